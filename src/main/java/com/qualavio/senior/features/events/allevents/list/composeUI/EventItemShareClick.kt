/*
 * Handles a share tap on an event item by calling the view model's setCurrentDataItemNull and then
 * passing the item to the share listener.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import com.qualavio.senior.features.events.data.EventsEntity

class EventItemShareClick(
    private val viewModel: DateSelectorViewModel,
    private val shareEventForChildClickListener: (EventsEntity.EventEntityItem) -> Unit
) : Function1<EventsEntity.EventEntityItem, Unit> {
    override fun invoke(item: EventsEntity.EventEntityItem) {
        viewModel.setCurrentDataItemNull()
        shareEventForChildClickListener.invoke(item)
    }
}
