/*
 * Gson model of a purchase response, with the payment gateway details and their notes held as
 * nested objects.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.response

import com.google.gson.annotations.SerializedName

/**
 * Only the id is renamed, read from the JSON key _id; every other field uses its Kotlin name as
 * its key.
 */
data class BuySubscriptionResponse(
    @SerializedName("_id") val id: String,
    val payment_gateway: PaymentGateway,
    val plan: String,
    val status: String
) {
    data class PaymentGateway(
        val id: String,
        val subscription_id: String,
        val notes: Notes
    ) {
        data class Notes(
            val plan: String,
            val user: String
        )
    }
}
