/*
 * Runs a callback before any non-null flow starts, on every collection.
 */
package com.qualavio.senior.features.digigold.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<Any>.buyGoldConfirmOnStart(action: () -> Unit) =
    onStart { action() }
