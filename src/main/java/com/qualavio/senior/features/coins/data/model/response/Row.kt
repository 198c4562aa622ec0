/*
 * Holds one coin ledger entry read from JSON by Gson: the event and tier behind it, the coins
 * issued and redeemed, and its timestamps kept as raw strings. It is typed as ITransactionItem.
 */
package com.qualavio.senior.features.coins.data.model.response

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.cards.senior.passbook.network.model.ITransactionItem

data class Row(
        @SerializedName("_id") val id: String,
        val tier: String,
        @SerializedName("target_count") val targetCount: Long,
        var meta: Meta?,
        val user: String,
        val event: String,
        @SerializedName("claim_id") val claimID: String? = null,
        @SerializedName("issued_coins") val issuedCoins: Long,
        @SerializedName("issued_at") val issuedAt: String? = null,
        @SerializedName("expires_at") val expiresAt: String? = null,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("redeemed_coins") val redeemed_coins: Long,
        @SerializedName("redeemed_at") val redeemed_at: String? = null,
        @SerializedName("claimed_at") val claimedAt: String? = null
        ): ITransactionItem
