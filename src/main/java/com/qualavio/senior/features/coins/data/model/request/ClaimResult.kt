/*
 * One claim outcome: a claimed flag plus a nullable coin count that can be reassigned.
 */
package com.qualavio.senior.features.coins.data.model.request

data class ClaimResult(
    val claimed: Boolean,
    var coins: Long?,
)
