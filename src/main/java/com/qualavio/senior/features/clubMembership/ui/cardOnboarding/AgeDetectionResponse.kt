package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

/**
 * Answer of POST /api/v1/kyc/age-detection/upload: whether the photo shows a senior and where the
 * uploaded photo now lives. handled marks it used once by the onboarding screen.
 */
data class AgeDetectionResponse(
    val is_senior: Boolean = false,
    val file_link: String? = null,
    var handled: Boolean = false
)
