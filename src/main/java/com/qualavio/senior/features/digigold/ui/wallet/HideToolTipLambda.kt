/*
 * Click handler that dispatches HideToolTip on every call, whatever the tooltip state.
 */
package com.qualavio.senior.features.digigold.ui.wallet

class HideToolTipLambda(
    private val onAction: (DigiGoldWalletAction) -> Unit
) : () -> Unit {

    override operator fun invoke() {
        onAction(DigiGoldWalletAction.HideToolTip)
    }
}
