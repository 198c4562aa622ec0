/*
 * Gson fills the order's amount and id from the same-named JSON keys.
 */
package com.qualavio.senior.features.clubMembership.network.model.membership_upgrade

import com.google.gson.annotations.SerializedName

data class OrderTransaction(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("id")
    val id: String,
) {
    /**
     * No field of OrderTransaction has this type; it maps only a user string.
     */
    data class NotesX(
        @SerializedName("user")
        val user: String
    )
}
