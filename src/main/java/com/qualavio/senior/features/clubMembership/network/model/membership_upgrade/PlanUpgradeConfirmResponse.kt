/*
 * Gson reads a plan-upgrade confirmation: the record's id, type, status and user, plus gateway ids
 * in a nested object.
 */
package com.qualavio.senior.features.clubMembership.network.model.membership_upgrade

import com.google.gson.annotations.SerializedName

data class PlanUpgradeConfirmResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("membership_type")
    val membershipType: String,
    @SerializedName("payment_gateway")
    val paymentGateway: PaymentGateway,
    @SerializedName("status")
    val status: String,
    @SerializedName("user_id")
    val userId: String
) {
    /**
     * Built from the nested payment_gateway object; both ids arrive as strings.
     */
    data class PaymentGateway(
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("subscription_id")
        val subscriptionId: String
    )
}
