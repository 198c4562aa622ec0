package com.qualavio.core.events

/**
 * One page of the users registered for an event.
 */
data class EventsUsers(
    val rows: List<MembersRegistered>,
    val total: Long,
    val page: Long,
    val pageSize: Long,
    val totalPages: Long
)
