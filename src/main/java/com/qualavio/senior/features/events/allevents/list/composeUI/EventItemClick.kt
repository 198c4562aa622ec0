/*
 * Wraps an event-item click listener so that the view model's setCurrentDataItemNull runs first
 * and the item then goes to the supplied listener unchanged.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import com.qualavio.senior.features.events.data.EventsEntity

class EventItemClick(
    private val viewModel: DateSelectorViewModel,
    private val eventItemClickListener: (EventsEntity.EventEntityItem) -> Unit
) : Function1<EventsEntity.EventEntityItem, Unit> {
    override fun invoke(item: EventsEntity.EventEntityItem) {
        viewModel.setCurrentDataItemNull()
        eventItemClickListener.invoke(item)
    }
}
