/*
 * Pairs an error of any type, including null, with a required string value.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class Waybill(
    val error: Any,
    val value: String
)
