/*
 * Holds a card's number, kit number, status, type and network as strings.
 */
package com.qualavio.core.card

data class MaskedCard(
    val card_no: String,
    val kit_no: String,
    val status: String,
    val card_type: String,
    val network_type: String
)
