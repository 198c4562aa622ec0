/*
 * Acts as a click callback that logs an analytics event and then calls the supplied
 * openBottomSheet with 3.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper

private class InterestEditTapAction(
    private val openBottomSheet: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        openInterestEdit()
    }

    private fun openInterestEdit() {
        // Tracking runs first, so the event is recorded even if opening the sheet throws.
        trackInterestEditTap()
        openBottomSheet(3)
    }

    private fun trackInterestEditTap() {
        AnalyticsHelper.trackEvent(EVENT_NAME)
    }

    companion object {
        private const val EVENT_NAME = "memcard.details.interest.edit.tap"
    }
}
