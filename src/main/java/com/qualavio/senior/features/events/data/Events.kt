package com.qualavio.senior.features.events.data

/** One page of GET api/v1/event: the events and how many there are in all. */
data class Events(
    val rows: List<EventsEntity.EventEntityItem>? = null,
    val count: Int? = null,
    val totalPages: Int? = null,
)
