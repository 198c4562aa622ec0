/*
 * Wraps a dismiss callback so each call first tracks an analytics event, then runs it.
 */
package com.qualavio.senior.ui.common.components

import com.qualavio.senior.core.AnalyticsHelper

internal class ConfirmationSaveDialogEditAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Tracked before onDismiss runs, so the event is logged even if onDismiss throws.
        AnalyticsHelper.trackEvent("dgold.verifynominee.edit.btn.tap")
        onDismiss()
    }
}
