/*
 * Handles the continue tap on the name step. It stores the typed goal name, or a fallback, into
 * the shared SIP data and logs an analytics event. It then passes that same data object to the
 * screen's action handler as a continue action.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import org.json.JSONObject

internal class ContinueNameAction(
    private val sipData: LocalDataSIP,
    private val onAction: (EnterNameForSIPScreenAction) -> Unit,
    private val nameOfGoal: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // An empty name falls back to the default bucket name.
        sipData.bucketName =
            if (nameOfGoal.value
                    .isNotEmpty()
            ) nameOfGoal.value else "Custom"
        // The analytics payload has its own fallback. An empty name is reported as custom-sip,
        // while the stored bucket name is Custom.
        AnalyticsHelper.trackEvent(
            "dgold.sipcreategoal.name.contn.btn.tap",
            JSONObject().put(
                "sip-name",
                if (nameOfGoal.value.isNotEmpty()) nameOfGoal.value else "custom-sip"
            )
        )
        // The bucket name is assigned before this call, so the object passed on already carries
        // it.
        onAction(EnterNameForSIPScreenAction.OnContinueClicked(sipData))
    }
}
