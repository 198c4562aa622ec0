/*
 * Reports the given sheet's current visibility, read anew from its state on every call.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.material.ModalBottomSheetState

private class FeedbackThankYouIsVisible(
    private val sheetState: ModalBottomSheetState,
) : () -> Boolean {
    override fun invoke(): Boolean = sheetState.isVisible
}
