/*
 * Dispatches HideToolTip whenever invoked; it holds no tooltip state to check.
 */
package com.qualavio.senior.features.digigold.ui.wallet

class HideToolTipOnCount(
    private val onAction: (DigiGoldWalletAction) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onAction(DigiGoldWalletAction.HideToolTip)
    }
}
