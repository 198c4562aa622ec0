/*
 * Immutable request body carrying exactly one field, a non-null mobile string.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CardInfoRequest(
    val mobile: String
)
