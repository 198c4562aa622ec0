/*
 * Handles a tap on a picker row; day rows use it too. The tap stores the row index as the
 * selection, passes the row text to the callback, and then starts a scroll to that row.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * On tap: selects this year, reports it to [onSelectionChanged] and animates the list to it.
 */
internal class YearItemClick(
    private val index: Int,
    private val onSelectionChanged: (String) -> Unit,
    private val item: String,
    private val coroutineScope: CoroutineScope,
    private val selected: MutableIntState,
    private val listState: LazyListState,
) : () -> Unit {
    override fun invoke() {
        selected.intValue = index
        onSelectionChanged(item)
        // animateScrollToItem suspends, so it runs in a new coroutine, while the selection and the
        // callback happen first.
        coroutineScope.launch {
            listState.animateScrollToItem(index)
        }
    }
}
