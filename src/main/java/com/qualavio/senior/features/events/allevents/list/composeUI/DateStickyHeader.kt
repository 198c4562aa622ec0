/*
 * Draws a DateHeader for one date and passes it both that date and the date currently selected in
 * dateList.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

class DateStickyHeader(
    private val dateItem: DateItem,
    private val dateList: List<DateItem>,
    private val selectedIndex: MutableIntState,
) {
    @Composable
    operator fun invoke(stickyHeaderScope: LazyItemScope) {
        DateHeader(
            dateItem.date,
            dateList[selectedIndex.intValue].date
        )
    }
}
