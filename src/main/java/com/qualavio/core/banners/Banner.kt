/*
 * Holds one banner entry parsed from JSON; any key may be absent, leaving null or a zero sequence
 * number.
 */
package com.qualavio.core.banners

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("sequence_number") val sequenceNumber: Int = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val tittle: String? = null
)
