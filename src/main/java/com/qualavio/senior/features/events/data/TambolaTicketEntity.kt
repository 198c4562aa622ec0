/*
 * Tambola ticket found by mobile number and event, with a mutable flag callers can set once they
 * have processed it.
 */
package com.qualavio.senior.features.events.data

import com.google.gson.annotations.SerializedName

data class TambolaTicketEntity(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("ticket_id")
    val ticket_id: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("full_name")
    val full_name: String?,
    @SerializedName("ticket")
    val ticket: String?,

) {
    /**
     * Starts false and is not among the constructor's JSON keys.
     */
    var handled = false;
    /**
     * All five of id, link, ticket_id, mobile and full_name must be non-blank; ticket is not
     * checked.
     */
    fun isValid(): Boolean {
        return !(id.isNullOrBlank() || link.isNullOrBlank() || ticket_id.isNullOrBlank() || mobile.isNullOrBlank() || full_name.isNullOrBlank());
    }
}
