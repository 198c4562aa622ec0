/*
 * Claim result: a claimed flag and a nullable coin count that can be reassigned.
 */
package com.qualavio.core.coins

data class ClaimResponse(
    val claimed: Boolean,
    var coins: Long?
)
