/*
 * Returns the parsed body of getTransactionList, which Retrofit leaves null for non-successful
 * responses.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponse

internal suspend fun DigiGoldRepository.fetchTransactions(): TransactionsListResponse? =
    api.getTransactionList().body()
