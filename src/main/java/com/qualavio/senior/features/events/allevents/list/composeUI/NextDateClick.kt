/*
 * Moves the date selection one step forward. It bumps the shared selected index, then in a
 * coroutine scrolls the event column to that date's items, logs an analytics tap and lets
 * handleDateScroll adjust the date row.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

import com.qualavio.senior.core.AnalyticsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NextDateClick(
    private val dateList: List<DateItem>,
    private val coroutineScope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val lazyColumnState: LazyListState,
    private val lazyRowState: LazyListState
) : Function0<Unit> {
    override fun invoke() {
        // At the last date, or with an empty list (where size - 1 is -1), the tap does nothing.
        // For example, with 5 dates and index 4 the index stays at 4.
        if (selectedIndex.intValue < dateList.size - 1) {
            selectedIndex.intValue = selectedIndex.intValue + 1
            coroutineScope.launch {
                // Scroll LazyColumn to the items for the selected date
                val targetIndex = getItemIndexForDate(selectedIndex.intValue, dateList)
                lazyColumnState.scrollToItem(targetIndex)

                AnalyticsHelper.trackEvent("events.filter.next.btn.tap")

                handleDateScroll(lazyRowState, selectedIndex.intValue)
            }
        }
    }
}
