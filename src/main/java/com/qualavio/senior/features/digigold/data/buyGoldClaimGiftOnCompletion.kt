/*
 * Runs a callback when the claim-gift response flow finishes, whether normally, with an error or
 * on cancellation.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

fun Flow<DigiGoldClaimGiftResponse>.buyGoldClaimGiftOnCompletion(action: () -> Unit) =
    onCompletion { action() }
