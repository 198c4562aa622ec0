/*
 * Groups an OTP transaction id, profile, provider, invited flag and social links for Gson mapping.
 */
package com.qualavio.core.user

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("otp_transaction_id") val otp_transaction_id: String?,
    val profile: Profile?,
    val provider: String,
    val invited: Boolean = false,
    val social_links: List<String> = emptyList()
)
