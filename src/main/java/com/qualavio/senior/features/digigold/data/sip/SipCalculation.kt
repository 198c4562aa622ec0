package com.qualavio.senior.features.digigold.data.sip

import timber.log.Timber

import unnamed.SIPFrequency

fun suggestSipFrequency(
    goalAmount: Double,
    maxSipLimit: Double,
): SipSuggestion {
    val maxDailySip = maxSipLimit * 365.0
    Timber.d("maxSipLimit: $maxSipLimit")
    Timber.d("maxDailySip: $maxDailySip")
    // The goal is compared with limit × 12, then limit × 52. With a limit of 1000 and a goal of
    // 100000, the plan is daily at 273.97 each.
    val installmentAmount = if (goalAmount < 12.0 * maxSipLimit) {
        // Monthly frequency
        SipSuggestion(SIPFrequency.MONTHLY, goalAmount / 12)
    } else if (goalAmount < 52.0 * maxSipLimit) {
        // Weekly frequency
        SipSuggestion(SIPFrequency.WEEKLY, goalAmount / 52)
    } else {
        // Daily frequency
        SipSuggestion(SIPFrequency.DAILY, goalAmount / 365)
    }
    Timber.d("installmentAmount: $installmentAmount")
    return installmentAmount
}
