/*
 * Logs the skip tap before calling onNext with true. Unlike ContinueBloodGroupAction, it stores no
 * blood group.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.core.AnalyticsHelper

class SkipBloodGroupAction(private val onNext: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.fill-details.bloodgrp.skip.btn.tap")

        onNext(true)

    }

}
