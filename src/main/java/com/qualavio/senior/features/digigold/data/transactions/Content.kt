package com.qualavio.senior.features.digigold.data.transactions

import android.os.Parcelable
import com.qualavio.senior.features.digigold.data.sell.init.Rate
import kotlinx.parcelize.Parcelize

/**
 * One gold transaction (buy, sell, gift or SIP instalment) as the transactions list returns it, also
 * passed between screens. Every field is optional: screens build it from buy, sell and SIP answers
 * that fill different fields.
 */
@Parcelize
data class Content(
    val id: String? = null,
    val customerId: String? = null,
    val type: String? = null,
    val variantType: String? = null,
    val quantity: String? = null,
    val price: String? = null,
    val time: String? = null,
    val status: String? = null,
    val giftTransactionId: String? = null,
    val verificationFailureReason: String? = null,
    val customerDistributorName: String? = null,
    val customerEmail: String? = null,
    val customerMobileNumber: String? = null,
    val customerName: String? = null,
    val distributorId: String? = null,
    val distributorTransactionId: String? = null,
    val displayCurrency: String? = null,
    val productName: String? = null,
    val referenceTransactionId: String? = null,
    val transactionTypes: String? = null,
    val tradeVersion: String? = null,
    val failureMessage: String? = null,
    val rate: Rate? = null,
) : Parcelable
