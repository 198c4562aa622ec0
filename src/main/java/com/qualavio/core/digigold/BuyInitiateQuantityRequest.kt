/*
 * Same shape as the price request, but it sends a quantity where that one sends a price.
 */
package com.qualavio.core.digigold

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null and have no defaults, so a caller must supply each one.
 */
data class BuyInitiateQuantityRequest(
    @SerializedName("quantity") val quantity: Double,
    @SerializedName("rate_id") val rateId: String,
    @SerializedName("transaction_type") val transactionType: String
)
