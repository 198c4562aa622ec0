/*
 * Draws the body of a confirmation dialog saying the goal amount is over a limit, with No and Yes
 * actions. The class holds the limit text and two callbacks. Content stacks a title, the limit
 * message and a horizontal divider, then a row of two equal-width tappable labels split by a
 * vertical divider. Tapping No calls onDismiss and tapping Yes calls onConfirm; the class keeps no
 * state of its own.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
 * valueOfLimitation is inserted unchanged as the format argument of the maximum_installment_limit
 * string, so it must already be formatted for display.
 */
internal class SipLimitDialogContent(
    private val valueOfLimitation: String,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
) {
    @Suppress("CyclomaticComplexMethod")
    @Composable
    fun Content() {
        // Padding comes before background in the modifier chain, so the 16dp top gap is left
        // outside the white background instead of being filled by it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .background(colorResource(id = R.color.white_bg_digi_gold)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.goal_amount_exceeds_limit),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_installment_limit_exceeded")
                    .padding(horizontal = 8.dp),
                color = colorResource(id = R.color.secondaryTextColor),
                style = sub_heading_2(),
            )
            @Suppress("MagicNumber")
            Spacer(modifier = Modifier.height(4.dp))
            // The limit text is the single format argument here; the test tags on this and the
            // other labels let UI tests find each element.
            Text(
                text = stringResource(R.string.maximum_installment_limit, valueOfLimitation),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_entered_amount_above")
                    .padding(horizontal = 16.dp),
                color = colorResource(id = R.color.secondaryTextColor),
                style = body_text_3(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = colorResource(id = R.color.light_brown),
            )
            // IntrinsicSize.Min sets the row height to its tallest child's minimum height, which
            // gives the vertical divider's fillMaxHeight a bounded height to stretch to; without
            // it the divider would have no finite height to match.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceAround,
            ) {
                // clickable comes before padding, so the whole padded 16dp band takes taps, and
                // weight(1F) on both labels splits the row width equally between them.
                Text(
                    text = stringResource(R.string.no_text),
                    modifier = Modifier
                        .withTestTag("tv_btn_no")
                        .clickable { onDismiss() }
                        .weight(1F)
                        .padding(vertical = 16.dp),
                    style = button(),
                    color = colorResource(id = R.color.green_text_color),
                )
                // Separator between the two labels, stretched to the row height set by
                // IntrinsicSize.Min.
                @Suppress("MagicNumber")
                Divider(
                    modifier = Modifier
                        .width(0.8.dp)
                        .fillMaxHeight(),
                    thickness = 1.dp,
                    color = colorResource(id = R.color.light_brown),
                )
                // Same layout as the No label, but a tap here calls onConfirm.
                Text(
                    text = stringResource(R.string.yes_text),
                    modifier = Modifier
                        .withTestTag("tv_btn_yes")
                        .clickable { onConfirm() }
                        .weight(1F)
                        .padding(vertical = 16.dp),
                    style = button(),
                    color = colorResource(id = R.color.green_text_color),
                )
            }
        }
    }
}
