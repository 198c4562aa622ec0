/*
 * Immutable request body pairing a PAN string with a name.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

data class PanDetailsRequest(
    val pan: String,
    val name: String
)
