/*
 * Tap handler for editing weight: logs an analytics event, then asks the caller to open bottom
 * sheet index 1.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper

class WeightEditTap(private val openBottomSheet: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.details.weight.edit.tap")
        openBottomSheet(1)
    }
}
