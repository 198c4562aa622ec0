/*
 * Gson model of a user record that maps JSON keys onto properties, for example "_id" to uid and
 * "kyc_status" to kycStatus. The three name fields, board and dob are nullable. user_invitations
 * is a list of UserInvitation, each carrying its Owner, and meta holds a nullable Meta.
 */
package com.qualavio.core.user.meta

import com.google.gson.annotations.SerializedName
import com.qualavio.core.user.Meta

data class User(
    @SerializedName("_id") val uid: String,
    @SerializedName("on_boarding_status") val on_boarding_status: String,
    val board: String?,
    val active: Boolean,
    val age: Int,
    val dob: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("middle_name") val middleMame: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("user_invitations") val userInvitations: List<UserInvitation>,
    @SerializedName("username") val username: String,
    @SerializedName("kyc_status") val kycStatus: String,
    @SerializedName("meta") val meta: Meta?
)
