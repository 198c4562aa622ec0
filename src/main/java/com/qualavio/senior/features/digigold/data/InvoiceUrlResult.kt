/*
 * Defers an invoice-URL request using the customer and transaction ids, returning the raw Response
 * so callers must check its status.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import retrofit2.Response

internal fun DigiGoldRepository.invoiceUrlResult(data: InvoiceRequestData): suspend () -> Response<InvoiceResponse>  = { api.getInvoiceUrl(data.customerId, data.transactionId) }
