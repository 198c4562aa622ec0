/*
 * Holds the before_image string that an image upload returns; it is null by default.
 */
package com.qualavio.core.memorylane

data class UploadImageResponse(
    val before_image: String? = null,
)
