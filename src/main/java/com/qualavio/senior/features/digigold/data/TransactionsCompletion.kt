/*
 * Calls onCompletion for a transactions flow whether or not an error occurred, ignoring the error
 * value.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TransactionsListResponse>.transactionsCompletion(
    error: Throwable?,
    onCompletion: () -> Unit,
) = onCompletion()
