/*
 * Adapts a no-argument callback to the suspend collector-taking shape a Flow onStart action over
 * sell-confirm responses uses.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SellConfirmOnStart(private val onStart: () -> Unit) :
    suspend (FlowCollector<SellConfirmResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SellConfirmResponse>) {
        // Nothing is emitted to the collector; only the callback runs.
        onStart()
    }
}
