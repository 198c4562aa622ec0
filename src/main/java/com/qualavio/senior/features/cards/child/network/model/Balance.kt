/*
 * Carries a balance record parsed by Gson, with amounts kept as strings.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

/**
 * When keys are absent, amounts default to "0.0" and ids to empty; balance uses its own name as
 * the JSON key.
 */
data class Balance(
    @SerializedName("entity_id")
    val entityId: String = "",
    @SerializedName("product_id")
    val productId: String = "",
    val balance: String = "0.0",
    @SerializedName("lien_balance")
    val lienBalance: String = "0.0"
)
