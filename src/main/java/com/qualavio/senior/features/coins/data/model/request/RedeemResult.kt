/*
 * Result of a redeem call, holding a redeemed flag that defaults to false.
 */
package com.qualavio.senior.features.coins.data.model.request

data class RedeemResult(
    val redeemed: Boolean = false,
)
