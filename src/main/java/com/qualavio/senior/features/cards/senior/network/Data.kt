/*
 * Holds the three Razorpay payment result fields, each nullable and null by default.
 */
package com.qualavio.senior.features.cards.senior.network

data class Data(

    val razorpay_signature: String?=null,
    val razorpay_order_id: String?=null,
    val razorpay_payment_id: String?=null,
)
