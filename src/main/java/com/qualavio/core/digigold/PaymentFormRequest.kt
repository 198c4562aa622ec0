/*
 * Pairs a required amount with a rate id serialized as rate_id.
 */
package com.qualavio.core.digigold

import com.google.gson.annotations.SerializedName

data class PaymentFormRequest(
    val amount: Double,
    @SerializedName("rate_id")
    val rateId: String
)
