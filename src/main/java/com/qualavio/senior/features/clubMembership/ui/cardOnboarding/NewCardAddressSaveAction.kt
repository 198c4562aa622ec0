/*
 * Continue-button handler for the new card address form. It copies the Compose field values and
 * the picked state into the view model's onboarding data, then sends an analytics event carrying
 * those values. Finally it raises the address alert flag and logs the verify-address screen visit.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

import com.qualavio.senior.core.AnalyticsHelper

import org.json.JSONObject

internal class NewCardAddressSaveAction(
    private val viewModel: CardOnboardingViewModel,
    private val states: List<String>,
    private val address1State: MutableState<TextFieldValue>,
    private val address2State: MutableState<TextFieldValue>,
    private val selectedStateIndexState: MutableState<Int>,
    private val cityState: MutableState<TextFieldValue>,
    private val pincodeState: MutableState<TextFieldValue>,
    private val showAddressAlertState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.cardOnboardingData.address1 = address1State.value.text
        viewModel.cardOnboardingData.address2 = address2State.value.text
        // The picked index is looked up in states; an index outside the list throws
        // IndexOutOfBoundsException after address1 and address2 are already written.
        viewModel.cardOnboardingData.state = states[selectedStateIndexState.value]
        viewModel.cardOnboardingData.city = cityState.value.text
        viewModel.cardOnboardingData.zip = pincodeState.value.text
        AnalyticsHelper.trackEvent(
            "memcard.create.address.continue.btn.tap",
            JSONObject()
                .put("address1", address1State.value.text)
                .put("address2", address2State.value.text)
                .put("state", states[selectedStateIndexState.value])
                .put("city", cityState.value.text)
                .put("pincode", pincodeState.value.text)
        )
        // Raised only after the view model and the continue event have the values; the
        // screen-visit event is sent just after it.
        showAddressAlertState.value = true
        AnalyticsHelper.trackEvent("memcard.create.verify-address.scrn.visit")
    }
}
