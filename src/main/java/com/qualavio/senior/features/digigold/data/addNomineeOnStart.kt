/*
 * Runs a callback each time the nominee flow is collected, before any upstream value is emitted.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.Nominee

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

fun Flow<Nominee>.addNomineeOnStart(action: () -> Unit) =
    onStart { action() }
