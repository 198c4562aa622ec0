/*
 * Draws the body of the SIP "goal amount exceeds limit" dialog: a title, a message, a divider and
 * a row with No and Yes buttons split by a thin vertical divider. The caller passes the two
 * callbacks and calls invoke from inside composition. No wraps onDismiss in SipGoalLimitDismiss,
 * and Yes wraps onConfirm in SipGoalLimitConfirm. The class holds no state of its own.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.sub_heading_2

/**
 * Content of the SIP "goal amount exceeds limit" dialog with No / Yes actions.
 */
internal class SipGoalLimitDialogContent(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    /**
     * Has to be called from a composable scope because it reads colour and string resources and
     * uses remember.
     */
    @Composable
    operator fun invoke() {
        // The top padding comes before background in the modifier chain, so the 16dp strip at the
        // top is left outside the dialog's background colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(colorResource(R.color.white_bg_digi_gold)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.goal_amount_exceeds_limit),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_goal_amount_exceeds_limit"),
                color = colorResource(R.color.secondaryTextColor),
                style = sub_heading_2(),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The horizontal padding comes after fillMaxWidth, so the text is inset 16dp on each
            // side. maxLines = 3 cuts off any longer message.
            Text(
                text = stringResource(R.string.max_limit_for_goal),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_max_limit_for_goal")
                    .padding(horizontal = 16.dp),
                style = body_text_3(),
                maxLines = 3,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(R.color.light_brown),
            )
            // IntrinsicSize.Min makes the row as tall as its tallest text. That gives the vertical
            // divider's fillMaxHeight a fixed height to fill instead of a stretched one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // remember keyed on onDismiss keeps the same wrapper instance across
                // recompositions. A new wrapper is built only when the callback itself changes.
                val dismiss = remember(onDismiss) { SipGoalLimitDismiss(onDismiss) }
                // clickable comes before padding, so the 16dp vertical padding is part of the tap
                // target. Both buttons use weight(1f), so they split the width left beside the
                // divider equally.
                Text(
                    text = stringResource(R.string.no_text),
                    modifier = Modifier
                        .withTestTag("tv_btn_no")
                        .clickable(onClick = dismiss)
                        .weight(1f)
                        .padding(vertical = 16.dp),
                    color = colorResource(R.color.green_text_color),
                    style = button(),
                )
                Divider(
                    modifier = Modifier
                        .width(0.8.dp)
                        .fillMaxHeight(),
                    thickness = 1.dp,
                    color = colorResource(R.color.light_brown),
                )
                // Same keyed caching as the No button, but for onConfirm.
                val confirm = remember(onConfirm) { SipGoalLimitConfirm(onConfirm) }
                Text(
                    text = stringResource(R.string.yes_text),
                    modifier = Modifier
                        .withTestTag("tv_btn_yes")
                        .clickable(onClick = confirm)
                        .weight(1f)
                        .padding(vertical = 16.dp),
                    color = colorResource(R.color.green_text_color),
                    style = button(),
                )
            }
        }
    }
}
