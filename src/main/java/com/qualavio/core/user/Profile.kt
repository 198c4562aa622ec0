/*
 * Pairs an optional social ID with a required provider name.
 */
package com.qualavio.core.user

data class Profile (val social_id: String?,
    val provider: String)
