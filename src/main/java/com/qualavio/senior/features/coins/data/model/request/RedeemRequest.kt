/*
 * Reward redeem request: coin amount under coins_to_be_redeemed, this package's Meta, a required
 * reward id and live_time, and a preset event name.
 */
package com.qualavio.senior.features.coins.data.model.request

import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("coins_to_be_redeemed")
    val coinsToBeRedeemed: Long,
    val meta: Meta,
    val reward_id: String,
    val event: String = "qualavio_loyalty.rewards.redeem",
    val live_time: String,
)
