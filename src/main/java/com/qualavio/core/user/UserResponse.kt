/*
 * Gson fills this server reply from JSON with a status code, type, message, nested user and data
 * objects, and two tokens.
 */
package com.qualavio.core.user

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as mobile_no and hash map to JSON keys of the same name.
 */
data class UserResponse(
    val mobile_no: String? = null,
    val hash: String? = null,
    @SerializedName(value = "user")
    val userInfo: UserInfo? = null,
    @SerializedName(value = "code")
    var code: String? = null,
    @SerializedName(value = "type")
    var type: String? = null,
    @SerializedName(value = "message")
    var message: String? = null,
    @SerializedName(value = "data")
    val data: Data? = null,
    @SerializedName(value = "access_token")
    var access_token: String? = null,
    @SerializedName(value = "refresh_token")
    var refresh_token: String? = null,
)
