/*
 * Gson model of the reply to a membership purchase; only id is renamed, from the JSON key "_id",
 * while the other fields match their JSON keys by property name.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class BuyMembershipResponse(
    @SerializedName("_id")
    val id: String,
    val payment_gateway: PaymentGateway,
    val plan: String,
    val status: String,
) {
    /**
     * Gateway details for the purchase; its notes repeat the plan and user next to the
     * subscription_id.
     */
    data class PaymentGateway(
        val id: String,
        val subscription_id: String,
        val notes: Notes,
    ) {
        data class Notes(
            val plan: String,
            val user: String,
        )
    }
}
