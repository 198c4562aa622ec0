/*
 * Request body for buying with a coupon_code instead of a plan name; meta defaults to a new
 * Meta().
 */
package com.qualavio.core.membership

data class BuyMembershipWithCouponRequest(
    val coupon_code: String,
    val meta: Meta = Meta(),
)
