/*
 * Describes one article from a page of results, read by Gson through the SerializedName keys and
 * Parcelable so it can travel between Android components.
 */
package com.qualavio.senior.features.entertainment.blog.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so keys missing from
 * the JSON keep these null or empty-list values.
 */
@Parcelize
data class Rows(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("images")
    var images: ArrayList<String> = arrayListOf(),
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("video_link")
    var videoLink: String? = null,
    @SerializedName("author")
    var author: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("tags")
    var tags: ArrayList<String> = arrayListOf()
) : Parcelable
