/*
 * Turns a callback into an onStart action for the nominee-list flow; nothing is emitted.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.list.NomineeList
import kotlinx.coroutines.flow.FlowCollector

internal fun nomineeOnStart(onStart: () -> Unit): suspend FlowCollector<NomineeList>.() -> Unit = { onStart() }
