/*
 * Adapts a no-argument callback to the suspend collector-and-cause shape of a Flow onCompletion
 * action over Any? values.
 */
package com.qualavio.senior.features.digigold.data

import kotlinx.coroutines.flow.FlowCollector

internal class ResendOtpOnCompletion(private val onCompletion: () -> Unit) :
    suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        // Called for normal completion and failure alike, since cause is never read.
        onCompletion()
    }
}
