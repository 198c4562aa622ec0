/*
 * Response carrying a single success flag for a card update.
 */
package com.qualavio.core.card

data class CardUpdateResponse(
    val success: Boolean
)
