/*
 * Body for confirming an installment payment; by default it reports success with no failure
 * reason.
 */
package com.qualavio.core.digigold.sip

data class ConfirmPaymentRequest(
    val paymentStatus: String = "SUCCESS",
    val failureReason: String? = null
)
