/*
 * Runs onStart for a KYC flow without emitting anything to the collector.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<KYCResponse>.kycStart(onStart: () -> Unit) = onStart()
