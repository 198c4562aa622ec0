/*
 * Turns a plain callback into a suspend function taking a collector and a cause, the shape a Flow
 * onCompletion action over KYC responses takes.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PerformKycOnCompletion(private val onCompletion: () -> Unit) :
    suspend (FlowCollector<KYCResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<KYCResponse>, cause: Throwable?) {
        // Runs the same way whether cause is null or an error, and emits nothing to the collector.
        onCompletion()
    }
}
