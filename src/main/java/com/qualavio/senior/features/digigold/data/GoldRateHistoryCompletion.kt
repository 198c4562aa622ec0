/*
 * Calls onCompletion for a gold-rate history flow, ignoring the error argument and emitting
 * nothing to the collector.
 */
package com.qualavio.senior.features.digigold.data

import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<List<String>, List<Entry>>>.goldRateHistoryCompletion(
    error: Throwable?,
    onCompletion: () -> Unit,
) = onCompletion()
