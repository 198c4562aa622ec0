/*
 * Body for a coupon purchase; Gson writes coupon_code under its Kotlin name, and meta uses its
 * default.
 */
package com.qualavio.senior.features.clubMembership.network.model.buy_membership.request

data class BuySubscriptionWithCouponRequest(
    val coupon_code: String,
    val meta: Meta = Meta(),
)
