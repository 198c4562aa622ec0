/*
 * Holds the result of confirming a membership upgrade, mapping snake_case JSON keys onto Kotlin
 * properties through Gson's SerializedName annotations.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class MembershipUpgradeConfirmResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("membership_type") val membershipType: String,
    @SerializedName("payment_gateway") val paymentGateway: PaymentGateway,
    @SerializedName("status") val status: String,
    @SerializedName("user_id") val userId: String
) {
    /**
     * Nested object that pairs the gateway's customer identifier with its subscription identifier.
     */
    data class PaymentGateway(
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("subscription_id") val subscriptionId: String
    )
}
