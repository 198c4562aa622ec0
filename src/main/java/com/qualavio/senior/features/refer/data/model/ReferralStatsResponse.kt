/*
 * Holds counts of total, active and expired referrals plus coins and money earned.
 */
package com.qualavio.senior.features.refer.data.model

data class ReferralStatsResponse(
    val active_referrals: Int,
    val coins_earned: Int,
    val expired_referrals: Int,
    val money_earned: Int,
    val total_referrals: Int,
    val user: String
)
