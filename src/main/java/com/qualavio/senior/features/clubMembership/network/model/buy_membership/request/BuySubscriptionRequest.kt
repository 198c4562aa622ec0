/*
 * Body for buying a plan; meta defaults to Meta(), so callers pass only plan.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

data class BuySubscriptionRequest(
    val plan: String,
    val meta: Meta = Meta(),
)
