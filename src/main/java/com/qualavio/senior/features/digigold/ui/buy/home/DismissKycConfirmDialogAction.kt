/*
 * Hides the KYC confirmation dialog by clearing only its showDialog flag. Unlike the close-button
 * path, it logs no analytics event.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.components.DialogState

private class DismissKycConfirmDialogAction(
    private val showKycConfirmDialog: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        showKycConfirmDialog.value = showKycConfirmDialog.value.copy(showDialog = false)
    }
}
