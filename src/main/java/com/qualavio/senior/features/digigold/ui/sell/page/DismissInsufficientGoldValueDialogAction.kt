/*
 * Clears the insufficient-gold-value dialog by storing a copy of the current DialogState with its
 * first property set to false; other fields carry over.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.components.DialogState

internal class DismissInsufficientGoldValueDialogAction(
    private val showInsufficientGoldValueDialog: MutableState<DialogState>
) : () -> Unit {
    override fun invoke() {
        showInsufficientGoldValueDialog.value = showInsufficientGoldValueDialog.value.copy(false)
    }
}
