/*
 * Holds the single aadhaar string for a KYC captcha request.
 */
package com.qualavio.senior.features.auth.data

data class KycCaptchaRequest(
    val aadhaar: String
)
