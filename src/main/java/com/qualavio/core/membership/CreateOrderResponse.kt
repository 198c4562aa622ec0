/*
 * Order returned by the create-order call; handled is mutable and starts false.
 */
package com.qualavio.core.membership

data class CreateOrderResponse(
    val order_id: String,
    val amount: Double,
    val checkout_callback_url: String,
    var handled: Boolean = false
)
