/*
 * Collects registration details, from names, contact and address to credentials and terms
 * acceptance, into a body Gson serializes to JSON.
 */
package com.qualavio.core.user.login

import com.google.gson.annotations.SerializedName
import com.qualavio.core.user.Address

/**
 * mobile_no goes out under the key mobile; other properties keep their own names as keys.
 */
data class RegisterUserRequest(
    var address: List<Address>? = null,
    var dob: String? = null,
    var email: String? = null,
    var gender: String? = null,
   @SerializedName("mobile")
    var mobile_no: String? = null,
    var name: String? = null,
    var profile_image_url: String? = null,
    @SerializedName("device_token")
    var device_token: String? = null,
    var username: String? = null,
    var password: String? = null,
    var first_name: String? = null,
    var middle_name: String? = null,
    var last_name: String? = null,
    var country_code: String? = null,
    var terms_conditions: TermsConditions? = null,
    var social_links: Map<String, String>? = null
)
