/*
 * Acts as a no-argument callback that closes the feedback form: it sets the blur and feedback-form
 * flags to false, then launches a coroutine that collapses the bottom sheet.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FeedbackFormDismissAction(
    private val coroutineScope: CoroutineScope,
    private val startBlurAnimationState: MutableState<Boolean>,
    private val showFeedbackFormState: MutableState<Boolean>,
    private val scaffoldState: BottomSheetScaffoldState,
) : () -> Unit {

    override fun invoke() {

        // close bottom sheet with bottom-sheet-UI cleanup
        startBlurAnimationState.value = false
        showFeedbackFormState.value = false
        // Launching keeps invoke() non-suspending, so it fits a plain () -> Unit slot.
        coroutineScope.launch {
            collapseBottomSheetFromFeedbackFormDismissAction(scaffoldState)
        }

    }
}
