/*
 * Request body carrying a nullable list of claim ids, serialized under the key claim_id.
 */
package com.qualavio.senior.features.coins.data.model.request

import com.google.gson.annotations.SerializedName

data class Claim(
    @SerializedName("claim_id")
    val claimId: List<String>? = null,
)
