/*
 * Carries one source string, read from the JSON key "source".
 */
package com.qualavio.senior.features.profile.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("source")
    val source: String
)
