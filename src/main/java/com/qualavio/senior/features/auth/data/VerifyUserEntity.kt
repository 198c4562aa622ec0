/*
 * Holds the parsed response of a user call: the mobile number, a hash, a code/type/message status,
 * an optional nested data block, access and refresh tokens, and an optional user profile. Gson
 * maps each JSON key to a property through @SerializedName, or through the property's own name
 * where no annotation is given. The profile classes implement Parcelable via kotlinx.parcelize, so
 * a UserData together with its Meta, addresses and card details can be put into Android bundles
 * and intents. Most fields are nullable or have defaults.
 */
package com.qualavio.senior.features.auth.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.cards.child.network.model.register_elder.KycDetails
import kotlinx.parcelize.Parcelize

/**
 * mobile_no and hash have no defaults, so any direct constructor call must supply them, while
 * every other field can be omitted.
 */
data class VerifyUserEntity(
    val mobile_no: String,
    val hash: String?,
    @SerializedName("user")
    val userData: UserData?=null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("message")
    var message:String?=null,
    @SerializedName("data")
    val data:Data ?=null,
    @SerializedName("access_token")
    var access_token:String ?=null,
    @SerializedName("refresh_token")
    var refresh_token:String ?=null
)
{
    /**
     * Not Parcelable, unlike UserData; the JSON key err_code is exposed as errorCode, and invited
     * and social_links default to false and an empty list.
     */
    data class Data(
        @SerializedName("otp_transaction_id")
        val otp_transaction_id: String?,
        val profile: Profile?,
        val provider: String,
        val invited: Boolean = false,
        val social_links: List<String> = listOf(),
        @SerializedName("err_code")
        val errorCode: String? = null
    )

    data class Profile(
        val social_id: String?,
        val provider: String
    )

    /**
     * meta has no default, so a direct constructor call must pass it, even if only as null;
     * activeCoins, dob, email and meta are var and can be changed in place.
     */
    @Parcelize
    data class UserData(
        @SerializedName("address")
        val address: List<AddressNew?>? = null,
        @SerializedName("age")
        val age: Int = 0,
        @SerializedName("board")
        val board: String? = "",
        @SerializedName("active_coins")
        var activeCoins: Int = 0,
        @SerializedName("dob")
        var dob: String?=null,
        @SerializedName("email")
        var email: String?=null,
        @SerializedName("gender")
        val gender: String?=null,
        @SerializedName("id")
        val id: Int?=null,
        @SerializedName("_id")
        val uid : String?= null,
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
        @SerializedName("kyc_details")
        val kycDetails: List<KycDetails> = listOf(),
        @SerializedName("kyc_status")
        val kycStatus : String? = "",
        @SerializedName("referral_code")
        val referralCode: String="",
        var meta: Meta?,
        @SerializedName("member_id")
        val memberId: String = ""
    ):Parcelable{

        // middle_name is included only when it is not null or blank, and a null last_name becomes
        // empty: first "A", middle "B", last "C" gives "A B C", while a blank middle gives "A C".
        val name: String get() =
            if (middle_name.isNullOrBlank()) "$first_name ${last_name?:""}" else "$first_name $middle_name ${last_name?:""}"

        // Null when the list is null or empty, otherwise its first entry, which can itself be null
        // because the element type is nullable.
        val addressNew: AddressNew? get() =
            if (address.isNullOrEmpty()) null else address.first()

        // The JSON keys address1, zip and address2 are read into house, pincode and street.
        @Parcelize
        data class AddressNew(
            @SerializedName("city")
            val city: String?,
            @SerializedName("address1")
            val house: String?,
            @SerializedName("zip")
            val pincode: String?,
            @SerializedName("state")
            val state: String?,
            @SerializedName("address2")
            val street: String?
        ): Parcelable
    }

    /**
     * Both membership flags default to false when built in Kotlin; the membership, about-info and
     * visibility fields are var so they can be replaced in place.
     */
    @Parcelize
    data class Meta(
        @SerializedName("vcip_link")
        val vcipLink: String? = null,
        var membership_card_registration: MembershipCardRegistration? = null,
        var about_info : AboutInfo? = null,
        val paidMembershipCard: PaidMembershipCard? = null,
        var about_info_visibility : AboutInfoVisibility? = null,
        @SerializedName("opted_for_trial_membership")
        val optedForTrialMembership: Boolean = false,
        @SerializedName("opted_for_membership")
        val optedForMembership: Boolean = false
    ): Parcelable

    @Parcelize
    data class AboutInfo(
        var blood_group: String? = null,
        var height: String? = null,
        var weight: String? = null,
        var interest : List<String>? = null,
        var profession : List<String>? = null,
        var emergency_contact : List<EmergencyContact>? = null
    ): Parcelable

    @Parcelize
    data class EmergencyContact(
        val name: String?,
        val phone: String?
    ): Parcelable

    @Parcelize
    data class Notes(
        val plan :String?,
        val user :String?
    ):Parcelable

    /**
     * paymentOrderID has no default, so a direct constructor call must supply it.
     */
    @Parcelize
    data class PaidMembershipCard(
        @SerializedName("isPaymentSuccessful") val isPaymentSuccessful: Boolean = false,
        @SerializedName("paymentOrderID") val paymentOrderID: String?
    ) : Parcelable

    /**
     * islocked is the only val here; the other fields can be reassigned.
     */
    @Parcelize
    data class MembershipCardRegistration(
        var full_name: String? = null,
        var photo_url: String? = null,
        val islocked: Boolean = false,
        var delivery_address: DeliveryAddress? = null
    ): Parcelable

    @Parcelize
    data class DeliveryAddress(
        val address1: String? = null,
        val address2: String? = null,
        val state: String? = null,
        val city: String?= null,
        val zip: String?= null
    ): Parcelable

    /**
     * When built in Kotlin, personal info, emergency contact and interests default to shown, and
     * profession defaults to hidden.
     */
    @Parcelize
    data class AboutInfoVisibility(
      var show_personal_info : Boolean = true,
      var show_emergency_contact : Boolean = true,
      var show_interest : Boolean = true,
      var show_profession : Boolean = false
    ): Parcelable
}
