package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

/** A club member's details as the blood-group editor re-sends them. */
data class ClubMemberResponse(val data: Data?) {
    data class Data(
        val name: String?,
        val nominee: String?,
        val gender: String?,
        val dob: String?,
        val profileImage: String?
    )
}
