package com.qualavio.core.digigold

/**
 * One page of the user's transactions, newest first.
 */
data class TransactionsResponse(
    val page: Int = 0,
    val pageSize: Int = 0,
    val rows: List<Transaction>? = null,
    val total: Int = 0,
    val totalPages: Int = 0
)
