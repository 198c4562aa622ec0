/*
 * Closes the year sheet as a no-argument callback and matches the week dismissal except for the
 * analytics event name: the event fires at once, and the keyboard, sheet, blur and shown-screen
 * state are reset in a coroutine on the given scope.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class YearModelDismissAction(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>,
    private val bottomSheetsScreen: MutableState<BottomSheetsScreens>
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("dgold.sipyearmodel.dismiss.tap")
        coroutineScope.launch {
            keyboardController?.hide()
            // Suspends until the sheet is hidden, and the blur is cleared only after that.
            modalSheetState.hide()
            blurBackground.value = false
            bottomSheetsScreen.value = BottomSheetsScreens.NONE
        }
    }
}
