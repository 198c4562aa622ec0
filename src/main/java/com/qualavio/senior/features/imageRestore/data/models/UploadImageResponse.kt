/*
 * Holds the optional before_image value returned by the image upload call.
 */
package com.qualavio.senior.features.imageRestore.data.models

data class UploadImageResponse(
    val before_image: String?
)
