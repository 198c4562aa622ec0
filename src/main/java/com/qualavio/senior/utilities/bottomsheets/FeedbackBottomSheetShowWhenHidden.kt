/*
 * Flow collector that asks the sheet to show each time a false visibility value arrives and
 * ignores true values.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.flow.FlowCollector

private class FeedbackBottomSheetShowWhenHidden(
    private val sheetState: ModalBottomSheetState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) sheetState.show()
    }
}
