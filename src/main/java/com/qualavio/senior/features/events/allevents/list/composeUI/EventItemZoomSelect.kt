/*
 * Asks the view model to generate a zoom token and then records the tapped item as its current
 * selected item, in that order.
 */
package com.qualavio.senior.features.events.allevents.list.composeUI

import com.qualavio.senior.features.events.data.EventsEntity

class EventItemZoomSelect(private val viewModel: DateSelectorViewModel) :
    Function1<EventsEntity.EventEntityItem, Unit> {
    override fun invoke(item: EventsEntity.EventEntityItem) {
        viewModel.generateZoomToken()
        viewModel.setCurrentSelectedItem(item)
    }
}
