/*
 * Describes one rate for Gson, with each @SerializedName key matching its property name so the key
 * stays fixed if the property is renamed.
 */
package com.qualavio.senior.features.digigold.data.buy

import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null Strings, so numeric fields such as value, tax and purityPercentage
 * are kept as text.
 */
data class Rate(
    @SerializedName("expiredAt")
    val expiredAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("purityPercentage")
    val purityPercentage: String,
    @SerializedName("tax")
    val tax: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String
)
