/*
 * Describes user metadata covering card activation, membership and tenant data. Gson's
 * @SerializedName binds most properties to snake_case JSON keys, while the first three properties
 * match their keys by their own names.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName
import com.qualavio.core.tenant.TenantResponse as Tenant

/**
 * Nullable fields cover values the response may leave out, such as the subscription, membership
 * and plan identifiers. activeCoins is declared in the class body and starts at 0 until a value is
 * set.
 */
data class UserMetaInfoResponse(
    val user: User?,
    val is_card_activated: Boolean,
    val is_membership_subscription_active: Boolean,

    @SerializedName("razorpay_subscription_id")
    val razorpaySubscriptionId: String?,

    @SerializedName("card_activation_locked")
    val cardActivationLocked: Boolean,

    @SerializedName("tenant")
    val tenant: Tenant,

    @SerializedName("can_access_membership_features")
    val canAccessMembership: Boolean,

    @SerializedName("membership_status")
    val membershipStatus: String?,

    @SerializedName("feature_consent_list")
    var featureConsentList: List<String> = emptyList(),

    @SerializedName("change_requests")
    var changeRequests: List<ChangeRequestMeta>? = emptyList(),

    @SerializedName("membership_id")
    var membershipId: String? = null,

    @SerializedName("plan_id")
    val planId: String? = null
) {
    // Kept out of the constructor so it is not part of equals/hashCode/copy
    @SerializedName("active_coins")
    var activeCoins: Int = 0
}
