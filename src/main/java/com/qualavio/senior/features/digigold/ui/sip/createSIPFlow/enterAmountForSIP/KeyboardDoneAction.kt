/*
 * Handles the keyboard Done action. It hides the keyboard, stores the current amount in the SIP
 * data and sends OnContinueClicked. Unlike ContinueClickAction, it logs no analytics event and
 * sets no suggested frequency.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

internal class KeyboardDoneAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val sipData: LocalDataSIP,
    private val onAction: (EnterAmountForSIPAction) -> Unit,
    private val amountOfSavingState: MutableDoubleState,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // A null controller is skipped, and the amount is still stored and sent.
        keyboardController?.hide()
        sipData.totalSavingAmount = amountOfSavingState.doubleValue
        onAction(EnterAmountForSIPAction.OnContinueClicked(sipData))
    }
}
