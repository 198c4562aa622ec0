/*
 * Wraps a callback as an onStart action for the buy-rate flow; it emits no value.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun goldRateOnStart(onStart: () -> Unit): suspend FlowCollector<DigiGoldBuyRateResponse>.() -> Unit = { onStart() }
