/*
 * Holds three nullable strings, so any field may be absent after parsing.
 */
package com.qualavio.senior.features.digigold.data.invoice

data class InvoiceResponse(
        val customerId: String?,
        val signedUrl: String?,
        val transactionId: String?,
)
