/*
 * Holds three nullable flags that describe how a result page is sorted.
 */
package com.qualavio.senior.features.digigold.data.bank_accounts.list

data class SortX(
    val empty: Boolean?,
    val sorted: Boolean?,
    val unsorted: Boolean?
)
