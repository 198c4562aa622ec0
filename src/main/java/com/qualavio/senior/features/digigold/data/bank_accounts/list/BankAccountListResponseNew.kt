/*
 * Holds a page of bank accounts with non-nullable page numbers and totals.
 */
package com.qualavio.senior.features.digigold.data.bank_accounts.list

data class BankAccountListResponseNew(
    val page: Int,
    val pageSize: Int,
    val rows: List<Content>,
    val total: Int,
    val totalPages: Int
)
