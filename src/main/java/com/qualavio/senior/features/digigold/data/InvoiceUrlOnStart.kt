/*
 * Turns a callback into an onStart action for the invoice flow; it emits no value.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun invoiceUrlOnStart(onStart: () -> Unit): suspend FlowCollector<InvoiceResponse>.() -> Unit = { onStart() }
