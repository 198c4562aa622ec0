/*
 * Holds one transaction's customer, product, price, rate and status details as data, and is
 * Parcelable so it can be passed in an Intent or Bundle.
 */
package com.qualavio.senior.features.digigold.data.sell.init

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, and price and quantity are strings, so callers must null-check and
 * parse them before doing arithmetic.
 */
@Parcelize
data class SellInitResponse(

    val customerDistributorName: String?,

    val customerEmail: String?,

    val customerId: String?,

    val customerMobileNumber: String?,

    val customerName: String?,

    val distributorTransactionId: String?,

    val expiredAt: String?,

    val failureMessage: String?,

    val id: String?,

    val price: String?,

    val productName: String?,

    val quantity: String?,

    val rate: Rate?,

    val status: String?,

    val time: String?,

    val type: String?
) : Parcelable
