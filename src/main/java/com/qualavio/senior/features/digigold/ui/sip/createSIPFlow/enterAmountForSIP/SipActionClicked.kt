/*
 * Forwards a click to onAction as OnForSIPActionClicked, adding no data of its own.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

private class SipActionClicked(
    private val onAction: (EnterAmountForSIPAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(EnterAmountForSIPAction.OnForSIPActionClicked)
    }
}
