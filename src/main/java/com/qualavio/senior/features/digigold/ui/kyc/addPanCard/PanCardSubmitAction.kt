/*
 * Handles the continue button of a two-step form. While the name step is visible, it checks the
 * name and asks the view model to leave that step. Otherwise it checks the number and starts KYC
 * with both values. Each press logs the same analytics event, tagged with the current step, before
 * any check.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.DialogState

import org.json.JSONObject

import timber.log.Timber

internal class PanCardSubmitAction(
    val showError: (String) -> Unit,
    val viewModel: PanCardViewModel,
    val panCardUI1IsVisible: State<Boolean>,
    val panCardNameString: State<String>,
    val panCardString1: MutableState<String>,
    val panCardErrorDialogState: MutableState<DialogState>,
): () -> Unit {
    override fun invoke() {

        Timber.d("panCardUI1IsVisible ButtonWithImage:::::" + panCardUI1IsVisible.value)
        // panCardUI1IsVisible chooses the step, and the two branches differ only in the "type"
        // value they send with the event.
        if (panCardUI1IsVisible.value) {
            AnalyticsHelper.trackEvent("dgold.kyc.continue.btn.visit", JSONObject().put("type", "name"))
            Timber.d("panCardNameString ButtonWithImage:::::" + panCardNameString.value)
            if (panCardNameString.value.isEmpty())
                showError("Please enter your name")
            else viewModel.firstScreenIsVisible(false)
        } else {
            AnalyticsHelper.trackEvent("dgold.kyc.continue.btn.visit", JSONObject().put("type", "number"))
            if (panCardString1.value.isEmpty()) {
                // An empty number sets the first property of panCardErrorDialogState to true
                // through copy, which keeps its other properties, and KYC is not started.
                panCardErrorDialogState.value = panCardErrorDialogState.value.copy(true)

            } else {

                Timber.d("performKYC panCardString1 :::" + panCardString1.value)
                Timber.d("performKYC panCardNameString :::" + panCardNameString.value)

                // Only emptiness is checked here, and the number is sent exactly as stored,
                // already uppercased by FirstPanField's filter.
                viewModel.performKYC(
                    panCardString1.value,
                    panCardNameString.value
                )
            }
        }
    }
}
