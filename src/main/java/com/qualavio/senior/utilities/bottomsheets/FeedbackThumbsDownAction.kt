/*
 * Handles a thumbs-down toggle. It plays haptic feedback, stores the new selection, logs one
 * analytics tap event and, on selection, clears the thumbs-up state it was given.
 */
package com.qualavio.senior.utilities.bottomsheets

import android.view.View
import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.triggerHapticFeedbackCompose
import org.json.JSONObject

internal class FeedbackThumbsDownAction(
    private val view: View,
    private val eventId: String,
    private val eventType: String,
    private val isThumbsDownSelected: MutableState<Boolean>,
    private val isThumbsUpSelected: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(isTapped: Boolean) {
        triggerHapticFeedbackCompose(view.context, view)
        isThumbsDownSelected.value = isTapped
        // The same event is logged whether the thumb is being selected or deselected.
        AnalyticsHelper.trackEvent(
            "event.feedback.thumbsdown.btn.tap",
            JSONObject()
                .put("event-id", eventId)
                .put("type", eventType),
        )
        // Deselecting leaves thumbs-up untouched; only a new selection switches the opposite thumb
        // off.
        if (isTapped) {
            isThumbsUpSelected.value = false
        }
    }
}
