package com.qualavio.senior.features.events.data

/**
 * Reply of event_completion_notification; message "accepted" means the completion counted.
 */
data class ApiResponse(val message: String?)
