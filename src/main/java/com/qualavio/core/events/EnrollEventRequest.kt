package com.qualavio.core.events

import com.google.gson.annotations.SerializedName

/**
 * Request object for enrolling a member in an event.
 */
data class EnrollEventRequest(
    @SerializedName("event")
    val event_id: String,
    @SerializedName("user")
    val member_id: String
)
