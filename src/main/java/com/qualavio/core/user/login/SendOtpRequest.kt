/*
 * Carries the mobile number for an OTP request; it is required and non-null.
 */
package com.qualavio.core.user.login

data class SendOtpRequest(
    val mobile_no: String,
)
