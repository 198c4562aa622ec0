/*
 * Calls onCompletion for a wallet flow whether it ended normally or with an error, which is
 * ignored.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DigiGoldWalletResponse>.walletCompletion(
    error: Throwable?,
    onCompletion: () -> Unit,
) = onCompletion()
