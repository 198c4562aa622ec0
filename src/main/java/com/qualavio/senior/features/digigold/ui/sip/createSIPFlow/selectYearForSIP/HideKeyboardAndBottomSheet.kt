/*
 * Closes the selection overlay by hiding the keyboard, waiting for the sheet to hide, then
 * removing the blur.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun hideKeyboardAndBottomSheet(
    keyboardController: SoftwareKeyboardController?,
    bottomSheetState: ModalBottomSheetState,
    blurBackground: MutableState<Boolean>
) {
    // A null controller skips only this keyboard step.
    keyboardController?.hide()
    bottomSheetState.hide()
    blurBackground.value = false
}
