/*
 * Request that sets a Long daily limit for the given type.
 */
package com.qualavio.core.card

data class DailyCardLimitRequest(
    val type: String,
    val daily_limit: Long
)
