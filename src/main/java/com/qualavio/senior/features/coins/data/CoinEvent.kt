/*
 * Lists coin event kinds; only PROFILE_COMPLETION carries a message, others null.
 */
package com.qualavio.senior.features.coins.data

enum class CoinEvent(val message: String? = null) {
    EVENT_COMPLETION,
    PROFILE_COMPLETION(message = "Profile Completed"),
    SHOPIFY_COUPON,
    ITEM_PURCHASED,
}
