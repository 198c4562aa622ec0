/*
 * Hides the modal sheet and then reports an expired price, but does both only while the sheet is
 * visible.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.coroutineScope

internal suspend fun hideSheetAndShowPriceExpiredDialog(
    modalSheetState: ModalBottomSheetState,
    showPriceExpiredDialog: () -> Unit
) {
    coroutineScope {
        if (modalSheetState.isVisible) {
            // hide suspends until the sheet animation ends, so the dialog callback runs after the
            // sheet is gone.
            modalSheetState.hide()
            showPriceExpiredDialog()
        }
    }
}
