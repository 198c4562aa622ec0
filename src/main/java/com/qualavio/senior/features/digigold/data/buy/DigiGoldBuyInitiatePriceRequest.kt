/*
 * Request body that starts a buy by price under a given rate id and transaction type.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

data class DigiGoldBuyInitiatePriceRequest(
@SerializedName("price") val price : Double,
@SerializedName("rate_id") val rateId : String,
@SerializedName("transaction_type") val transactionType : String)
