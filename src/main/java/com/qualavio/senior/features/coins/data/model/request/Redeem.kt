/*
 * Redeem payload whose coin amount serializes as coins_to_be_redeemed; meta takes the response
 * package's Meta type, not this package's.
 */
package com.qualavio.senior.features.coins.data.model.request

import com.google.gson.annotations.SerializedName

data class Redeem(
    val event: String,
    @SerializedName("coins_to_be_redeemed")
    val coinsToBeReedemed: Long,
    val meta: com.qualavio.senior.features.coins.data.model.response.Meta,
)
