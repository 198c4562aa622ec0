/*
 * Adapts a no-argument callback to the suspend collector-taking shape a Flow onStart action uses.
 */
package com.qualavio.senior.features.digigold.data

import kotlinx.coroutines.flow.FlowCollector

internal class ResendOtpOnStart(private val onStart: () -> Unit) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emits nothing, so the flow's own values are unaffected.
        onStart()
    }

}
