/*
 * Records an analytics event with the selected bank account's id, then opens the delete dialog by
 * storing a new copy of its state.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import com.qualavio.senior.ui.common.components.DialogState
import org.json.JSONObject

private class BankDetailsItemsDeleteLambda(
    private val selectedOption: MutableState<Content>,
    private val showBankAccountDeleteDialog: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        val params = JSONObject()
            .put("bankid", selectedOption.value.id.toString())

        AnalyticsHelper.trackEvent("dgold.banktransfer.item.delete", params)
        // copy(true) sets the first constructor parameter and keeps the other fields; assigning a
        // new value lets Compose readers of this state recompose.
        showBankAccountDeleteDialog.value = showBankAccountDeleteDialog.value.copy(true)
    }
}
