/*
 * Tap handler for the My Goals entry. It hides a tooltip that is showing, logs an analytics event,
 * then navigates to the active SIP screen.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State
import com.qualavio.senior.core.AnalyticsHelper

class MyGoalsTapAction(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : () -> Unit {

    override operator fun invoke() {

        if (showToolTip.value == true) {
            onAction(DigiGoldWalletAction.HideToolTip)
        }

        AnalyticsHelper.trackEvent("dgold.wallet.mygoals.tap")

        // Navigation still happens when the tooltip was hidden just before.
        onAction(DigiGoldWalletAction.GoToActiveSIPScreen)
    }
}
