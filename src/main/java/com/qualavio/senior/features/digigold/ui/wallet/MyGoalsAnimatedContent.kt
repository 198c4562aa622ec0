/*
 * Composable section that stacks the active SIP summary above a blurred 40dp strip, and ties both
 * to the tooltip state. The State values are read during composition, so a change in tooltip
 * visibility or SIP count recomposes the section. Taps become wallet actions through onAction,
 * either via MyGoalsTapAction or via the strip's own click handler.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.features.digigold.ui.sip.ActiveSIP

class MyGoalsAnimatedContent(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>,
    private val blurRadius: Dp,
    private val activeSipCount: State<Int>,
) {

    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            with(this@MyGoalsAnimatedContent) {
                // This action is dispatched from composition itself, so it is sent again on every
                // recomposition while the tooltip is showing.
                if (showToolTip.value == true) {
                    onAction(DigiGoldWalletAction.HideNavigationBar)
                }
                // The tap handler is remembered per State object and onAction instance, not per
                // value. It reads the tooltip value at tap time, so it does not need rebuilding
                // when that value flips.
                ActiveSIP(
                    activeSipCount.value,
                    remember(showToolTip, onAction) { MyGoalsTapAction(onAction, showToolTip) }
                )
            }

            // Tapping the blurred area while the tooltip is shown dismisses it
            Spacer(
                modifier = Modifier
                    .height(40.dp)
                    .blur(blurRadius)
                    .clickable(
                        enabled = (showToolTip.value == true),
                        onClick = { onAction(DigiGoldWalletAction.HideToolTip) }
                    )
            )
        }
    }
}
