/*
 * Holds a gift request's name, mobile, plan and relation, each nullable and mutable.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

data class GiftRequestData(
    var name: String? = null,
    var mobile: String? = null,
    var plan: String? = null,
    var relation: String? = null,
)
