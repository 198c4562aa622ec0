package com.qualavio.senior.features.events.data

/** Answer of POST event_completion_notification: "accepted" when the completion was taken. */
data class ApiResponse(val message: String?)
