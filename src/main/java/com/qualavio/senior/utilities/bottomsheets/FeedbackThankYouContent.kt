package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Content of the "Thank You" bottom sheet shown inside a BottomSheetDialog after feedback
 * has been submitted. Both callbacks hide both sheets and close the dialog.
 *
 * @param eventId The identifier of the event for which feedback was provided.
 * @param eventType The type of the event.
 * @param bottomSheetDialog The BottomSheetDialog instance hosting the thank you UI.
 * @param showFeedbackSheet MutableState Boolean to control the visibility of the feedback bottom sheet.
 * @param showThanksSheet MutableState Boolean to control the visibility of this bottom sheet.
 */
internal class FeedbackThankYouContent(
    private val eventId: String,
    private val eventType: String,
    private val bottomSheetDialog: BottomSheetDialog,
    private val showFeedbackSheet: MutableState<Boolean>,
    private val showThanksSheet: MutableState<Boolean>
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Both callbacks run the same steps, so either way out leaves both flags false and the
        // dialog closed.
        FeedbackThankYouBottomSheet(
            eventId,
            eventType,
            {
                // Both flags are cleared, not just this sheet's, so neither sheet stays marked
                // visible once the dialog is gone.
                showFeedbackSheet.value = false
                showThanksSheet.value = false
                bottomSheetDialog.dismiss()
            },
            {
                // Kept identical to the first callback, so both exits end in the same state.
                showFeedbackSheet.value = false
                showThanksSheet.value = false
                bottomSheetDialog.dismiss()
            }
        )
    }
}
