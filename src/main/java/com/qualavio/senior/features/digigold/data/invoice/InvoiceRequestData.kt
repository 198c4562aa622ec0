/*
 * Pairs two required string identifiers into one immutable request value.
 */
package com.qualavio.senior.features.digigold.data.invoice

data class InvoiceRequestData(
        val customerId: String,
        val transactionId: String,
)
