package com.qualavio.senior.features.auth.data.model

/** Body of POST /auth/login (sign-in with email and password). */
data class EmailLoginRequest(val email: String, val password: String)
