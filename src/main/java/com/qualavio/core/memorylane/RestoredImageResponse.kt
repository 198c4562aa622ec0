/*
 * Holds a restored image record with ids, before and after image URLs, timestamps, creator, user
 * and a deletion flag.
 */
package com.qualavio.core.memorylane

data class RestoredImageResponse(
    val __tenant: String? = null,
    val _id: String? = null,
    val after_image_url: String? = null,
    val before_image_url: String? = null,
    val created_at: String? = null,
    val created_by: String? = null,
    val is_deleted: Boolean = false,
    val updated_at: String? = null,
    val user: String? = null
)
