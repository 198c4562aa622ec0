/*
 * Holds three optional razorpay payment strings, each defaulting to null.
 */
package com.qualavio.core.card

data class Data(
    val razorpay_signature: String?=null,
    val razorpay_order_id: String?=null,
    val razorpay_payment_id: String?=null,


)
