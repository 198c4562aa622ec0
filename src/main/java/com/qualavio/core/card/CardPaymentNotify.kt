package com.qualavio.core.card

/**
 * Payment result posted via postPaymentData, with order, payment, signature and payer contact.
 */
data class CardPaymentNotify(
    val amount: Double,
    val data: Data,
    val orderId: String,
    val paymentId: String,
    val signature: String,
    val userEmail: String,
    val userContact: String
)
