/*
 * Holds one page of nominee records with its paging counts; every field is nullable and defaults
 * to null.
 */
package com.qualavio.core.digigold

data class GetNomineeResponse(
    val page: Int? = null,
    val pageSize: Int? = null,
    val rows: List<NomineeResponse>? = null,
    val total: Int? = null,
    val totalPages: Int? = null
)
