package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

/**
 * Records the click time, then scrolls the event list and the date row to the selected date
 */
suspend fun scrollToSelectedDate(
    lazyColumnState: LazyListState,
    dateList: List<DateItem>,
    lazyRowState: LazyListState,
    dateClickedTime: MutableLongState,
    selectedIndex: MutableIntState
) {
    // The click time is set before either scroll starts, so it is already updated when the list
    // begins to move.
    dateClickedTime.longValue = System.currentTimeMillis()
    val itemIndex = getItemIndexForDate(selectedIndex.intValue, dateList)
    // The event list scrolls first and the date row follows, both using the same selected index.
    lazyColumnState.scrollToItem(itemIndex)
    handleDateScroll(lazyRowState, selectedIndex.intValue)
}
