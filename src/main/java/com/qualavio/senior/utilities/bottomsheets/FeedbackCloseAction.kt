/*
 * Handles a tap on the feedback sheet's close button. It logs an analytics event tagged with the
 * event id and type, then calls the dismiss callback.
 */
package com.qualavio.senior.utilities.bottomsheets

import com.qualavio.senior.core.AnalyticsHelper
import org.json.JSONObject

internal class FeedbackCloseAction(
    private val eventId: String,
    private val eventType: String,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent(
            "event.feedback.cross.btn.tap",
            JSONObject()
                .put("event-id", eventId)
                .put("type", eventType),
        )
        // This runs after tracking, so the tap is logged before the sheet is asked to close.
        onDismissRequest()
    }
}
