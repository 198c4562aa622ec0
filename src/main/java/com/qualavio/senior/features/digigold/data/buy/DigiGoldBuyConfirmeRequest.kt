/*
 * Request body holding one transactionId, which Gson writes under that same JSON key.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

data class DigiGoldBuyConfirmeRequest(
    @SerializedName("transactionId") val transactionId : String
)
