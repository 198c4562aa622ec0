/*
 * Carries a price, a rate id and a transaction type as one request body.
 */
package com.qualavio.core.digigold

import com.google.gson.annotations.SerializedName

data class BuyInitiatePriceRequest(
    @SerializedName("price") val price: Double,
    @SerializedName("rate_id") val rateId: String,
    @SerializedName("transaction_type") val transactionType: String
)
