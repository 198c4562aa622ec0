/*
 * Fills a lazy column from dates that are grouped with their events. For each DateItem it adds a
 * sticky header, then one row per event, or a single placeholder item when that date has no
 * events. Each event row wires its actions to the view model and to the callbacks given by the
 * caller.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem

/**
 * Implementing (LazyListScope) -> Unit lets an instance be passed directly as a lazy column's
 * content block.
 */
class EventDateListContent(
    private val dateList: List<DateItem>,
    private val selectedIndex: MutableIntState,
    private val contestButtonClick: (EventEntityItem) -> Unit,
    private val viewModel: DateSelectorViewModel,
    private val eventItemClickListener: (EventEntityItem) -> Unit,
    private val shareEventForChildClickListener: (EventEntityItem) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // Column positions follow dateList order, and each date takes one header plus
        // max(data.size, 1) items. For example, a date with 3 events fills positions 0 to 3, and a
        // following empty date fills positions 4 and 5.
        dateList.forEach { dateItem ->
            lazyColumn.stickyHeader {
                DateStickyHeader(dateItem, dateList, selectedIndex)(this)
            }

            // The Spacer sits inside each item, so every event row starts with an 8 dp gap.
            lazyColumn.items(dateItem.data.size) { index ->
                Spacer(modifier = Modifier.height(8.dp))
                val eventItem = dateItem.data[index]
                // Register clicks are routed to the same eventItemClickListener as plain item
                // clicks.
                NormalEventItem(
                    eventItem,
                    EventItemClick(viewModel, eventItemClickListener),
                    EventItemRegisterClick(viewModel, eventItemClickListener),
                    EventItemViewTicketClick(viewModel),
                    EventItemZoomSelect(viewModel),
                    EventItemShareClick(viewModel, shareEventForChildClickListener),
                    { item -> contestButtonClick(item) }
                )
            }

            // An empty date keeps its header, and this placeholder stands in for its rows.
            if (dateItem.data.isEmpty()) {
                lazyColumn.item {
                    EmptyDateItemContent()
                }
            }
        }
    }
}
