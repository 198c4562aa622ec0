package com.qualavio.senior.features.digigold.data.transactions

/**
 * The transactions list asked for without paging arguments.
 */
data class TransactionsListResponse(
    val rows: List<Content>?
)
