/*
 * Holds an integer response code, while message and data default to null.
 */
package com.qualavio.senior.features.auth.data.model

data class OtplessResponse(
    val responseCode: Int,
    val message: String? = null,
    val data: Data? = null
)
