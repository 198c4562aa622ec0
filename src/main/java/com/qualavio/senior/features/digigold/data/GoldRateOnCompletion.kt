/*
 * Wraps a callback as a buy-rate flow completion handler; the cause is ignored, so failures also
 * trigger it.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun goldRateOnCompletion(onCompletion: () -> Unit): suspend FlowCollector<DigiGoldBuyRateResponse>.(Throwable?) -> Unit = { onCompletion() }
