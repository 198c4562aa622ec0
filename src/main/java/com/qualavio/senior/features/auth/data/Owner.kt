/*
 * Carries an owner's id, mobile number, three name parts and two profile picture URLs; Gson fills
 * each field from the JSON key named in its SerializedName annotation.
 */
package com.qualavio.senior.features.auth.data

import com.google.gson.annotations.SerializedName

data class Owner(

    @SerializedName("_id")
    val _id: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("first_name")
    val first_name: String,
    @SerializedName("middle_name")
    val middle_name: String,
    @SerializedName("last_name")
    val last_name: String,
    @SerializedName("profile_pic_url")
    val profile_pic_url: String,
    @SerializedName("profile_pic_thumbnail_url")
    val profile_pic_thumbnail_url: String

)
