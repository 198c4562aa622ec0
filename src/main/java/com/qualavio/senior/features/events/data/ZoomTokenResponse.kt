/*
 * Result of the Zoom authorization call: a token that may be null, plus exp.
 */
package com.qualavio.senior.features.events.data

data class ZoomTokenResponse(
    val token: String? = null,
    val exp: Long,
)
