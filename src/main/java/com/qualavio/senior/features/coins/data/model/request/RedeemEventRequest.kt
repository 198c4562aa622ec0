/*
 * Event-based redeem request: coin amount under coins_to_be_redeemed, event-specific meta, a
 * required event id, a preset event name and an optional reward id.
 */
package com.qualavio.senior.features.coins.data.model.request

import com.google.gson.annotations.SerializedName

data class RedeemEventRequest(
    @SerializedName("coins_to_be_redeemed")
    val coinsToBeRedeemed: Long,
    val meta: EventRedeemMeta,
    val event_id: String,
    val event: String = "qualavio_loyalty.rewards.redeem",
    val reward_id: String? = null,
)
