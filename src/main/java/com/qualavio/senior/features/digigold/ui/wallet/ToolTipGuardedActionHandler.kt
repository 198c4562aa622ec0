/*
 * Wraps any wallet action so that a tap made while the tooltip is visible only closes the tooltip;
 * that action itself is dropped, not queued for later.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.State

/**
 * If tooltip shown → dismiss it, don't process the action
 */
internal class ToolTipGuardedActionHandler(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>
) : (DigiGoldWalletAction) -> Unit {
    override fun invoke(action: DigiGoldWalletAction) {
        if (showToolTip.value) {
            onAction(DigiGoldWalletAction.HideToolTip)
        } else {
            onAction(action)
        }
    }
}
