/*
 * Dismiss callback for the date bottom sheet. It records a dismiss event, then in a coroutine
 * hides the keyboard and the sheet and resets the blur and the active sheet to NONE, without
 * touching any selected date.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetupSipDismissHandler(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState,
    private val blurBackgroundState: MutableState<Boolean>,
    private val bottomSheetsScreenState: MutableState<BottomSheetsScreens>,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("dgold.sipdatemodel.dismiss.tap")
        coroutineScope.launch {
            keyboardController?.hide()
            // Suspends until the sheet is hidden, so the blur and the sheet state are cleared only
            // afterwards.
            modalSheetState.hide()
            blurBackgroundState.value = false
            bottomSheetsScreenState.value = BottomSheetsScreens.NONE
        }
    }
}
