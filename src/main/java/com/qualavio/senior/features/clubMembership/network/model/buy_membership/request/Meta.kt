/*
 * Default metadata built into every request body here. Gson writes appUserAgent under the
 * hyphenated key app-user-agent.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

import com.google.gson.annotations.SerializedName

data class Meta(
    val origin: String = "mobile",
    @SerializedName("app-user-agent") val appUserAgent: String = "Sampleapp-Android-2.10.5(316)",
)
