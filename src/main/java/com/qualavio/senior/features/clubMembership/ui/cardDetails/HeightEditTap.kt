/*
 * Tap handler for editing height: logs an analytics event, then asks the caller to open bottom
 * sheet index 0.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper

class HeightEditTap(private val openBottomSheet: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.details.height.edit.tap")
        openBottomSheet(0)
    }
}
