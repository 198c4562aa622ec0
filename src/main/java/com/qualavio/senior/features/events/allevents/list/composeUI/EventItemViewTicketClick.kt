/*
 * Handles the view-ticket button by logging an analytics event and then asking the view model for
 * the tapped event's ticket by its uid.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventsEntity

import org.json.JSONObject

class EventItemViewTicketClick(
    private val viewModel: DateSelectorViewModel
) : Function1<EventsEntity.EventEntityItem, Unit> {
    override fun invoke(item: EventsEntity.EventEntityItem) {
        // The analytics properties here are a JSON object holding the uid under event-id.
        val json = JSONObject().put("event-id", item.uid)
        AnalyticsHelper.trackEvent("event.item.viewticket.btn.tap", json)
        viewModel.getTicket(item.uid)
    }
}
