/*
 * Applies a day picked in the week sheet as a String callback: the day is logged under the "value"
 * key of the analytics payload, then a coroutine on the given scope closes the keyboard and the
 * sheet and stores the day.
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

internal class WeekModelUpdateAction(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState,
    private val bottomSheetsScreen: MutableState<BottomSheetsScreens>,
    private val blurBackground: MutableState<Boolean>,
    private val selectedDayValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(selectedDay: String) {
        AnalyticsHelper.trackEvent(
            "dgold.sipweekmodel.update.tap",
            JSONObject().put("value", selectedDay)
        )
        coroutineScope.launch {
            keyboardController?.hide()
            // The shown-screen state, the blur and the selected day change only after hide()
            // returns, so readers see the new day once the sheet is gone.
            modalSheetState.hide()
            bottomSheetsScreen.value = BottomSheetsScreens.NONE
            blurBackground.value = false
            selectedDayValue.value = selectedDay
        }
    }
}
