package com.qualavio.core.events

/**
 * The token that joins a Zoom meeting, and when it expires (epoch seconds).
 */
data class ZoomTokenResponse(
    val token: String? = null,
    val exp: Long
)
