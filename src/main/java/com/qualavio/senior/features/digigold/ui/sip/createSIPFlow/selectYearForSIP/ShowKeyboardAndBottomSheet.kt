/*
 * Opens the year sheet by hiding any keyboard and suspending until the sheet shows. It then sets
 * the blur flag that BlurBackgroundProvider reads.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun showKeyboardAndBottomSheet(
    keyboardController: SoftwareKeyboardController?,
    bottomSheetState: ModalBottomSheetState,
    blurBackground: MutableState<Boolean>
) {
    keyboardController?.hide()
    bottomSheetState.show()
    blurBackground.value = true
}
