/*
 * Same as the trial body plus a trial_code field, and it is still posted to the shared membership
 * path.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

data class TrailSubscriptionWithCodeRequest(
    val plan: String,
    val trial_period: Boolean,
    val trial_code: String,
    val meta: Meta = Meta(),
)
