/*
 * Holds one user's profile, session tokens and account flags, with Gson annotations mapping the
 * two token keys; other properties use their own names as JSON keys, so renaming one changes its
 * key.
 */
package com.qualavio.senior.utilities

import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and copy cover every constructor property, including the var ones, so
 * mutating an instance changes its hash.
 */
data class UserInfo(
    val userId: Int,
    var name: String,
    val mobile: String?,
    var dob: Long,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    var email: String?,
    var profile_image: String,
    var city: String?,
    var house: String?,
    var pincode: Int?,
    var state: String?,
    var street: String?,
    var gender: String?,
    val other: Int = 0,
    val authTimeStamp: Long = 0,
    var device_token: String = "",
    val isSeniorCitizen: Boolean = true,
    var uid: String = "",
    var isCardActivated: Boolean = false,
    var hasFamilyBoardMembers: Boolean = false,
    var isBlacklisted: Boolean = false,
    var isMembershipSubscriptionActive: Boolean = false,
    var membershipStatus: String? = "",
    var canAccessMembership: Boolean = false,
    var referralCode: String = "",
    var created_at: String = "",
    var digiGoldFeatureConsentList: Boolean = false,
    var isOptedForMembership: Boolean = false,
    var isOptedForTrialMembership: Boolean = false,
)
