/*
 * Wraps a callback as an onStart action for the gold-rate history flow; it emits nothing itself.
 */
package com.qualavio.senior.features.digigold.data

import com.github.mikephil.charting.data.Entry
import kotlinx.coroutines.flow.FlowCollector

internal fun goldRateHistoryOnStart(onStart: () -> Unit): suspend FlowCollector<Pair<List<String>, List<Entry>>>.() -> Unit = { onStart() }
