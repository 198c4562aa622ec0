/*
 * Turns a callback into a nominee-list flow completion handler, ignoring whether the flow failed
 * or finished.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.list.NomineeList
import kotlinx.coroutines.flow.FlowCollector

internal fun nomineeOnCompletion(onCompletion: () -> Unit): suspend FlowCollector<NomineeList>.(Throwable?) -> Unit = { onCompletion() }
