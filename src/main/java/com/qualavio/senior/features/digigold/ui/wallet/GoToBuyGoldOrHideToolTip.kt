package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse

/**
 * Dismisses the tooltip if shown, otherwise opens the buy gold flow with the current wallet data.
 */
internal class GoToBuyGoldOrHideToolTip(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>,
    private val loadWalletDataFlow: State<DigiGoldWalletResponse?>
) : () -> Unit {
    override fun invoke() {
        // Both states are read at tap time, so the buy action carries the latest wallet value,
        // which may be null.
        if (showToolTip.value) onAction(DigiGoldWalletAction.HideToolTip)
        else onAction(DigiGoldWalletAction.GoToBuyGold(loadWalletDataFlow.value))
    }
}
