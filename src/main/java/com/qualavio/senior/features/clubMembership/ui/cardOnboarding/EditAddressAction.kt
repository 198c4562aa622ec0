/*
 * Handles the Edit tap: it logs an analytics event without a payload, then sets showAddressAlert
 * to false, leaving the address fields untouched.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper

internal class EditAddressAction(private val showAddressAlert: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.create.verify-address.edit.tap")

        showAddressAlert.value = false
    }
}
