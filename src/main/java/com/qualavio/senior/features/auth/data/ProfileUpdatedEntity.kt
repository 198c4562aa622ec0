/*
 * Holds a user profile as parsed from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName, so Kotlin names may differ from the keys. The profile nests a list of
 * addresses, KYC details and an optional subscription. The subscription in turn nests the
 * subscriber's profile and that profile's user. The only logic is the computed name.
 */
package com.qualavio.senior.features.auth.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.cards.child.network.model.register_elder.KycDetails

/**
 * Top-level profile; email is the only var, so it alone can be reassigned after parsing.
 */
data class ProfileUpdatedEntity(
    @SerializedName("address")
    val addressNew: List<AddressNew>,
    @SerializedName("age")
    val age: Int?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("middle_name")
    val middleName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("kyc_details")
    val kycDetails: List<KycDetails>,
    @SerializedName("kyc_status")
    val kycStatus: String?,
    @SerializedName("profile_pic_url")
    val profileImageUrl: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("subscriptionDetail")
    val subscriptionDetail: SubscriptionDetail?,
    @SerializedName("device_token")
    val fcmDeviceId: String? = ""
) {


    /**
     * Joins the name parts with single spaces and includes the middle name only when it is
     * non-blank. For example "A", " ", "C" gives "A C", while "A", "B", "C" gives "A B C". A null
     * part is rendered by the string template as the text "null".
     */
    val name
        get() = if (!middleName.isNullOrBlank()) "$firstName $middleName $lastName" else "$firstName $lastName"

    /**
     * The keys address1 and address2 map to house and street, and zip maps to an Int pincode.
     */
    data class AddressNew(
        @SerializedName("city")
        val city: String?,
        @SerializedName("address1")
        val house: String?,
        @SerializedName("zip")
        val pincode: Int?,
        @SerializedName("state")
        val state: String?,
        @SerializedName("address2")
        val street: String?
    )

    /**
     * Keys here mix camelCase with one snake_case key, session_id, so renaming a property must
     * keep its annotation value.
     */
    data class SubscriptionDetail(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("isActive")
        val isActive: Boolean?,
        @SerializedName("isDetailsFilled")
        val isDetailsFilled: Boolean?,
        @SerializedName("planDescription")
        val planDescription: String?,
        @SerializedName("planEndDate")
        val planEndDate: String?,
        @SerializedName("planName")
        val planName: String?,
        @SerializedName("session_id")
        val sessionId: String?,
        @SerializedName("subscriberProfile")
        val subscriberProfile: SubscriberProfile?
    ) {
        /**
         * Contact details of the subscriber, with the login identity kept apart in the nested
         * user.
         */
        data class SubscriberProfile(
            @SerializedName("address")
            val address: String?,
            @SerializedName("alternate_mobile_no")
            val alternateMobileNo: String?,
            @SerializedName("city")
            val city: String?,
            @SerializedName("mobile_no")
            val mobileNo: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("user")
            val user: User?,
            @SerializedName("userId")
            val userId: String?
        ) {
            /**
             * This email is separate from the top-level profile email, and nothing here keeps the
             * two in sync.
             */
            data class User(
                @SerializedName("email")
                val email: String?,
                @SerializedName("username")
                val username: String?
            )
        }
    }



}
