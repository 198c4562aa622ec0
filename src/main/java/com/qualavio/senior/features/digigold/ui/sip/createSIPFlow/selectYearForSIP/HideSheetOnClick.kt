/*
 * Click callback that closes the sheet without blocking the caller. Each invoke launches
 * hideKeyboardAndBottomSheet in the supplied scope.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HideSheetOnClick(
    private val coroutineScope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val bottomSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Uses the scope's own dispatcher, unlike FocusGainedHandler's IO launch. Repeated clicks
        // start separate coroutines.
        coroutineScope.launch {
            hideKeyboardAndBottomSheet(keyboardController, bottomSheetState, blurBackground)
        }
    }
}
