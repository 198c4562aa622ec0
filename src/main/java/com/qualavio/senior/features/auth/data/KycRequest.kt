/*
 * Pairs a token with an OTP value as one immutable request payload.
 */
package com.qualavio.senior.features.auth.data

data class KycRequest(
    val token: String,
    val otp: String
)
