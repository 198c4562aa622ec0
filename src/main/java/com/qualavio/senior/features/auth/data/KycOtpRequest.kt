/*
 * Pairs a token with a captcha value as one immutable request payload.
 */
package com.qualavio.senior.features.auth.data

data class KycOtpRequest(
    val token: String,
    val captcha: String
)
