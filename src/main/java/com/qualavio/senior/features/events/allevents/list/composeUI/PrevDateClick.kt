/*
 * Implements the previous-date button's click handler as a function object. It moves the shared
 * selection back by one, then, in a coroutine, scrolls the event list to that date, logs the tap
 * and adjusts the date row.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrevDateClick(
    private val coroutineScope: CoroutineScope,
    private val selectedIndex: MutableIntState,
    private val lazyColumnState: LazyListState,
    private val dateList: List<DateItem>,
    private val lazyRowState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // At index 0 a click changes nothing: there is no scroll and no analytics event.
        if (selectedIndex.intValue > 0) {
            selectedIndex.intValue = selectedIndex.intValue - 1
            coroutineScope.launch {
                val itemIndex = getItemIndexForDate(selectedIndex.intValue, dateList)
                lazyColumnState.scrollToItem(itemIndex)
                AnalyticsHelper.trackEvent("events.filter.prev.btn.tap")
                handleDateScroll(lazyRowState, selectedIndex.intValue)
            }
        }
    }
}
