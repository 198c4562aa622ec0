/*
 * Holds an access token and a refresh token, either of which may be null.
 */
package com.qualavio.senior.features.auth.data

data class RefreshTokenEntity(
    val access_token: String?,
    val refresh_token: String?
)
