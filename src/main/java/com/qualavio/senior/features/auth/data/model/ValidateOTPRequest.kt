/*
 * Immutable value holding a hash, one-time code and mobile number together.
 */
package com.qualavio.senior.features.auth.data.model

data class ValidateOTPRequest(
    val hash: String,
    val otp: String,
    val mobile_no: String
)
