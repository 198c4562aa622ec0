/*
 * Models one article from the list reply; every field is nullable or defaulted, so a field missing
 * from the payload is left null or false.
 */
package com.qualavio.core.articles

data class Article(
    val __tenant: String? = null,
    val _id: String? = null,
    val author: String? = null,
    val created_at: String? = null,
    val date: String? = null,
    val description: String? = null,
    val images: List<String>? = null,
    val is_deleted: Boolean = false,
    val link: String? = null,
    val tags: List<String>? = null,
    val title: String? = null,
    val type: String? = null,
    val updated_at: String? = null,
    val video_link: String? = null,
    val end_time: String? = null,
    val meta: ArticleMeta? = null
)
