/*
 * Builds the header of the club membership details screen with Compose, stacked top to bottom:
 * plan label, trial badge and member-since date, a membership card preview, a card action that
 * views, orders or creates a card, a status row and an optional renew button. Data comes from two
 * sources: the view model supplies membershipInfo, the plan name, card and renew flags and the
 * end-date text, while the card preview and ordering rules read the global UserUtils state. The
 * variant argument picks the palette, where 0 is the light scheme and any other value is the dark
 * scheme with white text. Taps only call the navigation lambdas passed in, so the caller owns all
 * screen changes.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.MembershipCard
import com.qualavio.senior.features.clubMembership.ui.intro.CustomDivider
import com.qualavio.senior.features.clubMembership.viewModel.MembershipDetailsViewModel
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.TextWithStartImageButton
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.UserUtils
import java.util.Locale
import org.joda.time.DateTime
import timber.log.Timber

// Header of the membership details screen: plan name, member-since date, card actions,
// membership status details and the renew button.
@Composable
fun MembershipHeader(
    viewModel: MembershipDetailsViewModel,
    modifier: Modifier,
    variant: Int,
    membershipCardNavigation: () -> Unit,
    renewNavigation: () -> Unit,
    membershipCardViewNavigation: () -> Unit,
    membershipCardOrderNavigation: () -> Unit,
) {

    // paddingStart is used for the column's side and bottom padding, the card's top gap, the
    // status row's side padding and the order button's padding, so changing it moves all of them.
    val paddingStart = 24.dp
    val paddingFromTop = 16.dp
    // Read once per composition and null-checked everywhere below. When it is null, the plan label
    // falls back to the experia string, the Since text is hidden and the whole status row is
    // skipped.
    val membershipInfo = viewModel.membershipInfo()
    // Padding is applied after the background, so the colour fills the padded area. Variant 0 gets
    // otp_bg and every other value gets secondaryDarkColor, which is why foreground colours below
    // switch to white for non-zero variants.
    Column(
        modifier = modifier
            .background(
                if (variant == 0) colorResource(R.color.otp_bg) else colorResource(
                    R.color.secondaryDarkColor
                )
            )
            .padding(horizontal = paddingStart)
            .padding(top = paddingFromTop, bottom = paddingStart),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Short top rule, 180dp wide, tinted to contrast with the background chosen above.
        CustomDivider(
            modifier = Modifier.width(180.dp),
            color = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(R.color.white)
        )
        // Icon and plan label sit centred vertically in one row, 8dp below the divider.
        Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The empty contentDescription leaves the icon out of the accessibility text, so only
            // the plan label is read.
            Icon(
                painter = painterResource(id = R.drawable.diamond),
                contentDescription = "",
                tint = if (variant == 0) colorResource(R.color.secondaryDarkColor) else Color.White
            )

            Spacer(Modifier.width(8.dp))
            // Debug log of the plan name. This calls fetchPlanName again, separately from the Text
            // below.
            Timber.d("........plan name....." + viewModel.fetchPlanName() + " ")
            // A non-null plan name wins: "Gold" becomes "Gold Member". When it is null, a non-null
            // canUpgradeToPlan selects discovery_membership, and otherwise experia_membership is
            // used. The elvis applies to the whole let result.
            Text(
                text = viewModel.fetchPlanName()?.let { planName ->
                    "$planName Member"
                } ?: if (membershipInfo?.canUpgradeToPlan != null) {
                    stringResource(R.string.discovery_membership)
                } else {
                    stringResource(R.string.experia_membership)
                },
                style = TextStyle(
                    color = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(
                        R.color.white
                    ),
                    fontSize = getNonScaledSp(20),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                )
            )
        }

        // Formatted with the "MMM yyyy" pattern and upper-cased, so March 2021 shows as "MAR
        // 2021". Joda treats a null argument as the current instant, so the formatting never
        // fails, but the text is only shown when memberSince is non-null.
        val memberSince = DateTime(membershipInfo?.memberSince).toString("MMM yyyy")
        // Built here rather than in the status row because the trial branch there passes it as the
        // end date. With a null trialEndDate, Joda yields the current time.
        val membershipTrialEndDate = DateTime(membershipInfo?.subscription?.trialEndDate)
        val memberSinceString = memberSince.uppercase()
        // The badge and the date share one centred row, so for trial members the badge appears to
        // the left of the date.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The yellow trial badge appears only for this exact type string. Other types, or a
            // null membershipInfo, show no badge.
            if (membershipInfo?.membershipType == "RECURRING_CLUB_TRIAL_MEMBER") {
                Text(
                    text = stringResource(id = R.string.label_trial),
                    modifier = Modifier.padding(top = 8.dp, end = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.yellow_color),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // Checks the raw value rather than memberSinceString, because the formatted string is
            // never empty.
            if (membershipInfo?.memberSince != null) {
                Text(
                    text = "Since $memberSinceString",
                    modifier = Modifier.padding(top = 8.dp),
                    style = TextStyle(
                        color =

                        if (variant == 0) colorResource(R.color.switch_brown_color) else colorResource(
                            R.color.primary_brown_color
                        ),
                        fontSize = getNonScaledSp(12),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Narrower second rule, 140dp wide, using the same variant colour as the first.
        CustomDivider(
            modifier = Modifier
                .width(140.dp)
                .padding(top = 8.dp),
            color = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(R.color.white)
        )
        // The card preview reads the global UserUtils metadata instead of the view model, so it
        // reflects whatever that object holds at composition time.
        val membershipCardRegistration = UserUtils.meta?.user?.meta?.membership_card_registration
        if (membershipCardRegistration != null) {
            // The name is defaulted to an empty string, while the photo URL, member id and
            // referral code are passed through unchanged and may be null.
            val name = membershipCardRegistration.full_name.orEmpty()
            val profileImage = membershipCardRegistration.photo_url
            val clubMembershipId = UserUtils.meta?.user?.memberId
            val referralCode = UserUtils.userProfile()?.referralCode
            // Both branches use the same padding, 24dp top and 32dp sides; only the data differs.
            MembershipCard(
                modifier = Modifier
                    .padding(top = paddingStart)
                    .padding(horizontal = 32.dp), name = name, photo = profileImage, membershipId = clubMembershipId, referralCode = referralCode
            )
        } else {
            // With no registration, a placeholder card is shown: the localised your_name text and
            // empty photo, id and referral values.
            MembershipCard(
                modifier = Modifier
                    .padding(top = paddingStart)
                    .padding(horizontal = 32.dp), name = stringResource(R.string.your_name), photo = "", membershipId = "", referralCode = ""
            )
        }
        // Card action area. Exactly one of three things renders here: the view link, the order
        // prompt or the create button, or nothing when the membership is not valid.
        Column (
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            // The comparison with true means only a true result shows the view link. False, or
            // null if the call can return it, falls to the order or create branch.
            if (viewModel.isMembershipCardCreated() == true) {
                // The analytics event is sent before navigating, so it is recorded even if
                // navigation replaces this screen.
                TextButton(
                    onClick = {
                        AnalyticsHelper.trackEvent("club.detail.viewmemcard.tap")
                        membershipCardViewNavigation()
                    },
                ) {
                    // Underlined label with a trailing arrow, both tinted by variant.
                    Row(verticalAlignment = Alignment.Top) {
                        Text(


                            text = stringResource(R.string.view_membership_card),
                            style = TextStyle(
                                color = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(
                                    R.color.white
                                ),
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                        Spacer(Modifier.width(8.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.arrow_right_alt),
                            contentDescription = "",
                            tint = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(
                                R.color.white
                            )
                        )
                    }
                }
            } else {
                // The paid card flag comes from the same global metadata as the card preview
                // above.
                val paidMembershipCard = UserUtils.meta?.user?.meta?.paidMembershipCard

                // textColor is used only for the price text in the order branch.
                val textColor = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(R.color.white)
                // Basic-plan users who have no paid card get the order flow. Everyone else,
                // meaning non-basic users or those with a paid card, gets the create button. Both
                // flows show nothing when isMembershipValid is false.
                if (UserUtils.isBasicPlan() == true && paidMembershipCard == null) {
                    // Order prompt: a price line, then an Order now button, with 8dp spacers
                    // around the button.
                    if (UserUtils.isMembershipValid()) {
                        Text(
                            text = stringResource(R.string.get_membership_card_299),

                            style = TextStyle(
                                color =
                                textColor,
                                fontSize = getNonScaledSp(14),
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        )
                        // Gap between the price line and the order button.
                        Spacer(Modifier.height(8.dp))
                        // Smaller 12sp label style for the compact 32dp-high button.
                        val roundBtnStyle = TextStyle(
                            fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                        // The button colour for non-zero variants is primaryColor, not white, so
                        // it differs from the price text above it.
                        val textBtnColor = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(R.color.primaryColor)
                        // IntrinsicSize.Min shrinks the button to its content instead of filling
                        // the column. Its side padding is paddingStart, 24dp, whereas the create
                        // button uses 8dp.
                        TextWithStartImageButton(
                            modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .padding(horizontal = paddingStart)
                                .height(32.dp),
                            text = R.string.order_now,
                            textStyle = roundBtnStyle,
                            textColor = textBtnColor,
                            borderColor = textBtnColor,
                            imageId = R.drawable.ic_credit_card,
                            buttonClick = { membershipCardOrderNavigation() }
                        )
                        // Bottom gap so the order button does not touch the divider below.
                        Spacer(Modifier.height(8.dp))
                    }
                } else {
                    // Non-basic or already-paid users only see the create button while their
                    // membership is valid.
                    if (UserUtils.isMembershipValid()) {
                        // Here the spacer comes before the button, while in the order flow it
                        // follows the price text.
                        Spacer(Modifier.height(8.dp))
                        // Same compact style as the order button, defined again in this branch.
                        val roundBtnStyle = TextStyle(
                            fontSize = getNonScaledSp(12),
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        )
                        // Same variant colour rule as the order button: secondaryDarkColor for
                        // variant 0 and primaryColor otherwise.
                        val textBtnColor = if (variant == 0) colorResource(R.color.secondaryDarkColor) else colorResource(
                            R.color.primaryColor)
                        // Tapping goes to card creation through membershipCardNavigation rather
                        // than the order route.
                        TextWithStartImageButton(
                            modifier = Modifier
                                .width(IntrinsicSize.Min)
                                .padding(horizontal = 8.dp)
                                .height(32.dp),
                            text = R.string.create_your_card,
                            textStyle = roundBtnStyle,
                            textColor = textBtnColor,
                            borderColor = textBtnColor,
                            imageId = R.drawable.ic_credit_card,
                            buttonClick = { membershipCardNavigation() }
                        )

                    }
                }
            }
        }
        // This divider is white for every variant, unlike the two above it.
        CustomDivider(
            modifier = Modifier.width(240.dp),
            color = colorResource(R.color.white)
        )
        // The status row renders only when membershipInfo is non-null. The lambda parameter
        // shadows the outer value with the same data.
        membershipInfo?.let { membershipInfo ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = paddingStart)
                    .padding(top = paddingFromTop),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The subscription end date is read from the shadowed non-null value, so the safe
                // call here has no effect.
                val endDate = membershipInfo?.subscription?.endDate
                // "Now" is fixed once, before the end date is wrapped, and both feed the
                // comparison below.
                val currentDate = DateTime.now()
                val endDate2 = DateTime(endDate)
                // True while the current time is before the subscription end. For example, an end
                // date next year gives true and last month gives false. Cancelled one-time and
                // recurring members use this to decide between one and two lines.
                val membershipEndDate = if (currentDate.compareTo(endDate2) < 0) true else false

                val currentDate2 = DateTime.now()
                var trialEndDate = currentDate2.compareTo(membershipTrialEndDate) < 0
                // Only these four type strings render anything. Any other type leaves the row
                // empty.
                when (membershipInfo?.membershipType) {
                    "ONE_TIME_CLUB_MEMBER" -> {
                        // Expired one-time members get a single line with the upper-cased status
                        // and no end date.
                        if (membershipInfo.membershipClientStatus == "EXPIRED") {
                            MembershipSingleLineDetails(
                                variant = variant,
                                status = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType
                            )
                        } else if (membershipInfo.membershipClientStatus == "CANCELLED" && !membershipEndDate) {
                            // Reached when the status is CANCELLED and the end date has passed. A
                            // cancelled membership that has not yet reached its end date falls to
                            // the two-line branch, which still shows the end date.
                            MembershipSingleLineDetails(
                                variant = variant,
                                status = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType
                            )
                        } else {
                            // Active, or cancelled but still running: two lines with the
                            // subscription end date and the view model's suffixed end-date text.
                            MembershipDetailTwoLine(
                                variant = variant,
                                membershipStatus = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType,
                                endDate = endDate2,
                                membershipInfo = membershipInfo,
                                endDateWithSuffix = viewModel.endDateWithSuffix()
                            )
                        }
                    }
                    "RECURRING_CLUB_MEMBER" -> {
                        // Recurring members follow exactly the same three-way rule as one-time
                        // members.
                        if (membershipInfo.membershipClientStatus == "EXPIRED") {
                            MembershipSingleLineDetails(
                                variant = variant,
                                status = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType
                            )
                        } else if (membershipInfo.membershipClientStatus == "CANCELLED" && !membershipEndDate) {
                            // Cancelled recurring membership whose end date has passed: status
                            // only.
                            MembershipSingleLineDetails(
                                variant = variant,
                                status = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType
                            )
                        } else {
                            // Two-line view for recurring members, again keyed to the subscription
                            // end date.
                            MembershipDetailTwoLine(
                                variant = variant,
                                membershipStatus = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType,
                                endDate = endDate2,
                                membershipInfo = membershipInfo,
                                endDateWithSuffix = viewModel.endDateWithSuffix()
                            )
                        }
                    }
                    "RECURRING_CLUB_TRIAL_MEMBER" -> {
                        // Trial members get a single line for both EXPIRED and CANCELLED, whatever
                        // the dates, so a cancelled trial never shows an end date.
                        if (membershipInfo.membershipClientStatus == "EXPIRED" ||
                            membershipInfo.membershipClientStatus == "CANCELLED"
                        ) {
                            // The status text is upper-cased with Locale.ROOT, so the result does
                            // not depend on the device locale.
                            MembershipSingleLineDetails(
                                variant = variant,
                                status = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType
                            )
                        } else {
                            // Running trials show the trial end date computed above, not the
                            // subscription end date.
                            MembershipDetailTwoLine(
                                variant = variant,
                                membershipStatus = membershipInfo.membershipClientStatus.uppercase(
                                    Locale.ROOT
                                ),
                                memberType = membershipInfo.membershipType,
                                endDate = membershipTrialEndDate,
                                membershipInfo = membershipInfo,
                                endDateWithSuffix = viewModel.endDateWithSuffix()
                            )
                        }
                    }
                    "LIFETIME_CLUB_MEMBER" -> {

                        // Lifetime members always get a single status line, since there is no end
                        // date to show.
                        MembershipSingleLineDetails(
                            variant = variant,
                            status = membershipInfo.membershipClientStatus.uppercase(
                                Locale.ROOT
                            ),
                            memberType = membershipInfo.membershipType
                        )
                    }

                }
            }
        }
        // Fixed gap between the status row, or the previous divider when that row is skipped, and
        // the renew area.
        Spacer(Modifier.height(8.dp))
        // Left-aligned column with the same side padding as the status row.
        Column(
            modifier = Modifier.padding(horizontal = paddingStart),
            horizontalAlignment = Alignment.Start
        ) {
            // The renew button appears only when the view model returns true. A false or null
            // result leaves this column empty.
            if (viewModel.isRenewButtonEnable() == true) {
                // A larger 16sp label than the card buttons, to suit the full-width 44dp button.
                val roundBtnStyle = TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontWeight = FontWeight.W500,
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
                // The button is always enabled once shown. The arrow icon is nudged 8dp from the
                // text and 4dp down, at 24dp in size, and a tap calls renewNavigation.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    text = R.string.renew_now,
                    textStyle = roundBtnStyle,

                    imageId = R.drawable.ic_right_arrow_2,
                    imageModifier = Modifier
                        .padding(
                            start = 8.dp,

                            top = 4.dp
                        )
                        .size(24.dp),
                    enabled = true,
                    buttonClick = { renewNavigation() }
                )
            }
        }
    }

}
