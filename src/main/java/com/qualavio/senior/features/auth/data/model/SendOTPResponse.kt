/*
 * Pairs a mobile number with a hash string, and neither may be null.
 */
package com.qualavio.senior.features.auth.data.model

data class SendOTPResponse(
    val mobile_no: String,
    val hash: String
)
