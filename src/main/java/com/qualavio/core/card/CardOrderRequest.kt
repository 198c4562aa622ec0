/*
 * Order creation body: only amount is required, and notes stays reassignable.
 */
package com.qualavio.core.card

data class CardOrderRequest(
    val amount: Double,
    val description: String? = null,
    val user: String? = null,
    var notes: Notes? = null
)
