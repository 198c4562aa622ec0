package com.qualavio.senior.common

object AppConfiguration {
    /**
     * Whether the coins wording is used in the onboarding copy.
     */
    const val COINS_ONBOARDING_ENABLED = true
}
