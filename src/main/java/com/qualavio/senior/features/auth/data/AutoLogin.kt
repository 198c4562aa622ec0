package com.qualavio.senior.features.auth.data

/** Body of POST /auth/login/ (sign-in again with the number already verified on this device). */
data class AutoLogin(val mobile_no: String)
