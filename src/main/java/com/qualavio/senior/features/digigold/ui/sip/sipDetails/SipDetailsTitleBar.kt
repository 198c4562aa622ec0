/*
 * Draws the SIP details toolbar as a composable lambda inside a full-width box whose blur follows
 * a shared integer state. Back taps are sent to the caller's handler as
 * SipDetailsAction.GoToBackNavigation.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar2

class SipDetailsTitleBar(
    private val blurStateInDP: MutableIntState,
    private val title: String,
    private val onAction: (SipDetailsAction) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The blur radius is read from blurStateInDP during composition, so changing it recomposes
        // the bar. For example, 12 gives a 12.dp blur and 0 gives no visible blur.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .blur(Dp(blurStateInDP.intValue.toFloat())),
            contentAlignment = Alignment.TopStart
        ) {
            // The action button's click handler is empty, so only the navigation icon produces an
            // action.
            CenteredTitleToolbar2(
                title = title,
                onNavigationIconClicked = {
                    onAction(SipDetailsAction.GoToBackNavigation)
                },
                onActionClicked = {},
                backgroundColor = colorResource(id = R.color.secondaryLightColor),
                contentColor = colorResource(R.color.secondaryDarkColor),
                elevation = 0.dp
            )
        }
    }
}
