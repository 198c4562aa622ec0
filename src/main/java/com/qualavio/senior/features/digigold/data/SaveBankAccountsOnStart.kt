/*
 * Adapts a no-argument callback to the suspend collector-taking shape a Flow onStart action over
 * bank-account save responses uses.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SaveBankAccountsOnStart(private val onStart: () -> Unit) :suspend (FlowCollector<SaveBankAccountResponse>) -> Unit{
    override suspend fun invoke(collector: FlowCollector<SaveBankAccountResponse>) {
        // The collector is never used, so nothing is emitted before the flow's own values.
        onStart()
    }
}
