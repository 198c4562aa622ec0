package com.qualavio.core.coins

/**
 * What the coins are redeemed for, e.g. "event" or "tambola".
 */
data class RedeemMeta(
    val type: String
)
