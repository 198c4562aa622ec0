/*
 * Gathers login, coin, profile, membership, card and family state in one mutable data class whose
 * defaults give a logged-out user with zero coins.
 */
package com.qualavio.senior.features.home

import android.text.Spanned
import android.text.SpannedString

/**
 * Every property is a var, so equals and hashCode shift after mutation; an instance used as a map
 * key is then lost.
 */
data class HomeData(
    var isLoggedIn: Boolean = false,
    var showCoinLayout: Boolean = false,
    var activeCoins: Int = 0,
    var welcomeTitle: Spanned = SpannedString.valueOf(""),
    var name: String? = null,
    var profileImageUrl: String? = null,
    var isSenior: Boolean = false,
    var isMembershipValid: Boolean = false,
    var isMembershipActive: Boolean = false,
    var isMembershipExpired: Boolean = false,
    var isUserHasCard: Boolean = false,
    var isUserHasFamily: Boolean = false,
)
