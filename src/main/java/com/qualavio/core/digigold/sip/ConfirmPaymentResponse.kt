/*
 * Result of confirming one installment payment, linked back to its parent plan through sipId.
 */
package com.qualavio.core.digigold.sip

data class ConfirmPaymentResponse(
    val id: String,
    val installmentName: String,
    val transactionId: String,
    val installmentDate: String,
    val installmentAmount: Double,
    val quantity: Double,
    val status: String,
    val sipId: String
)
