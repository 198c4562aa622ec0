package com.qualavio.senior.features.digigold.ui.sip.sipCancel

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.caption_3
import com.qualavio.senior.utilities.heading_3

/**
 * Success screen shown after an SIP is cancelled: a tick, three lines of text and a "check
 * details" button. It holds no state, and its only output is the OnCheckDetails action sent
 * through onAction when the button is tapped.
 */
@Composable
fun SipCancelledScreen(onAction: (SipCancelledAction) -> Unit) {

    // The view's context must be an Activity, because the cast throws for any other context type.
    // The window is read so the status bar can be tinted below.
    val myWindow = (LocalView.current.context as Activity).window

    // The padding is applied after verticalScroll, so it insets the content inside the scrollable
    // area. The brown background fills the whole screen and matches the status bar colour set
    // below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.brown))
            .verticalScroll(rememberScrollState())
            .padding(start = 60.dp, end = 60.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Tints the status bar with the same brown as the background, so the screen reads as one
        // colour from top to bottom. If the window is null, this step is skipped.
        myWindow?.let { StatusBarColor(window = it, colorResource(id = R.color.brown)) }

        Image(
            painter = painterResource(id = R.drawable.ic_filled_tick_check_white),
            contentDescription = null,
            modifier = Modifier
                .withTestTag("iv_tick")
                .width(56.dp)
                .height(56.dp)
        )

        // The test tags on each element give UI tests a stable handle, independent of the
        // localized text.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.sip_cancelled),
            modifier = Modifier
                .withTestTag("tv_sip_cancelled"),
            color = colorResource(R.color.membership_unselected),
            style = heading_3()
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stringResource(R.string.start_another_sip),
            modifier = Modifier
                .withTestTag("tv_start_another_sip"),
            color = colorResource(R.color.primary_brown_color),
            style = caption_3()
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Text longer than two lines is cut off at the second line.
        Text(
            text = stringResource(R.string.step_towards_your_goal),
            modifier = Modifier
                .withTestTag("tv_step_towards_your_goal"),
            color = colorResource(R.color.tuscany),
            maxLines = 2,
            style = caption_2()
        )

        // The large 96dp gap pushes the button well below the message block.
        Spacer(modifier = Modifier.height(96.dp))

        // The text size uses nonScaledSp, so the label does not grow with the user's font-scale
        // setting and keeps fitting the fixed 44dp height.
        ButtonWithImage(
            modifier = Modifier
                .withTestTag("btn_check_details")
                .height(44.dp)
                .fillMaxWidth(),
            text = R.string.check_details,
            textStyle = TextStyle(
                fontSize = 16.nonScaledSp,
                fontWeight = FontWeight.W500,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                textAlign = TextAlign.Center
            ),
            imageId = R.drawable.ic_right_arrow_2,
            imageModifier = Modifier
                .padding(top = 4.dp, start = 8.dp)
                .size(24.dp),
            true,
            buttonClick = remember(onAction) {
                {
                    // The analytics event is recorded before the action is dispatched, so it is
                    // logged even if handling the action navigates away at once.
                    AnalyticsHelper.trackEvent("dgold.sipcancelled.detail.btn.tap")
                    onAction(SipCancelledAction.OnCheckDetails)
                }
            }
        )
    }
}
