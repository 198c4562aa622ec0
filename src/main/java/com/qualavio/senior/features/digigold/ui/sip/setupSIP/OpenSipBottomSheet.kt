/*
 * Opens the day or date picker sheet for the current SIP frequency. It first picks the sheet
 * content and logs the matching analytics event. It then hides the keyboard, blurs the background
 * and starts the sheet's show animation in the given coroutine scope. The content is set before
 * the sheet is shown, so the sheet opens with the right screen.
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

import unnamed.SIPFrequency

internal class OpenSipBottomSheet(
    private val keyboardController: SoftwareKeyboardController?,
    private val coroutineScope: CoroutineScope,
    private val selectedTab: MutableState<SIPFrequency>,
    private val selectedDayValue: MutableState<String>,
    private val selectedDateValue: MutableState<Int>,
    private val bottomSheetsScreen: MutableState<BottomSheetsScreens>,
    private val blurBackground: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // Monthly plans log the chosen date and weekly plans log the chosen day. Any other
        // frequency gets no event and shows the NONE screen.
        bottomSheetsScreen.value = when (selectedTab.value) {

            SIPFrequency.MONTHLY -> {
                AnalyticsHelper.trackEvent("dgold.sipcreate.fday.tap", JSONObject().put("value", selectedDateValue.value))
                BottomSheetsScreens.MONTHLY
            }

            SIPFrequency.WEEKLY -> {
                AnalyticsHelper.trackEvent("dgold.sipcreate.fweek.tap", JSONObject().put("value", selectedDayValue.value))
                BottomSheetsScreens.WEEKLY
            }

            else -> BottomSheetsScreens.NONE
        }
        keyboardController?.hide()
        // The blur is set right away, before the sheet animation has finished.
        blurBackground.value = true
        coroutineScope.launch(Dispatchers.IO) {
            modalSheetState.show()
        }
    }
}
