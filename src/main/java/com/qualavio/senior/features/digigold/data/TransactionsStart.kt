/*
 * Runs onStart when the transactions flow begins, leaving the collector untouched and emitting no
 * value.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TransactionsListResponse>.transactionsStart(
    onStart: () -> Unit,
) = onStart()
