/*
 * Carries an order transaction's amount and id, with Gson field names.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class OrderTransaction(
    @SerializedName("amount") val amount: Double,
    @SerializedName("id") val id: String
)
