/*
 * Flow collector that turns each emitted index into a page position by wrapping it modulo the list
 * size.
 */
package com.qualavio.senior.features.digigold.ui.sip

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SipPageIndexCollector(
    private val list: List<SipType>,
    private val currentPageIndex: MutableState<Int>
) :
    FlowCollector<Int> by FlowCollector<Int>(
        { v ->
            currentPageIndex.value = v % list.size
        }
    )
