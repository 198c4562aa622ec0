/*
 * One home banner as Gson maps it from snake_case keys. The JSON key "title" fills the property
 * tittle. Banner order is carried in sequenceNumber.
 */
package com.qualavio.senior.features.events.data

import com.google.gson.annotations.SerializedName

data class HomeBannersEntityItem(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("sequence_number")
    val sequenceNumber: Int = 0,
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val tittle: String = ""
)
