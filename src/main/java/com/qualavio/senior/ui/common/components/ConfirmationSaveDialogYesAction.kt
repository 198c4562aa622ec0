/*
 * Wraps a confirm callback: each call logs an analytics event, then invokes onYes.
 */
package com.qualavio.senior.ui.common.components

import com.qualavio.senior.core.AnalyticsHelper

internal class ConfirmationSaveDialogYesAction(
    private val onYes: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Logged first, so the event is recorded even when onYes fails.
        AnalyticsHelper.trackEvent("dgold.verifynominee.confirm.btn.tap")
        onYes()
    }
}
