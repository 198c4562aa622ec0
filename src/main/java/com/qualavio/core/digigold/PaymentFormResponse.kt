/*
 * Holds payment form fields, including hashes and a nested Transaction. Every field is optional:
 * amount defaults to 0.0 and the others to null.
 */
package com.qualavio.core.digigold

data class PaymentFormResponse(
    val amount: Double = 0.0,
    val email: String? = null,
    val firstName: String? = null,
    val hash: String? = null,
    val key: String? = null,
    val phone: String? = null,
    val productinfo: String? = null,
    val transactionDetails: Transaction? = null,
    val txnid: String? = null,
    val upiPaymentHash: String? = null
)
