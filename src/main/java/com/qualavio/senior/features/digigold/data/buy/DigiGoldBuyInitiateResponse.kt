/*
 * Holds the server's reply to starting a digital gold purchase as decoded by Gson. Each property
 * is bound to its JSON key through @SerializedName, so a Kotlin property can be renamed without
 * changing which key it reads.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

/**
 * Only distributorTransactionId, failureMessage, transactionDetails and invoiceNo are typed
 * nullable. Gson does not honour Kotlin nullability, so a reply that lacks a non-null key such as
 * status leaves it null, and the error appears only when it is read.
 */
data class DigiGoldBuyInitiateResponse(
    @SerializedName("charges") val charges: List<Charge>,
    @SerializedName("customerDistributorName") val customerDistributorName: String,
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("customerId") val customerId: String,
    @SerializedName("customerMobileNumber") val customerMobileNumber: String,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("distributorTransactionId") val distributorTransactionId: String?,
    @SerializedName("expiredAt") val expiredAt: String,
    @SerializedName("failureMessage") val failureMessage: String?,
    @SerializedName("transactionDetails") val transactionDetails: TransactionDetails?,
    @SerializedName("id") val id: String,
    @SerializedName("invoiceNo") val invoiceNo: String?,
    @SerializedName("price") val price: String,
    @SerializedName("productName") val productName: String,
    @SerializedName("quantity") val quantity: String,
    @SerializedName("rate") val rate: Rate,
    @SerializedName("status") val status: String,
    @SerializedName("time") val time: String,
    @SerializedName("type") val type: String,
    @SerializedName("giftTransactionId") val giftTransactionId: String
)
