/*
 * Request body that pairs an entered OTP with its hash and mobile number.
 */
package com.qualavio.core.user.login

data class ValidateOtpRequest(
    val hash:String,
    val otp : String,
    val mobile_no: String
)
