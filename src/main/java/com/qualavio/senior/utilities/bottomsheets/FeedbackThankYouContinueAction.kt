/*
 * Handles the continue tap on the thank-you sheet. It logs an analytics event with the event id
 * and type, then runs the caller's continue callback. It then starts hiding the sheet in the given
 * scope and triggers haptic feedback.
 */
package com.qualavio.senior.utilities.bottomsheets

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.triggerHapticFeedbackCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

private class FeedbackThankYouContinueAction(
    private val eventId: String?,
    private val eventType: String?,
    private val onContinueClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // JSONObject.put removes the name when the value is null, so a null id or type is left out
        // of the params.
        val feedbackParams =
            JSONObject()
                .put("event-id", eventId)
                .put("type", eventType)
        AnalyticsHelper.trackEvent("event.feedback.success.cont.btn.tap", feedbackParams)
        onContinueClick()
        // hide() suspends, so it is launched and the haptic call does not wait for the animation.
        coroutineScope.launch { sheetState.hide() }
        view.context.triggerHapticFeedbackCompose(view)
    }
}
