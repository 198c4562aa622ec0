/*
 * Order data with id, amount and callback URL; handled is a mutable flag that starts false.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class OrderResponse(
    val order_id: String,
    val amount: Double,
    val checkout_callback_url: String,
    var handled: Boolean = false
)
