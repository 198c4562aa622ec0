package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Content of the feedback bottom sheet shown inside a BottomSheetDialog.
 * Dismissing hides the sheet and closes the dialog; submitting hides the sheet
 * and shows the thank you sheet.
 *
 * @param eventId The identifier of the event for which feedback is being provided.
 * @param eventType The type of the event.
 * @param bottomSheetDialog The BottomSheetDialog instance hosting the feedback UI.
 * @param showFeedbackSheet MutableState Boolean to control the visibility of this bottom sheet.
 * @param showThanksSheet MutableState Boolean to control the visibility of the thank you bottom sheet.
 */
internal class FeedbackSheetContent(
    private val eventId: String,
    private val eventType: String,
    private val bottomSheetDialog: BottomSheetDialog,
    private val showFeedbackSheet: MutableState<Boolean>,
    private val showThanksSheet: MutableState<Boolean>
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Callbacks are passed by position: the first closes the dialog, the second keeps it open
        // and swaps sheets.
        FeedbackBottomSheet(
            eventId,
            eventType,
            {
                // Cleared before dismissing so the flag does not stay true after the dialog
                // closes.
                showFeedbackSheet.value = false
                bottomSheetDialog.dismiss()
            },
            {
                // The dialog stays open here; only the visible sheet changes.
                showFeedbackSheet.value = false
                showThanksSheet.value = true
            }
        )
    }
}
