/*
 * Makes one bank account the selected one: logs a select analytics event with its id, then stores
 * it in the shared selected-option state that the delete and disable handlers read when they run.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import org.json.JSONObject

private class BankDetailsItemsSelectLambda(
    private val accountDetails: Content,
    private val selectedOption: MutableState<Content>,
) : () -> Unit {
    override fun invoke() {
        val params = JSONObject()
            .put("bankid", accountDetails.id.toString())

        AnalyticsHelper.trackEvent("dgold.banktransfer.item.select", params)
        selectedOption.value = accountDetails
    }
}
