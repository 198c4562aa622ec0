/*
 * Hides the sheet first and clears the blur flag only after hide returns.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideBottomSheetAndUnblur(
    bottomSheetState: ModalBottomSheetState,
    blurBackground: MutableState<Boolean>
) {
    bottomSheetState.hide()
    blurBackground.value = false
}
