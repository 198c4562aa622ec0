/*
 * Handles the Confirm tap as a no-argument function. It closes the address alert, logs an
 * analytics event whose JSON payload carries the entered address, then asks the view model to
 * update the profile metadata.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.qualavio.senior.core.AnalyticsHelper
import org.json.JSONObject

internal class ConfirmAddressAction(
    private val states: List<String>,
    private val viewModel: CardOnboardingViewModel,
    private val context: Context,
    private val showAddressAlert: MutableState<Boolean>,
    private val address1: MutableState<TextFieldValue>,
    private val address2: MutableState<TextFieldValue>,
    private val selectedStateIndex: MutableState<Int>,
    private val city: MutableState<TextFieldValue>,
    private val pincode: MutableState<TextFieldValue>
) : Function0<Unit> {

    override fun invoke() {

        showAddressAlert.value = false
        // Values are sent exactly as typed, without the title casing used on screen. The state
        // name is looked up in states by the selected index, which must be in range.
        val addressParams = JSONObject()
            .put("address1", address1.value.text)
            .put("address2", address2.value.text)
            .put("state", states[selectedStateIndex.value])
            .put("city", city.value.text)
            .put("pincode", pincode.value.text)
        AnalyticsHelper.trackEvent("memcard.create.verify-address.confirm.btn.tap", addressParams)

        viewModel.updateProfileMeta(context, true)
    }
}
