package com.qualavio.core.card

/**
 * The page that shows the card's details.
 */
data class ViewCardResponse(
    val url: String
)
