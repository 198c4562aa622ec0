/*
 * Wraps the single required transaction id under the key transactionId.
 */
package com.qualavio.core.digigold

import com.google.gson.annotations.SerializedName

data class PaymentConfirmRequest(
    @SerializedName("transactionId")
    val transactionId: String
)
