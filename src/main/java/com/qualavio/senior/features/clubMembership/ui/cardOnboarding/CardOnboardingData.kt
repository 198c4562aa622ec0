/*
 * Mutable record of the member card details: photo as a file or URL, name, postal address, health
 * figures as text, interest and profession lists, gift user, plan amount and senior flag.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import java.io.File

/**
 * Every field has a default (null, 0.0 or false), so an empty instance can be made and filled in
 * step by step, and readers must handle unset values.
 */
data class CardOnboardingData(
    var photo: File? = null,
    var photoUrl : String? = null,
    var name: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var bloodGroup: String? = null,
    var height: String? = null,
    var weight: String? = null,
    var interests: List<String>? = null,
    var profession: List<String>? = null,
    var giftUserId: String? = null,
    var discoveryPlanAmount: Double = 0.00,
    var isSenior: Boolean = false
)
