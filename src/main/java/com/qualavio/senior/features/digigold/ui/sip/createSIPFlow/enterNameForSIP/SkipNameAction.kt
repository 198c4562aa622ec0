/*
 * Handles skipping the name step. It logs an analytics event, sets the bucket name to Custom
 * whatever was typed, and sends the SIP data on as a continue action.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import org.json.JSONObject

internal class SkipNameAction(
    private val sipData: LocalDataSIP,
    private val onAction: (EnterNameForSIPScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent(
            "dgold.sipcreategoal.name.skip.btn.tap",
            JSONObject().put("sip-type", "custom-sip")
        )
        // This is the same value the continue button stores for an empty name.
        sipData.bucketName = "Custom"
        onAction(EnterNameForSIPScreenAction.OnContinueClicked(sipData))
    }
}
