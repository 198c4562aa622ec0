package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State

/**
 * Dismisses the tooltip if shown, otherwise opens the sell gold flow.
 */
internal class GoToSellGoldOrHideToolTip(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The tooltip state is read at tap time. A tap that hides the tooltip does nothing else.
        if (showToolTip.value) onAction(DigiGoldWalletAction.HideToolTip)
        else onAction(DigiGoldWalletAction.GoToSellGold)
    }
}
