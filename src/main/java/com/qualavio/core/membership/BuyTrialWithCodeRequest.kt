/*
 * Same shape as the trial request plus a trial_code string; meta defaults to a new Meta().
 */
package com.qualavio.core.membership

data class BuyTrialWithCodeRequest(
    val plan: String,
    val trial_period: Boolean,
    val trial_code: String,
    val meta: Meta = Meta(),
)
