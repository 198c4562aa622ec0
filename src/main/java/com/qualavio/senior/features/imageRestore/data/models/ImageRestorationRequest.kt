/*
 * Body sent by postImage, holding only the URL of the image to restore.
 */
package com.qualavio.senior.features.imageRestore.data.models

data class ImageRestorationRequest(
    val before_image_url : String,
)
