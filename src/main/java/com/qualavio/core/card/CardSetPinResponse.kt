package com.qualavio.core.card

/**
 * The page where the card holder sets the PIN.
 */
data class CardSetPinResponse(
    val url: String
)
