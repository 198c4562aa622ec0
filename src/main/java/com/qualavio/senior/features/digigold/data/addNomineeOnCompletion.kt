/*
 * Runs a callback once the nominee flow ends, whether it completed, failed or was cancelled.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.Nominee

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

fun Flow<Nominee>.addNomineeOnCompletion(action: () -> Unit) =
    onCompletion { action() }
