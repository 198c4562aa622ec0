package com.qualavio.core.user.login

/**
 * The refresh token to swap for a new pair.
 */
data class RefreshTokenRequest(
    val token: String
)
