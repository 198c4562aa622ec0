/*
 * Request body that pairs Kyc details with a Pan object under the JSON keys kyc and pan; both
 * default to null.
 */
package com.qualavio.senior.features.cards.senior.network.model

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.Pan

data class KycVcipRequest (
    @SerializedName("kyc") val kyc: Kyc? = null,
    @SerializedName("pan") val pan: Pan? = null
)
