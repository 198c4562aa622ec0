/*
 * Request body for buying a plan by its name; meta defaults to a new Meta() when the caller omits
 * it.
 */
package com.qualavio.core.membership

data class BuyMembershipRequest(
    val plan: String,
    val meta: Meta = Meta(),
)
