/*
 * Logs an analytics tap event with the chosen goal's type, then opens SIP setup for that goal.
 */
package com.qualavio.senior.features.digigold.ui.home

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.ui.sip.SipType
import org.json.JSONObject

class SipGoalSelected(
    private val goToSetUpSipScreen: (SipType) -> Unit
):(SipType) -> Unit{

    override fun invoke(sipType: SipType) {
        AnalyticsHelper.trackEvent("dgold.home.sipgoals.item.tap", JSONObject().put(
            "goal-name",
            sipType.type))
        // The tap event is sent before the navigation callback runs.
        goToSetUpSipScreen(sipType)
    }
}
