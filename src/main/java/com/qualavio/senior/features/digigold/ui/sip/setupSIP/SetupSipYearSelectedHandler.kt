/*
 * Callback for a duration label picked in the year bottom sheet. In a coroutine it hides the
 * keyboard and the sheet and clears the sheet and blur state. Then, for a non-blank label, it
 * parses the leading count into the duration state and reports it together with the text in
 * parentheses.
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

internal class SetupSipYearSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val modalSheetState: ModalBottomSheetState,
    private val bottomSheetsScreenState: MutableState<BottomSheetsScreens>,
    private val blurBackgroundState: MutableState<Boolean>,
    private val yearDurationState: MutableState<Int>,
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        coroutineScope.launch {
            keyboardController?.hide()
            modalSheetState.hide()
            bottomSheetsScreenState.value = BottomSheetsScreens.NONE
            blurBackgroundState.value = false
            Timber.d("selectedValue :::: $selectedValue")
            // A blank label closes the sheet but keeps the previous duration and sends no event.
            if (selectedValue.isNotBlank()) {
                // The leading number of the label is the year count; the text in parentheses is reported as "year"
                val year = when {
                    // For "5 years" or "1 year" the text before the unit gives "5" or "1". A label
                    // with neither unit gives "0".
                    selectedValue.contains(" years") -> selectedValue.substringBefore(" years")
                    selectedValue.contains(" year") -> selectedValue.substringBefore(" year")
                    else -> "0"
                }
                // toInt() throws NumberFormatException if the text before the unit is not a plain
                // integer, which ends the launched coroutine before the event is sent.
                yearDurationState.value = year.toInt()
                // Without parentheses, substringAfter returns the whole label, so the full label
                // is sent as "year".
                val yearTxt = selectedValue.substringAfter("(").substringBefore(")")
                AnalyticsHelper.trackEvent(
                    "dgold.sipyearmodel.update.tap",
                    JSONObject().put("value", yearDurationState.value).put("year", yearTxt)
                )
            }
        }
    }
}
