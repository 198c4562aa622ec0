/*
 * Closes the insufficient-gold dialog by replacing the shared DialogState with a copy whose first
 * property is false, keeping its other fields unchanged.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.components.DialogState

class DismissInsufficientGoldDialog(private val showInsufficientGoldValueDialog: MutableState<DialogState>) :
    () -> Unit {
    override fun invoke() {
        showInsufficientGoldValueDialog.value =
            showInsufficientGoldValueDialog.value.copy(false)
    }
}
