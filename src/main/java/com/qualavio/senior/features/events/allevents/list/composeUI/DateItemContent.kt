/*
 * Renders one date chip in the horizontal date row. Tapping it makes the chip the selection,
 * records the tap time, and then, in a coroutine, scrolls the event list to the index from
 * getItemIndexForDate, logs the tap and adjusts the date row through handleDateScroll. The
 * selection, click time and both list states are passed in from the caller, so every chip reads
 * and writes the same state.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.formatEventRowDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

@Composable
fun LazyItemScope.DateItemContent(
    index: Int,
    dateList: List<DateItem>,
    itemWidth: Dp,
    selectedIndex: MutableIntState,
    coroutineScope: CoroutineScope,
    dateClickedTime: MutableLongState,
    lazyColumnState: LazyListState,
    lazyRowState: LazyListState
) {
    // dateList[index] throws when index is outside the list, so the caller must only pass indices
    // within dateList's range.
    val dateItem = dateList[index]

    DateItem(
        modifier = Modifier
            .width(itemWidth)
            .padding(4.dp),
        date = dateItem.date,
        isSelected = selectedIndex.intValue == index,
        onClick = {
            selectedIndex.intValue = index
            dateClickedTime.longValue = System.currentTimeMillis()
            coroutineScope.launch {
                // Selection and click time are set before the launch, so the highlight moves at
                // once while the scroll runs afterwards.
                val itemIndex = getItemIndexForDate(index, dateList)
                lazyColumnState.scrollToItem(itemIndex)
                // The captured index is used after the suspending scroll, so a later tap
                // does not change the logged date or the row scroll of this one.
                val date = formatEventRowDate(dateList[index].date)
                AnalyticsHelper.trackEvent("events.filter.date.tap", JSONObject().put("date", date))
                handleDateScroll(lazyRowState, index)
            }
        }
    )
}
