/*
 * Holds the subscription's id and date fields as nullable strings, unparsed. It is Serializable so
 * that MembershipCurrentDataResponse, which contains it, can be serialized.
 */
package com.qualavio.senior.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Subscription(
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("next_billing_date")
    val nextBillingDate: String?,
    @SerializedName("start_date")
    val startDate: String?,
    @SerializedName("trial_end_date")
    val trialEndDate: String?,
    @SerializedName("trial_start_date")
    val trialStartDate: String?
) : Serializable
