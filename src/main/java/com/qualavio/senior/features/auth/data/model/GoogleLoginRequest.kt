/*
 * Pairs a required ID token string with a required platform string.
 */
package com.qualavio.senior.features.auth.data.model

data class GoogleLoginRequest(
    val id_token: String,
    val platform: String
)
