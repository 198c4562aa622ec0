/*
 * Holds one transaction record as Gson maps it from JSON. Each @field:SerializedName annotation
 * sits on the backing field, which Gson reads and writes by reflection, and every key equals its
 * property name. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves its property null.
 */
package com.qualavio.senior.features.cards.senior

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor for Gson to
 * call. The four Any? properties get whatever generic value Gson builds, such as a string, number,
 * map or list.
 */
data class Transaction(

    @field:SerializedName("billRefNo")
    val billRefNo: Any? = null,

    @field:SerializedName("disputedDto")
    val disputedDto: Any? = null,

    @field:SerializedName("amount")
    val amount: String? = null,

    @field:SerializedName("transactionStatus")
    val transactionStatus: String? = null,

    @field:SerializedName("otherPartyId")
    val otherPartyId: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("transactionType")
    val transactionType: String? = null,

    @field:SerializedName("txnOrigin")
    val txnOrigin: String? = null,

    @field:SerializedName("balance")
    val balance: Int? = null,

    @field:SerializedName("disputeRef")
    val disputeRef: Any? = null,

    @field:SerializedName("txRef")
    val txRef: Long? = null,

    @field:SerializedName("beneficiaryName")
    val beneficiaryName: String? = null,

    @field:SerializedName("accountNo")
    val accountNo: Any? = null,

    @field:SerializedName("time")
    val time: Long? = null,

    @field:SerializedName("externalTransactionId")
    val externalTransactionId: String? = null,

    @field:SerializedName("bankTid")
    val bankTid: String? = null,

    @field:SerializedName("beneficiaryId")
    val beneficiaryId: String? = null,

    @field:SerializedName("otherPartyName")
    val otherPartyName: String? = null
)
