/*
 * Holds the current membership state, which Gson reads from JSON. Each snake_case key is mapped by
 * @SerializedName onto a Kotlin property, and one Subscription object is nested inside.
 */
package com.qualavio.senior.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only memberSince, planId, canUpgradeToPlan and membershipId are nullable. canUpgradeToPlan holds
 * a string, not a flag. Java serialization of this class also serializes Subscription.
 */
data class MembershipCurrentDataResponse(
    @SerializedName("can_cancel")
    val canCancel: Boolean,
    @SerializedName("can_renew")
    val canRenew: Boolean,
    @SerializedName("member_since")
    val memberSince: String?,
    @SerializedName("membership_client_status")
    val membershipClientStatus: String,
    @SerializedName("membership_status")
    val membershipStatus: String,
    @SerializedName("membership_type")
    val membershipType: String,
    @SerializedName("subscription")
    val subscription: Subscription,
    @SerializedName("can_access_membership_features")
    val canAccessMembershipFeatures: Boolean,
    @SerializedName("plan_id")
    val planId: String?,
    @SerializedName("can_upgrade_to_plan")
    val canUpgradeToPlan: String?,
    @SerializedName("membership_id")
    val membershipId: String?
) : Serializable
