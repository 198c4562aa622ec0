/*
 * Request body for ordering a card, with a decimal amount; description falls back to "ORDER-CARD"
 * unless given.
 */
package com.qualavio.senior.features.clubMembership.network.model.create_order

data class CreateCardOrderRequest(
    val amount: Double,
    val notes: Notes,
    val user: String,
    val description: String = "ORDER-CARD"
) {
    data class Notes(
        val order_card: Boolean,
        val note_key: String
    )
}
