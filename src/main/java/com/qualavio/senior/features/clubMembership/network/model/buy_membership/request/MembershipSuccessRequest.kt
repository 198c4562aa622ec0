/*
 * Body for the payment-successful call; SerializedName maps the camelCase fields to the JSON keys
 * membership_id and payment_id.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

import com.google.gson.annotations.SerializedName

data class MembershipSuccessRequest(
    @SerializedName("membership_id")
    val membershipId: String,
    @SerializedName("payment_id")
    val paymentId: String,
)
