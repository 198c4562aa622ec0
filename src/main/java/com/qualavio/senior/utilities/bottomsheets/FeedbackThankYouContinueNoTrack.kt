/*
 * Handles the continue tap like the tracked variant but logs no analytics: it runs the callback,
 * launches the sheet's hide and triggers haptics.
 */
package com.qualavio.senior.utilities.bottomsheets

import android.view.View
import androidx.compose.material.ModalBottomSheetState
import com.qualavio.senior.utilities.triggerHapticFeedbackCompose
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class FeedbackThankYouContinueNoTrack(
    private val onContinueClick: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        onContinueClick()
        // hide() suspends, so it is launched and the haptic call runs without waiting for the
        // animation.
        coroutineScope.launch { sheetState.hide() }
        view.context.triggerHapticFeedbackCompose(view)
    }
}
