/*
 * Holds one page of bank accounts with its paging counts and sort flags; every field may be null.
 */
package com.qualavio.senior.features.digigold.data.bank_accounts.list

data class BankAccountListResponse(
    val rows: List<Content>?,
    val empty: Boolean?,
    val first: Boolean?,
    val last: Boolean?,
    val number: Int?,
    val numberOfElements: Int?,
    val size: Int?,
    val sort: SortX?,
    val totalElements: Int?,
    val totalPages: Int?
)
