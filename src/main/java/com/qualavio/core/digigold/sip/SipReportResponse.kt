/*
 * One page of Installment rows with total, page and page-count counters.
 */
package com.qualavio.core.digigold.sip

data class SipReportResponse(
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val totalPages: Int,
    val rows: List<Installment>
)
