/*
 * Renders a horizontally scrolling row with one DateItemContent cell for each entry in dateList,
 * each cell a quarter of the available width. The caller holds the row's scroll state, the shared
 * selected index, the click timestamp and the event column's scroll state, and hands them
 * unchanged to every cell, so all cells read and write the same state.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

import kotlinx.coroutines.CoroutineScope

class DateRowBoxContent(
    private val lazyRowState: LazyListState,
    private val dateList: List<DateItem>,
    private val selectedIndex: MutableIntState,
    private val coroutineScope: CoroutineScope,
    private val dateClickedTime: MutableLongState,
    private val lazyColumnState: LazyListState
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // Four dates are visible across the row at a time
        val itemWidth = scope.maxWidth / 4
        LazyRow(
            state = lazyRowState
        ) {
            items(dateList.size) { index ->
                DateItemContent(
                    index,
                    dateList,
                    itemWidth,
                    selectedIndex,
                    coroutineScope,
                    dateClickedTime,
                    lazyColumnState,
                    lazyRowState
                )
            }
        }
    }
}
