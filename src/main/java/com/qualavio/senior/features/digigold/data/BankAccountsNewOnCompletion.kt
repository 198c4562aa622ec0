/*
 * Wraps a callback as a flow completion handler for the bank-account list; the cause is ignored,
 * so failures also trigger it.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import kotlinx.coroutines.flow.FlowCollector

internal fun bankAccountsNewOnCompletion(onCompletion: () -> Unit): suspend FlowCollector<BankAccountListResponseNew>.(Throwable?) -> Unit =  { onCompletion() }
