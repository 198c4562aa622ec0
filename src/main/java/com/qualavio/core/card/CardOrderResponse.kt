package com.qualavio.core.card

/**
 * Created order details; handled defaults to false and can change after parsing.
 */
data class CardOrderResponse(
    val order_id: String,
    val amount: Double,
    val checkout_callback_url: String,
    var handled: Boolean = false
)
