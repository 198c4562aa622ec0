/*
 * Keeps the selected date index in step with the event list's scroll position and hands that
 * index, with the date row's state, to handleDateScroll. A recent date click holds the selection
 * back so scrolling cannot override it.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DateScrollSync(
    private val lazyColumnState: LazyListState,
    private val dateList: List<DateItem>,
    private val coroutineScope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val dateClickedTime: MutableLongState,
    private val lazyRowState: LazyListState,
) {

    suspend operator fun invoke() {
        val currentIndex = getDateIndexForItem(lazyColumnState.firstVisibleItemIndex, dateList)
        // When the visible date already matches the selection, the call does nothing.
        if (currentIndex != selectedIndex.intValue) {
            val currentTime = System.currentTimeMillis()
            // The selection only follows the list scroll once 500 ms have passed since the last date click
            if (currentTime - dateClickedTime.longValue > 500L) {
                selectedIndex.intValue = currentIndex
            }
            // This runs even when the 500 ms check kept the old value, so the row is given the
            // index that is still selected, not the scrolled-to one.
            coroutineScope.launch {
                handleDateScroll(lazyRowState, selectedIndex.intValue)
            }
        }
    }
}
