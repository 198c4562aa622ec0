/*
 * Request body holding only the plan string for a membership update call.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

data class UpdateMembershipRequest(
    val plan: String
)
