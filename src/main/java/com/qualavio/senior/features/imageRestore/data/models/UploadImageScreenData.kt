/*
 * Parcelable holder of before and after image URLs, a from_gallery flag and an id; only
 * before_image_url lacks a default.
 */
package com.qualavio.senior.features.imageRestore.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadImageScreenData constructor(
    val before_image_url: String?,
    val after_image_url: String? = "",
    val from_gallery: Boolean = false,
    val id: String? = ""
) : Parcelable
