/*
 * Claim body sent by claimCoins; Gson writes claimId under the claim_id key.
 */
package com.qualavio.core.coins

import com.google.gson.annotations.SerializedName

data class ClaimRequest(
    @SerializedName("claim_id")
    val claimId: List<String>? = null
)
