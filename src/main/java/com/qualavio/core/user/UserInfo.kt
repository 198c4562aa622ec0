/*
 * Holds one user's profile as read from JSON by Gson, with each SerializedName giving the JSON key
 * for the property below it. Properties without that annotation, tosInfo and meta, use their own
 * names as keys. Parcelize generates the parcel code so the object can be passed between Android
 * components.
 */
package com.qualavio.core.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The key id fills id, while _id fills uid. Only activeCoins, dob, email and meta are var, so just
 * those can change after construction. Among the strings, board, last_name and kycStatus default
 * to empty, not null.
 */
@Parcelize
data class UserInfo(
    @SerializedName("address")
    val address: List<Address>? = null,
    @SerializedName("age")
    val age: Int = 0,
    @SerializedName("board")
    val board: String? = "",
    @SerializedName("active_coins")
    var activeCoins: Int = 0,
    @SerializedName("agreedToTos")
    val agreedToTos: Boolean = false,
    @SerializedName("dob")
    var dob: String?= null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("_id")
    val uid: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("first_name")
    val first_name: String? = null,
    @SerializedName("middle_name")
    val middle_name: String? = null,
    @SerializedName("last_name")
    val last_name: String? = "",
    @SerializedName("profile_pic_url")
    val profileImageUrl: String? = null,
    @SerializedName("relation")
    val relation: String? = null,
    val tosInfo: String? = null,
    @SerializedName("kyc_details")
    val kycDetails: List<KycDetails> = emptyList(),
    @SerializedName("kyc_status")
    val kycStatus: String?="",
    @SerializedName("referral_code")
    val referralCode: String = "",
    var meta: Meta? = null,
    @SerializedName("member_id")
    val memberId: String? =null
) : Parcelable
