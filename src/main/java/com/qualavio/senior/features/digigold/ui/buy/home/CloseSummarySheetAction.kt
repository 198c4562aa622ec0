/*
 * Closes the summary bottom sheet. It marks the sheet as closed, logs the close tap, then hides
 * the sheet in a coroutine.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CloseSummarySheetAction(
    private val coroutineScope: CoroutineScope,
    private val wasBottomSheetClosed: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before hide() is launched, so readers see the sheet as closed while it
        // is still being hidden.
        wasBottomSheetClosed.value = true
        AnalyticsHelper.trackEvent("dgold.buy.summary.close.btn.tap")
        coroutineScope.launch(Dispatchers.IO) {
            modalSheetState.hide()
        }
    }
}
