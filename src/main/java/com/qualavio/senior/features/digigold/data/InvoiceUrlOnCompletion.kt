/*
 * Turns a callback into an invoice flow completion handler that runs it regardless of the
 * completion cause.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun invoiceUrlOnCompletion(onCompletion: () -> Unit): suspend FlowCollector<InvoiceResponse>.(Throwable?) -> Unit = { onCompletion() }
