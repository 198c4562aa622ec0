/*
 * Shows the price-expired dialog by copying its current state with showDialog set to true and
 * every other field unchanged.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.components.DialogState

internal class OpenPriceExpiredDialogAction(
    private val showPriceExpiredDialog: MutableState<DialogState>,
) : () -> Unit {
    override fun invoke() {
        showPriceExpiredDialog.value = showPriceExpiredDialog.value.copy(showDialog = true)
    }
}
