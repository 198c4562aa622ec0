/*
 * Holds the server's reply to a gold purchase, which Gson fills from JSON; DigigoldApi decodes
 * both buyInitiate and paymentConfirm into this same type.
 */
package com.qualavio.core.digigold

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a reply missing any key still decodes, and each
 * value must be null-checked before use; amounts such as price and quantity stay as strings and
 * must be parsed before any arithmetic.
 */
data class BuyInitiateResponse(
    @SerializedName("customerDistributorName")
    val customerDistributorName: String? = null,
    @SerializedName("customerEmail")
    val customerEmail: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("customerMobileNumber")
    val customerMobileNumber: String? = null,
    @SerializedName("customerName")
    val customerName: String? = null,
    @SerializedName("distributorTransactionId")
    val distributorTransactionId: String? = null,
    @SerializedName("expiredAt")
    val expiredAt: String? = null,
    @SerializedName("failureMessage")
    val failureMessage: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("invoiceNo")
    val invoiceNo: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("productName")
    val productName: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("rate")
    val rate: Rate? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("giftTransactionId")
    val giftTransactionId: String? = null
)
