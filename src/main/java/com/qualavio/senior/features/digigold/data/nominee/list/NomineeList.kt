package com.qualavio.senior.features.digigold.data.nominee.list

import com.qualavio.senior.features.digigold.data.nominee.Nominee

/**
 * Paginated nominee list.
 */
data class NomineeList(
    val page: Int?,
    val pageSize: Int?,
    val rows: List<Nominee>?,
    val total: Int?,
    val totalPages: Int?,
)
