/*
 * Renders a membership summary as two stacked label/value columns: the first shows the status and
 * the second shows the end or billing date. The caller passes the status and type as parameters
 * and the fuller membership record separately, and different lines read from each source. The
 * second column's date text arrives already formatted from the caller.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.qualavio.senior.R
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.components.membershipStatusColor
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_3
import java.util.Locale
import org.joda.time.DateTime
import timber.log.Timber

// Draws the membership status and the billing or validity line in two columns.
@Composable
fun MembershipDetailTwoLine(
    variant: Int,
    membershipStatus: String,
    memberType: String,
    endDate: DateTime,
    membershipInfo: MembershipCurrentDataResponse,
    endDateWithSuffix: String,
) {
    // Comparing the current time with endDate gives a negative result while now is still before
    // the end date, which is what marks the cancelled-but-active window.
    val cancelledUntil = DateTime().compareTo(endDate)
    // A cancelled membership stays active until its end date has passed
    val isInCancelledPeriod = membershipStatus == "CANCELLED" && cancelledUntil < 0
    // The pattern yields an abbreviated month and a four-digit year, and uppercasing with
    // Locale.ROOT keeps the casing independent of the device language.
    val endDateFormatted = DateTime(membershipInfo.subscription?.endDate).toString("MMM yyyy").uppercase(Locale.ROOT)
    val membershipText = membershipStatus.toString()
    // The suffix is built only inside the cancelled window; otherwise it stays empty and is never
    // shown.
    val cancelledSuffix = if (isInCancelledPeriod) {
        "${stringResource(id = R.string.active).uppercase(Locale.ROOT)} till $endDateFormatted"
    } else ""
    Timber.d(".........cancelActive......$isInCancelledPeriod")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Variant 0 uses the dark secondary colour, and any other variant value falls back to
        // white.
        Text(
            text = "${stringResource(id = R.string.membership_status)}-",
            style = androidx.compose.ui.text.TextStyle(
                color = if (variant == 0) colorResource(id = R.color.secondaryDarkColor) else colorResource(
                    id = R.color.white
                ),
                fontSize = 12.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_light))
            )
        )


        // The colour keys off the CANCELLED status even after the window ends; trial members on
        // the recurring plan get yellow and every other cancelled type gets green.
        Text(
            text = if (isInCancelledPeriod) cancelledSuffix else membershipText,
            style = androidx.compose.ui.text.TextStyle(
                color = if (membershipStatus == "CANCELLED") {
                    if (membershipInfo.membershipType == "RECURRING_CLUB_TRIAL_MEMBER") {
                        colorResource(id = R.color.yellow_color)
                    } else {
                        colorResource(id = R.color.tertiar_green)
                    }
                } else membershipStatusColor(membershipStatus, memberType),
                fontSize = 14.getNonScaledSp(),
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
            )
        )


    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only ONE_TIME_CLUB_MEMBER shows a validity label; every other type, including unknown
        // ones, is labelled as a billing date.
        Text(
            text = if (memberType == "ONE_TIME_CLUB_MEMBER") {
                stringResource(id = R.string.valid_till) + " -"
            } else {
                stringResource(id = R.string.next_billing_on) + " -"
            },
            style = caption_3(),
            color = if (variant == 0) colorResource(id = R.color.secondaryTextColor) else colorResource(id = R.color.white)


        )
        // This colour comes from the record's client status and type, not from the
        // membershipStatus and memberType parameters.
        Text(
            text = endDateWithSuffix,
            style = caption_1(),
            color = membershipStatusColor(membershipInfo.membershipClientStatus, membershipInfo.membershipType)
        )


    }
}
