/*
 * Closes the bank-account delete dialog by storing a copy of its state with the first parameter
 * set to false, keeping the other fields.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.components.DialogState

private class BankDetailsItemsHideDeleteDialogLambda(
    private val showBankAccountDeleteDialog: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        showBankAccountDeleteDialog.value = showBankAccountDeleteDialog.value.copy(false)
    }
}
