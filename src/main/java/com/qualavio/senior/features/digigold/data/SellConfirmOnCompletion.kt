/*
 * Adapts a no-argument callback to the suspend collector-and-cause shape of a Flow onCompletion
 * action over sell-confirm responses.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SellConfirmOnCompletion(private val onCompletion: () -> Unit) :
    suspend (FlowCollector<SellConfirmResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SellConfirmResponse>, cause: Throwable?) {
        // Runs regardless of cause, so errors still reach the callback unseen.
        onCompletion()
    }
}
