/*
 * Gson model of the reply to a membership cancellation; every field has an explicit
 * SerializedName, so the camelCase properties planId and customerId are filled from the snake_case
 * keys plan_id and customer_id.
 */
package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

data class CancelMembershipResponse(
    @SerializedName("id") val id: String,
    @SerializedName("notes") val notes: Notes,
    @SerializedName("status") val status: String,
    @SerializedName("entity") val entity: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("customer_id") val customerId: String
) {
    /**
     * Nested notes object: the JSON key membership_id fills membershipId, and plan and user are
     * read as plain strings.
     */
    data class Notes(
        @SerializedName("membership_id") val membershipId: String,
        @SerializedName("plan") val plan: String,
        @SerializedName("user") val user: String
    )
}
