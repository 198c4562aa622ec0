/*
 * Carries customer and transaction identifiers with a signed URL; all fields default to null.
 */
package com.qualavio.core.digigold

data class InvoiceResponse(
    val customerId: String? = null,
    val signedUrl: String? = null,
    val transactionId: String? = null
)
