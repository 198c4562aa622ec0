/*
 * Holds personal details for a KYC record, with each property mapped by Gson's SerializedName to a
 * snake_case JSON key, such as full_name for fullName.
 */
package com.qualavio.senior.features.cards.senior.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any key missing from the JSON stays null and
 * the object can be built with no arguments.
 */
data class Kyc (
    @SerializedName("current_address"  ) val currentAddress  : String? = null,
    @SerializedName("full_name"        ) val fullName        : String? = null,
    @SerializedName("gender"           ) val gender          : String? = null,
    @SerializedName("father_name"      ) val fatherName      : String? = null,
    @SerializedName("dob"              ) val dob             : String? = null,
    @SerializedName("mobile"           ) val mobile          : String? = null,
    @SerializedName("permanent_address") val permanentAddress: String? = null,
    @SerializedName("email"            ) val email           : String? = null
)
