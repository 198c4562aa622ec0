/*
 * Gson model of a user record that maps snake_case JSON keys such as first_name and kyc_status
 * onto camelCase properties.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.auth.data.InvitationResponse
import com.qualavio.senior.features.auth.data.VerifyUserEntity

/**
 * Unannotated properties such as board, age and dob match JSON keys of the same name; meta uses
 * VerifyUserEntity.Meta, not this package's Meta, and is the only var.
 */
data class User(
    @SerializedName("_id")
    val uid: String,
    @SerializedName("on_boarding_status")
    val onBoardingStatus: String,
    val board: String?,
    val active: Boolean,
    val age: Int,
    val dob: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("middle_name")
    val middleMame: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("user_invitations")
    val userInvitations: List<InvitationResponse>,
    @SerializedName("username")
    val username: String,
    @SerializedName("kyc_status")
    val kycStatus: String,
    @SerializedName("meta")
    var meta: VerifyUserEntity.Meta?,
    @SerializedName("member_id")
    val memberId: String = "",
)
