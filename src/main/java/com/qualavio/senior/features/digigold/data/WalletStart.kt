/*
 * Runs onStart when a wallet flow begins, without emitting anything to the collector.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DigiGoldWalletResponse>.walletStart(
    onStart: () -> Unit,
) = onStart()
