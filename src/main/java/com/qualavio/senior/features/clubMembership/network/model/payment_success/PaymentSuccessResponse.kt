/*
 * Gson-mapped reply body carrying just the JSON "success" boolean flag.
 */
package com.qualavio.senior.features.clubMembership.network.model.payment_success

import com.google.gson.annotations.SerializedName

data class PaymentSuccessResponse(
    @SerializedName("success") val success: Boolean
)
