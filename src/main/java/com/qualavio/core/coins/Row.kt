/*
 * Gson-mapped record of a coin entry: SerializedName maps snake_case JSON keys such as
 * target_count onto properties, and the nullable fields default to null for timestamps or claims
 * that may be absent.
 */
package com.qualavio.core.coins

import com.google.gson.annotations.SerializedName

/**
 * meta is the only var, so it can be replaced after parsing.
 */
data class Row (
    @SerializedName("_id") val id: String,
    val tier: String,
    @SerializedName("target_count") val targetCount: Long,
    var meta : Meta?,
    val user: String,
    val event: String,
    @SerializedName("claim_id") val claimID: String? = null,
    @SerializedName("issued_coins") val issuedCoins: Long,
    @SerializedName("issued_at") val issuedAt: String? = null,
    @SerializedName("expires_at")val expiresAt: String? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("redeemed_coins") val redeemed_coins:Long,
    @SerializedName("redeemed_at") val redeemed_at:String? = null,
    @SerializedName("claimed_at") val claimedAt:String? = null
)
