/*
 * Holds one page of SIP rows plus the paging counts describing it.
 */
package com.qualavio.core.digigold.sip

data class AllSipsResponse(
    val rows: List<Row>,
    val totalPages: Int,
    val total: Int,
    val pageSize: Int,
    val page: Int
)
