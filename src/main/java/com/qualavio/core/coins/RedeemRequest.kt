/*
 * Redeem request body. event defaults to the loyalty redeem event name and reward_id defaults to
 * null.
 */
package com.qualavio.core.coins

import com.google.gson.annotations.SerializedName

data class RedeemRequest (
    @SerializedName("coins_to_be_redeemed")
    val coinsToBeRedeemed: Long,
    val meta: RedeemMeta,
    val event_id : String,
    val event : String = "qualavio_loyalty.rewards.redeem",
    val reward_id: String? = null
)
