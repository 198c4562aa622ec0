package com.qualavio.core.membership

/**
 * The id of the plan to upgrade to.
 */
data class UpgradeMembershipRequest(
    val plan: String
)
