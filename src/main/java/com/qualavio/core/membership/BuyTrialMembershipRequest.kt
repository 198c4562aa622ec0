/*
 * Request body for buying a plan with the trial_period flag set by the caller; meta defaults to a
 * new Meta().
 */
package com.qualavio.core.membership

data class BuyTrialMembershipRequest(
    val plan: String,
    val trial_period: Boolean,
    val meta: Meta = Meta(),
)
