/*
 * Wraps a gold rate history with paging flags and counts; the history defaults to null, flags to
 * false and counts to zero.
 */
package com.qualavio.core.digigold

data class GoldRateHistoryResponse(
    val content: GoldRateHistory? = null,
    val empty: Boolean = false,
    val first: Boolean = false,
    val last: Boolean = false,
    val number: Int = 0,
    val numberOfElements: Int = 0,
    val size: Int = 0,
    val totalElements: Int = 0,
    val totalPages: Int = 0
)
