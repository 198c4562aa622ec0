/*
 * Pairs a type string with a daily limit held as a Long.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class DailyLimitRequest(
    val type: String,
    val daily_limit: Long
)
