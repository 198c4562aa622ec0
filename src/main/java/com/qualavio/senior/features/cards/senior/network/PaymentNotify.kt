/*
 * Immutable value type; every field is non-null, with amount held as a Double.
 */
package com.qualavio.senior.features.cards.senior.network

data class PaymentNotify(val amount: Double, val data: Data, val orderId: String, val paymentId: String, val signature: String, val userEmail: String, val userContact: String)
