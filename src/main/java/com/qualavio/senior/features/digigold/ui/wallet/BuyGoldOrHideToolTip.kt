/*
 * Click handler that dismisses the wallet tooltip if it is showing; otherwise it requests the
 * buy-gold flow.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse

class BuyGoldOrHideToolTip(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>,
    private val walletData: State<DigiGoldWalletResponse?>
) : () -> Unit {

    override operator fun invoke() {
        if (showToolTip.value == true) {
            onAction(DigiGoldWalletAction.HideToolTip)
        } else {
            // The wallet data is read at click time and may still be null.
            onAction(DigiGoldWalletAction.GoToBuyGold(walletData.value))
        }
    }
}
