/*
 * Holds the user meta reply parsed from JSON with Gson; SerializedName maps snake_case keys to
 * camelCase properties, while the first three properties use the JSON key names directly.
 */
package com.qualavio.core.user.meta

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments; the two list
 * properties are var and can be reassigned after parsing.
 */
data class UserMetaResponse(
    val user: User? = null,
    val is_card_activated: Boolean = false,
    val is_membership_subscription_active: Boolean = false,
    @SerializedName("razorpay_subscription_id")
    val razorpaySubscriptionId: String? = null,
    @SerializedName("card_activation_locked")
    val cardActivationLocked: Boolean = false,
    @SerializedName("can_access_membership_features")
    val canAccessMembership: Boolean = false,
    @SerializedName("membership_status")
    val membershipStatus: String? = null,
    @SerializedName("feature_consent_list")
    var featureConsentList: List<String>? = null,
    @SerializedName("change_requests")
    var changeRequests: List<ChangeRequestMeta>? = null,
    @SerializedName("membership_id")
    val membershipId: String? = null,
    @SerializedName("plan_id")
    val planId: String? = null,
)
