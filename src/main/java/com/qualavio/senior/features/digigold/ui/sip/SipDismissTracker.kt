/*
 * Dismiss handler that records the analytics tap event first, then runs the wrapped dismiss
 * callback.
 */
package com.qualavio.senior.features.digigold.ui.sip

import com.qualavio.senior.core.AnalyticsHelper

class SipDismissTracker(private val onDismiss: () -> Unit) : () -> Unit by {
    AnalyticsHelper.trackEvent("dgold.sipcontinue.dismiss.btn.tap")
    onDismiss()
}
