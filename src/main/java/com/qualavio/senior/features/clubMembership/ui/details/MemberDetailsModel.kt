package com.qualavio.senior.features.clubMembership.ui.details

/** One row of "other info" on the membership details: a member's full name and an optional line about them. */
data class MemberDetailsModel(
    val memberFullName: String,
    val description: String? = null
)
