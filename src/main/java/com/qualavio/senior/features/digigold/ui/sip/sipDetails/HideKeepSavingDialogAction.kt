/*
 * Invoking the action closes the keep-saving dialog and removes the background blur by writing
 * both shared Compose states.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.components.DialogState

internal class HideKeepSavingDialogAction(
    private val startBlurAnimation: MutableState<Boolean>,
    private  val showKeepSavingDialog: MutableState<DialogState>,
){
    operator fun invoke() {
        startBlurAnimation.value = false
        // Copy keeps the dialog's other fields; only showDialog changes.
        showKeepSavingDialog.value = showKeepSavingDialog.value.copy(showDialog = false)
    }
}
