/*
 * Holds a gift-flow result; every field has a default, so an empty construction means no card and
 * null ids.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

/**
 * Only handled and errorMessage are var, so they alone can change after construction.
 */
data class GiftFlowResponse(

    val has_membership_card: Boolean = false,

    val razorpay_subscription_id: String? = null,

    val razorpay_order_id: String? = null,

    val user_id: String? = null,

    val member_id: String? = null,

    var handled: Boolean = false,

    var errorMessage: String? = null

)
