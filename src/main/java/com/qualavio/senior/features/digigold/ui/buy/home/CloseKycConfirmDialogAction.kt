package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.ui.common.components.DialogState

/**
 * Closes the KYC confirmation dialog after logging the close tap. Copying the state clears only
 * showDialog and keeps the other dialog fields.
 */
private class CloseKycConfirmDialogAction(
    private val showKycConfirmDialog: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("dgold.kycpopup.close.btn.tap")
        showKycConfirmDialog.value = showKycConfirmDialog.value.copy(showDialog = false)
    }
}
