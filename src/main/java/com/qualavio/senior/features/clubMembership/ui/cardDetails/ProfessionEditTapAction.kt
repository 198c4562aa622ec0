/*
 * Acts as a click callback that logs an analytics event and then calls the supplied
 * openBottomSheet with 4.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper

private class ProfessionEditTapAction(
    private val openBottomSheet: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        openProfessionEdit()
    }

    private fun openProfessionEdit() {
        // The event is logged before the sheet opens, so it is recorded even if openBottomSheet
        // throws.
        trackProfessionEditTap()
        openBottomSheet(4)
    }

    private fun trackProfessionEditTap() {
        AnalyticsHelper.trackEvent(EVENT_NAME)
    }

    companion object {
        private const val EVENT_NAME = "memcard.details.profession.edit.tap"
    }
}
