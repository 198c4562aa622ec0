/*
 * Invite action result; defaults are registered false and reject null.
 */
package com.qualavio.senior.features.auth.data

data class InviteActionResponse(
    val registered: Boolean = false,
    val reject: String? = null
)
