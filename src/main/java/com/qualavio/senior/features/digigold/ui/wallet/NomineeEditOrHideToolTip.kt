/*
 * Routes a tap on the nominee entry of the wallet screen: an open tooltip is only closed, a
 * missing nominee leads to the nominee screen, and an existing one opens the edit dialog.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.isNull

/**
 * Dismisses the tooltip if shown; without a nominee opens the nominee screen,
 * otherwise shows the edit dialog.
 */
internal class NomineeEditOrHideToolTip(
    private val onAction: (DigiGoldWalletAction) -> Unit,
    private val showToolTip: State<Boolean>,
    private val showEditDialog: MutableState<DialogState>
) : (Nominee?) -> Unit {
    override fun invoke(nominee: Nominee?) {
        if (showToolTip.value)
            onAction(DigiGoldWalletAction.HideToolTip)
        else {
            if (nominee.isNull())
                onAction(DigiGoldWalletAction.GoToNomineeScreen(nominee))
            else {
                // A new copy is assigned so the MutableState gets a fresh value, with only its
                // first field set to true.
                showEditDialog.value = showEditDialog.value.copy(true)
            }
        }
    }
}
