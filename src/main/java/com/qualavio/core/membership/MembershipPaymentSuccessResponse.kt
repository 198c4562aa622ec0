/*
 * Reply to the payment-successful call, holding a single success flag.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class MembershipPaymentSuccessResponse(
    @SerializedName("success")
    val success: Boolean
)
