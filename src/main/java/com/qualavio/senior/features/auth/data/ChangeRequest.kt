/*
 * Gson request model naming a user, where kyc_status defaults to an empty string and kyc_details
 * to an empty list.
 */
package com.qualavio.senior.features.auth.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.cards.child.network.model.register_elder.KycDetails

data class ChangeRequest(
    val user: String,
    @SerializedName("kyc_status")
    val kycStatus: String = "",
    @SerializedName("kyc_details")
    val kycDetails: List<KycDetails> = emptyList()
)
