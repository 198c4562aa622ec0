/*
 * Tap handler for a SIP goal item. While the tooltip is showing, a tap only hides it; once it is
 * hidden, a tap logs the chosen goal and opens SIP creation for it.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.ui.sip.SipType
import org.json.JSONObject

class SipGoalItemTap(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : (SipType) -> Unit {

    override operator fun invoke(sip: SipType) {

        if (showToolTip.value == true) {
            onAction(DigiGoldWalletAction.HideToolTip)
        } else {
            // The analytics event carries the goal's type under the goal-name key.
            val json = JSONObject().put("goal-name", sip.type)
            AnalyticsHelper.trackEvent("dgold.wallet.sipgoals.item.tap", json)
            onAction(DigiGoldWalletAction.GoToCreateSIPScreen(sip))
        }
    }
}
