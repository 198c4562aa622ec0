package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

/**
 * Every date is a nullable, unparsed string.
 */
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
)
