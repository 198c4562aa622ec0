package com.qualavio.senior.features.digigold.data.sip

import timber.log.Timber

import unnamed.DAYS_IN_YEAR
import unnamed.MONTHS_IN_YEAR
import unnamed.SIPFrequency
import unnamed.WEEKS_IN_YEAR

fun suggestSipFrequency(
    goalAmount: Double,
    maxSipLimit: Double,
): SipSuggestion {
    val maxDailySip = maxSipLimit * DAYS_IN_YEAR
    Timber.d("maxSipLimit: $maxSipLimit")
    Timber.d("maxDailySip: $maxDailySip")
    // The goal is compared with limit × 12, then limit × 52. With a limit of 1000 and a goal of
    // 100000, the plan is daily at 273.97 each.
    val installmentAmount = if (goalAmount < MONTHS_IN_YEAR * maxSipLimit) {
        // Monthly frequency
        SipSuggestion(SIPFrequency.MONTHLY, goalAmount / MONTHS_IN_YEAR)
    } else if (goalAmount < WEEKS_IN_YEAR * maxSipLimit) {
        // Weekly frequency
        SipSuggestion(SIPFrequency.WEEKLY, goalAmount / WEEKS_IN_YEAR)
    } else {
        // Daily frequency
        SipSuggestion(SIPFrequency.DAILY, goalAmount / DAYS_IN_YEAR)
    }
    Timber.d("installmentAmount: $installmentAmount")
    return installmentAmount
}
