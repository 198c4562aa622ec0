/*
 * Holds an access and a refresh token, each null when absent.
 */
package com.qualavio.core.user.login

data class RefreshTokenResponse(
    val access_token: String? = null,
    val refresh_token: String? = null,
)
