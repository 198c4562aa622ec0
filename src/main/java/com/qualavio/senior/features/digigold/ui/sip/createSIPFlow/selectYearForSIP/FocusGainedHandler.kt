/*
 * Turns a focus gain into opening the bottom sheet. On focus, it launches a coroutine that hides
 * the keyboard, shows the sheet and sets the blur flag. It then clears focus so the field does not
 * stay focused while the sheet is open.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FocusGainedHandler(
    private val coroutineScope: CoroutineScope,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        // States that are not focused return with no effect.
        if (focusState.isFocused) {
            coroutineScope.launch(Dispatchers.IO) {
                showKeyboardAndBottomSheet(keyboardController, bottomSheetState, blurBackground)
            }
            // Runs as soon as launch returns, without waiting for the sheet to open.
            focusManager.clearFocus()
        }
    }
}
