/*
 * A charge's id, type and value, all Strings that Gson maps to same-named JSON keys.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

data class Charge(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: String
)
