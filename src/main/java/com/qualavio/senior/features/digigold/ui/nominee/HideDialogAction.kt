/*
 * Hides a dialog by copying its state with the first constructor parameter set to false.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.components.DialogState

class HideDialogAction(
    private val showDialog: MutableState<DialogState>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = showDialog.value.copy(false)
    }
}
