/*
 * Gson-mapped balance reply with amounts as strings; because every field has a default, missing
 * keys keep those defaults.
 */
package com.qualavio.core.card

import com.google.gson.annotations.SerializedName

data class CardBalanceResponse(
    @SerializedName("entity_id") val entityId: String = "",
    @SerializedName("product_id") val productId: String = "",
    val balance: String = "0.0",
    @SerializedName("lien_balance") val lienBalance: String = "0.0"
)
