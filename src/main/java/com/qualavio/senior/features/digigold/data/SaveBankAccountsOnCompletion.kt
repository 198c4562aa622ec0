/*
 * Adapts a no-argument callback to the suspend collector-and-cause shape of a Flow onCompletion
 * action for bank-account save responses.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SaveBankAccountsOnCompletion(private val onCompletion: () -> Unit) :
    suspend (FlowCollector<SaveBankAccountResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SaveBankAccountResponse>, cause: Throwable?) {
        // The cause is ignored, so success and failure trigger the same callback.
        onCompletion()
    }
}
