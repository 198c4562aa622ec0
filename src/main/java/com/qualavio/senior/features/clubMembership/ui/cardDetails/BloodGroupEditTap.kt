/*
 * Tap handler for editing blood group: logs an analytics event, then asks the caller to open
 * bottom sheet index 2.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.core.AnalyticsHelper

class BloodGroupEditTap(private val openBottomSheet: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("memcard.details.bloodgrp.edit.tap")
        openBottomSheet(2)
    }
}
