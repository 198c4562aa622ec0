/*
 * Handles the yes button of the disable-bank alert: logs an analytics event and a debug line, then
 * disables the selected account.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import org.json.JSONObject
import timber.log.Timber

private class BankDetailsItemsDisableYesLambda(
    private val disableBankAccount: (String) -> Unit,
    private val selectedOption: MutableState<Content>,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent(
            "dgold.disablebank.alert.yes.btn.tap",
            JSONObject().put("bankid", selectedOption.value.id.toString())
        )
        Timber.d("yes ${selectedOption.value.id}")
        // selectedOption is read when the button is tapped, not when this object is built, so the
        // account whose id is disabled is the one selected at that moment.
        disableBankAccount(selectedOption.value.id.toString())
    }
}
