/*
 * Draws a full-width header column on the given background color: a centered caption, a diamond
 * icon beside the plan name, a "Since" month-and-year line, the membership card, and a formatted
 * "ID:" line. Data comes from two places: the passed userData (card name, photo, member ID,
 * referral code) and the shared UserUtils state (plan name, membership dates and upgrade option).
 * The type argument only switches colors: 0 selects the darker palette, and any other value
 * selects light brown and white.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.MembershipCard
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.StringHelper
import java.util.Locale

import org.joda.time.DateTime

/**
 * Composable entry point; userData may be null, in which case the card gets an empty name and null
 * photo, ID and referral code.
 */
@Composable
fun MembershipCardDetailsHeader(modifier: Modifier, userData: VerifyUserEntity.UserData? = null, color: Color, type: Int) {

    // Registration metadata supplies the name and photo shown on the card.
    val membershipCardRegistration = userData?.meta?.membership_card_registration
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This color is also used by the "Since" and "ID" lines below, because they sit in the
        // same Column scope; the Row declares its own textColor, which hides this one only inside
        // the Row.
        val textColor = if (type == 0) R.color.switch_brown_color else R.color.light_brown
        Text(
            text = stringResource(id = R.string.get_to_know_me),
            style = TextStyle(
                color = colorResource(id = textColor),
                fontSize = getNonScaledSp(size = 16),
                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                textAlign = TextAlign.Center,
            )
        )

        // Joda treats a null instant as the current time, so a missing memberSince shows the
        // current month. The pattern gives the full month name and four-digit year, which are then
        // uppercased.
        val memberSince = DateTime(UserUtils.membershipData()?.memberSince).toString("MMMM yyyy").uppercase(Locale.ROOT)

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            val tintColor = if (type == 0) R.color.secondaryDarkColor else R.color.white
            Icon(
                painter = painterResource(id = R.drawable.diamond),
                contentDescription = "",
                tint = colorResource(id = tintColor)
            )

            Spacer(modifier = Modifier.width(4.dp))


            // Precedence: an explicit UserUtils.planName wins; otherwise a non-null
            // canUpgradeToPlan selects the discovery label; otherwise the experia label is used.
            val planName: String? = if (UserUtils.planName != null) UserUtils.planName
            else if (UserUtils.membershipData()?.canUpgradeToPlan != null) stringResource(id = R.string.discovery_membership)
            else stringResource(id = R.string.experia_membership)
            val textColor = if (type == 0) R.color.secondaryDarkColor else R.color.white
            Text(
                text = planName.toString(),
                style = TextStyle(
                    color = colorResource(id = textColor),
                    fontSize = getNonScaledSp(size = 20),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                )
            )
        }

        if (memberSince != null)
            // The date is the formatted value from above, prefixed with "Since".
            Text(
                text = "Since $memberSince",
                style = TextStyle(
                    color = colorResource(id = textColor),
                    fontSize = getNonScaledSp(size = 16),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    textAlign = TextAlign.Center,
                )
            )


        // Only the displayed "ID:" line uses the formatted ID; the card below receives the raw
        // memberId.
        val memberId = StringHelper.membershipIdFormat(userData?.memberId)
        MembershipCard(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            name = membershipCardRegistration?.full_name ?: "",
            photo = membershipCardRegistration?.photo_url,
            membershipId = userData?.memberId,
            referralCode = userData?.referralCode
        )
        // The ID line appears only when membershipIdFormat returns a non-null value.
        if (memberId != null)
            Text(
                text = "ID: $memberId",
                style = TextStyle(
                    color = colorResource(id = textColor),
                    fontSize = getNonScaledSp(size = 16),
                    fontFamily = FontFamily(Font(R.font.lexend_regular)),
                    textAlign = TextAlign.Center,
                )
            )

    }
}
