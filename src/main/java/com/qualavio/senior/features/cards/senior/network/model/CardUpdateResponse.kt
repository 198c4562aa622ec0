/*
 * Immutable response whose single non-null field is the Boolean success.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CardUpdateResponse(
    val success: Boolean
)
