/*
 * Body for a trial request; the trial_period flag travels alongside plan and the default meta.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

data class TrailSubscriptionRequest(
    val plan: String,
    val trial_period: Boolean,
    val meta: Meta = Meta(),
)
