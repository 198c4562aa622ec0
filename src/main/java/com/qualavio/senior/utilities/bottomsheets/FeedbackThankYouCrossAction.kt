/*
 * Handles the close tap on the thank-you sheet: it logs an analytics event with the event id and
 * type, then calls the dismiss callback.
 */
package com.qualavio.senior.utilities.bottomsheets

import com.qualavio.senior.core.AnalyticsHelper
import org.json.JSONObject

private class FeedbackThankYouCrossAction(
    private val eventId: String?,
    private val eventType: String?,
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A null id or type drops that key, because JSONObject.put removes the name for null.
        val feedbackParams =
            JSONObject()
                .put("event-id", eventId)
                .put("type", eventType)
        AnalyticsHelper.trackEvent("event.feedback.success.cross.btn.tap", feedbackParams)
        onDismissRequest()
    }
}
