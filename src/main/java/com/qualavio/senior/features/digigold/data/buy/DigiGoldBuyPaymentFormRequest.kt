/*
 * Purchase amount plus the quoted rate's id, serialised under rate_id.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

data class DigiGoldBuyPaymentFormRequest(
    val amount: Double,
    @SerializedName("rate_id") val rateId: String
)
