package com.qualavio.senior.features.digigold.data.nominee.add

/**
 * Request body for adding a nominee.
 */
data class AddNomineeRequest(
    val dob: String?,
    val firstname: String?,
    val lastname: String?,
    val mobile: String?,
    val relation: String?,
)
