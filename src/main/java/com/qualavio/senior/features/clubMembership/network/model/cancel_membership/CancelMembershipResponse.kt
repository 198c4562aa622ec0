/*
 * Gson model of a cancellation response with nested notes; every field has an explicit
 * SerializedName, so renaming properties leaves the JSON keys unchanged.
 */
package com.qualavio.senior.features.clubMembership.network.model.cancel_membership

import com.google.gson.annotations.SerializedName

data class CancelMembershipResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("notes")
    val notes: Notes,
    @SerializedName("status")
    val status: String,
    @SerializedName("entity")
    val entity: String,
    @SerializedName("plan_id")
    val planId: String,
    @SerializedName("customer_id")
    val customerId: String
) {
    data class Notes(
        @SerializedName("membership_id")
        val membershipId: String,
        @SerializedName("plan")
        val plan: String,
        @SerializedName("user")
        val user: String
    )
}
