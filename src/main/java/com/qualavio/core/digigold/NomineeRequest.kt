/*
 * Holds nominee details, each field an optional string that defaults to null.
 */
package com.qualavio.core.digigold

data class NomineeRequest(
    val dob: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val mobile: String? = null,
    val relation: String? = null
)
