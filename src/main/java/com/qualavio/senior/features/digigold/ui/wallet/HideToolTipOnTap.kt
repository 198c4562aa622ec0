/*
 * Tap callback that forwards HideToolTip to the action handler on every call.
 */
package com.qualavio.senior.features.digigold.ui.wallet

class HideToolTipOnTap(
    private val onAction: (DigiGoldWalletAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onAction(DigiGoldWalletAction.HideToolTip)
    }
}
