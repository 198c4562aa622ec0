package com.qualavio.senior.features.events.data

/**
 * One page of getAllEvents (/api/v1/event).
 */
data class Events(
    val rows: List<EventsEntity.EventEntityItem>?,
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val totalPages: Int
)
