/*
 * Click handler that dispatches HideToolTip only while the tooltip state is true; in every other
 * case the click does nothing.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State

class HideToolTipIfShown(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : () -> Unit {

    override operator fun invoke() {
        if (showToolTip.value == true) {
            onAction(DigiGoldWalletAction.HideToolTip)
        }
    }
}
