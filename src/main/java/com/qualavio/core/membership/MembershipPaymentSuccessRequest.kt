/*
 * Body posted to report a completed payment, pairing the membership id with the payment id.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class MembershipPaymentSuccessRequest(
    @SerializedName("membership_id")
    val membershipId: String,
    @SerializedName("payment_id")
    val paymentId: String
)
