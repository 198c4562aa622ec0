/*
 * Requests the newer transaction list with the fixed arguments 0 and 200, returning its body or
 * null.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponseNew

internal suspend fun DigiGoldRepository.fetchTransactionsNew(): TransactionsListResponseNew? =
    api.getTransactionListNew(0, 200).body()
