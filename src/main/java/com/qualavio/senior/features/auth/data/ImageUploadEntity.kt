/*
 * Gson model for an uploaded document's URL and id, both nullable.
 */
package com.qualavio.senior.features.auth.data

import com.google.gson.annotations.SerializedName

data class ImageUploadEntity(
    @SerializedName("doc_url")
    val docUrl: String?,
    @SerializedName("id")
    val id: Int?
)
