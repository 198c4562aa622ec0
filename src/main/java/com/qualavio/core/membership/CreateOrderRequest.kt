/*
 * Request body for creating a payment order; description defaults to "ORDER-CARD" when left out.
 */
package com.qualavio.core.membership

data class CreateOrderRequest(
    val amount: Double,
    val notes: Notes,
    val user: String,
    val description: String = "ORDER-CARD",
) {
    data class Notes(
        val order_card: Boolean,
        val note_key: String
    )
}
