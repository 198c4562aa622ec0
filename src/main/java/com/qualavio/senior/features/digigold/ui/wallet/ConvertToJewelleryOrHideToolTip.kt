package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State

/**
 * Dismisses the tooltip if shown, otherwise starts the gold to jewellery conversion.
 */
internal class ConvertToJewelleryOrHideToolTip(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // A tap while the tooltip shows only hides it, so conversion needs a second tap.
        if (showToolTip.value) onAction(DigiGoldWalletAction.HideToolTip)
        else onAction(DigiGoldWalletAction.ConvertDigiGoldToJewellery)
    }
}
