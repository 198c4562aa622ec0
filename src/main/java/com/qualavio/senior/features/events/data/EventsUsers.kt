/*
 * One page of an event's registered users, plus the totals needed to request further pages.
 */
package com.qualavio.senior.features.events.data

data class EventsUsers(
    var rows: List<EventsEntity.EventEntityItem.MembersRegistered>,
    val total: Long,
    val page: Long,
    val pageSize: Long,
    val totalPages: Long
)
