/*
 * Describes one page of bank accounts, where rows holds the accounts and the other fields carry
 * paging counts and flags.
 */
package com.qualavio.core.digigold

/**
 * Numeric fields default to 0 and flags to false, so rows is the only field that can be null.
 */
data class BankAccountsResponse(
    val page: Int = 0,
    val pageSize: Int = 0,
    val rows: List<BankAccount>? = null,
    val total: Int = 0,
    val totalPages: Int = 0,
    val empty: Boolean = false,
    val first: Boolean = false,
    val last: Boolean = false,
    val number: Int = 0,
    val numberOfElements: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0
)
