/*
 * Gson model of an invitation's owner that maps snake_case JSON keys such as "first_name" and
 * "_id" onto camelCase properties; all six fields are declared as non-null strings.
 */
package com.qualavio.core.user.meta

import com.google.gson.annotations.SerializedName

data class Owner (
    @SerializedName("first_name") val firstName:String,
    @SerializedName("_id") val id: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("mobile") val mobile:String,
    @SerializedName("profile_pic_thumbnail_url") val profilePicThumbnailUrl: String,
    @SerializedName("profile_pic_url")  val profilePicUrl: String
)
