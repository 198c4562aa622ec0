/*
 * Logs the skip-button analytics event for the interests step and does nothing else.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.core.AnalyticsHelper

object SkipInterestsClick : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.fill-details.interest.skip.btn.tap")
    }
}
