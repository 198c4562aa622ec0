/*
 * Request body that starts a buy by quantity; Gson writes rateId and transactionType as rate_id
 * and transaction_type.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

data class DigiGoldBuyInitiateRequest(
@SerializedName("quantity") val quantity : Double,
@SerializedName("rate_id") val rateId : String,
@SerializedName("transaction_type") val transactionType : String)
