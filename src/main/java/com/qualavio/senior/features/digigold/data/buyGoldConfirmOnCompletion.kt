/*
 * Runs a callback when any non-null flow ends, including on failure or cancellation.
 */
package com.qualavio.senior.features.digigold.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

fun Flow<Any>.buyGoldConfirmOnCompletion(action: () -> Unit) =
    onCompletion { action() }
