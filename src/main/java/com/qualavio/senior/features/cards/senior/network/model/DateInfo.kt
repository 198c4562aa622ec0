/*
 * Pairs a date, kept as a string, with a string naming its type.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class DateInfo(
    val date: String,
    val dateType: String
)
