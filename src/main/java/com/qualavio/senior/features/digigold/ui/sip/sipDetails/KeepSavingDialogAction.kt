/*
 * Opens the keep-saving dialog as a no-argument callback. It raises a shared blur flag, collapses
 * the bottom sheet, and sets the dialog state to shown by copying it with true as its first
 * constructor argument.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.components.DialogState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeepSavingDialogAction(
    private val coroutineScope: CoroutineScope,
    private val startBlurAnimation: MutableState<Boolean>,
    private val scaffoldState: BottomSheetScaffoldState,
    private val showKeepSavingDialog: MutableState<DialogState>
) : () -> Unit {

    override fun invoke() {
        startBlurAnimation.value = true
        // collapse() suspends, so it runs in the launched coroutine; the dialog flag below is set
        // without waiting for the sheet to finish collapsing.
        coroutineScope.launch {
            scaffoldState.bottomSheetState.collapse()
        }
        showKeepSavingDialog.value = showKeepSavingDialog.value.copy(true)
    }
}
