/*
 * Runs a callback on every collection of the claim-gift response flow, before any upstream value
 * arrives.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<DigiGoldClaimGiftResponse>.buyGoldClaimGiftOnStart(action: () -> Unit) =
    onStart { action() }
