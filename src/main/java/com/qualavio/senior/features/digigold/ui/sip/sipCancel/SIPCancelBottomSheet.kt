/*
 * Shows a confirmation sheet for cancelling a SIP. It takes an end date and a progress figure from
 * the given SIPListDto and the view model's investment data. It then lays out a banner with a
 * close icon, a question, a progress message, the target date, the time left, an optional progress
 * bar and two buttons. The view model supplies the date and time-left text, and this code only
 * picks which strings and widgets appear. Each tap logs an analytics event before its callback
 * runs. The close icon and the "no" button both call keepSavingNavigation, and only the "yes"
 * button calls navigateToCancelScreen.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipCancel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.ui.sip.sipDetails.SipDetailsScreenViewModel
import com.qualavio.senior.features.digigold.ui.sip.sipDetails.StateProgressBarComposable
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.component.formatValue
import com.qualavio.senior.ui.common.components.ButtonWithText
import com.qualavio.senior.ui.common.components.OutlinedButtonWithoutImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.sub_heading_2
import com.qualavio.senior.utilities.sub_heading_3
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.calculateSIPProgressInDouble

/**
 * The view model defaults to a Koin-provided instance, and a caller may pass its own. The three
 * lambdas are the sheet's only way to leave, so the caller decides what closing or cancelling
 * does.
 */
@Composable
fun SIPCancelBottomSheet(
    viewModel: SipDetailsScreenViewModel = koinViewModel(),
    sipDetails: SIPListDto,
    onDismiss: () -> Unit,
    keepSavingNavigation: () -> Unit,
    navigateToCancelScreen: () -> Unit,
) {
    // The end date is computed again on every recomposition, with false as the second argument.
    // The same string is shown on screen and later passed to timeLeftUntil, so the visible date
    // and the countdown always come from one value.
    val endDate = viewModel.calculateEndDateFromSIPDetailsWithSuffix(sipDetails, false)
    Timber.d("endDate ::::$endDate")

    // If the investment data or its sipInvestedValue is null, 0.0 is used as the invested value.
    // This one progress number decides both the message text and whether the progress bar is
    // drawn.
    val currentProgressInDouble = calculateSIPProgressInDouble(sipDetails.duration, sipDetails.installmentAmount , viewModel.getCalculateInvestmentData?.sipInvestedValue ?: 0.0)
    // The threshold is 10.0. A progress of 42.5 picks the goal-percentage string with the
    // formatted value. A progress of 9.9 picks the "almost there" string, and no bar is drawn
    // further down.
    val progressText = if (currentProgressInDouble >= 10.0) {
        // The percentage is computed again with the same arguments and then formatted. A null or
        // empty formatted result becomes an empty string, so the resource never gets a lone "%".
        val pendingStatusInPer =
            formatValue(calculateSIPProgressInDouble(sipDetails.duration, sipDetails.installmentAmount, viewModel.getCalculateInvestmentData?.sipInvestedValue ?: 0.0)).let {
                if (!it.isNullOrEmpty()) it + "%" else ""
            }
        Timber.d("pendingStatusInPer::;$pendingStatusInPer")
        stringResource(R.string.closer_your_goal_perc, pendingStatusInPer)
    } else {
        stringResource(R.string.you_almost_there)
    }
    Timber.d("currentProgressInDouble::;$currentProgressInDouble")
    Timber.d("progressText::;$progressText")

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TopEnd alignment places the close button over the banner's top-right corner instead of
        // above the banner.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // aspectRatio ties the height to the width. At 360dp wide, the banner is 360 × 58 /
            // 125 ≈ 167dp tall. Coil loads the image asynchronously. It has no content
            // description, so screen readers skip it.
            Image(
                painter = rememberAsyncImagePainter(model = "https://assets.example/app/digigold/sip/sip-cancel-model-banner-125-58.png"),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(125f / 58f)
                    .withTestTag("iv_sip_image")
            )
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .padding(top = 12.dp), contentAlignment = Alignment.TopEnd
            ) {
                // Closing counts as keeping the SIP. It logs its own dismiss event but then takes
                // the same navigation as the "no" button.
                IconButton(
                    onClick = {
                        AnalyticsHelper.trackEvent("dgold.sipcancel.model.dismiss.btn.tap")
                        keepSavingNavigation()
                    },
                    modifier = Modifier
                        .withTestTag("close_icon")
                        .align(AbsoluteAlignment.TopRight),
                ) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        }

        // This inner column holds all the text and buttons. Its background colour and 24dp side
        // padding apply only below the banner, so the image stays full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white_bg_digi_gold))
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
            Text(
                text = stringResource(R.string.you_want_to_cancel_sip),
                color = colorResource(id = R.color.secondaryTextColor),
                style = sub_heading_2(),
                modifier = Modifier.withTestTag("tv_you_want_to_cancel_sip")
            )

            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            Text(
                text = progressText,
                color = colorResource(id = R.color.primary_brown_4),
                style = sub_heading_3(),
                modifier = Modifier.withTestTag("tv_closer_your_goal_perc")
            )
            Spacer(
                modifier = Modifier
                    .height(4.dp)
            )
            // "Reach your target by" and the end date sit side by side in one centred row with a
            // 4dp gap. A long date string pushes the row wider instead of wrapping under the
            // label.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(
                    text = stringResource(R.string.reach_your_target_by),
                    color = colorResource(id = R.color.tuscany),
                    style = caption_2(),
                    modifier = Modifier.withTestTag("tv_reach_your_target_by")
                )
                Spacer(
                    modifier = Modifier
                        .width(4.dp)
                )
                Text(
                    text = endDate,
                    color = colorResource(id = R.color.secondaryTextColor),
                    style = caption_2(),
                    modifier = Modifier.withTestTag("tv_date")
                )
            }
            // The time-left text is computed during composition from the displayed end-date
            // string. It is recalculated on each recomposition rather than stored.
            val leftDays = viewModel.timeLeftUntil(endDate)
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
            Text(
                text = leftDays,
                color = colorResource(id = R.color.tuscany),
                style = caption_2(),
                modifier = Modifier.withTestTag("tv_time_left")
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )
            // This uses the same 10.0 threshold as the message. The bar gets the value truncated
            // to an integer, so 42.9 is shown as 42. The 56dp spacer appears only with the bar, so
            // below 10 the buttons move up.
            if (currentProgressInDouble >= 10.0) {
                StateProgressBarComposable(
                    progressPercent = currentProgressInDouble.toInt()
                )
                Spacer(
                    modifier = Modifier
                        .height(56.dp)
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The "yes" button only logs the event and navigates to the cancel screen. Any
                // actual cancellation happens wherever that navigation leads, not in this sheet.
                OutlinedButtonWithoutImage(
                    textId = R.string.yes_cancel_sip,
                    modifier = Modifier
                        .withTestTag("btn_yes_cancel_sip")
                        .padding(vertical = 12.dp)
                        .height(44.dp),
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    buttonClick = {
                        AnalyticsHelper.trackEvent("dgold.sipcancel.model.yes.btn.tap")
                        navigateToCancelScreen()
                    }
                )
                // The "no" button has a fixed 96dp width and is always enabled. It shares its text
                // style with the "yes" button so the two labels match. It leads back through
                // keepSavingNavigation, the same path as the close icon.
                ButtonWithText(
                    modifier = Modifier
                        .withTestTag("btn_no_keep_saving")
                        .height(44.dp)
                        .width(96.dp),
                    textId = R.string.no_text,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    enabled = true,
                    buttonClick = {
                        AnalyticsHelper.trackEvent("dgold.sipcancel.model.no.btn.tap")
                        keepSavingNavigation()
                    }
                )
            }
        }
    }
}
