package com.qualavio.senior.features.digigold.data.transactions

/**
 * One 0-based page of transactions, newest first.
 */
data class TransactionsListResponseNew(
    val page: Int,
    val pageSize: Int,
    val rows: List<Content>,
    val total: Int,
    val totalPages: Int
)
