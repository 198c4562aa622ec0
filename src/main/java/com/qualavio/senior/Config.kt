/*
 * Holds app-wide constants; the reward threshold 1800 seconds equals 30 minutes.
 */
package com.qualavio.senior

object Config {
    val name = "prod"
    const val MINIMUM_MEETING_SECONDS_FOR_REWARD = 1800
    val COUNTRY_CODE = "+91"
}
