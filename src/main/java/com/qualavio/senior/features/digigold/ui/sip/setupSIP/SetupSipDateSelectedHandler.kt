/*
 * Callback for a date picked in the date bottom sheet. It reports and logs the date right away.
 * Then, in a coroutine, it hides the keyboard and the sheet, clears the active sheet and the blur,
 * and stores the chosen date.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

internal class SetupSipDateSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState,
    private val bottomSheetsScreenState: MutableState<BottomSheetsScreens>,
    private val blurBackgroundState: MutableState<Boolean>,
    private val selectedDateValueState: MutableState<Int>,
) : (Int) -> Unit {
    override fun invoke(selectedDate: Int) {
        AnalyticsHelper.trackEvent("dgold.sipdatemodel.update.tap", JSONObject().put("value", selectedDate))
        Timber.d("selectedDate........." + selectedDate)
        coroutineScope.launch {
            keyboardController?.hide()
            // hide() suspends until the sheet has finished hiding, so the state updates below run
            // only after the sheet is closed.
            modalSheetState.hide()
            bottomSheetsScreenState.value = BottomSheetsScreens.NONE
            blurBackgroundState.value = false
            selectedDateValueState.value = selectedDate
        }
    }
}
