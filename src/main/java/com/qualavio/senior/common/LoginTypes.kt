package com.qualavio.senior.common

/** The sign-in methods the tenant enables (tenant config "login_type"). */
data class LoginTypes(
    val otp: Boolean = true,
    val google: Boolean = false,
    val email: Boolean = false,
    val otpless: Boolean = false,
)
