/*
 * Handles the register button on an event item. It logs an analytics event tagged with the item's
 * uid, calls setCurrentDataItemNull on the view model, then forwards the item to the listener.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventsEntity

class EventItemRegisterClick(
    private val viewModel: DateSelectorViewModel,
    private val eventItemClickListener: (EventsEntity.EventEntityItem) -> Unit
) : Function1<EventsEntity.EventEntityItem, Unit> {
    override fun invoke(item: EventsEntity.EventEntityItem) {
        AnalyticsHelper.trackEvent("event.item.register.btn.tap", item.uid)
        viewModel.setCurrentDataItemNull()
        eventItemClickListener.invoke(item)
    }
}
