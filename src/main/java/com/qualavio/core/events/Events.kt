package com.qualavio.core.events

/**
 * One page of getAllEvents, in the shape the platform answers the app too: {rows, total, page, pageSize, totalPages}.
 */
data class Events(
    val rows: List<EventEntityItem> = emptyList(),
    val total: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    val totalPages: Int = 0
)
