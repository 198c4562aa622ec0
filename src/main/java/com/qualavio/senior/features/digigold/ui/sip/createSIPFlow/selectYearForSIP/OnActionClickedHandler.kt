/*
 * Sends the OnActionClicked action to the supplied handler on every invoke.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

internal class OnActionClickedHandler(
    private val onAction: (SelectYearForSIPAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onAction(SelectYearForSIPAction.OnActionClicked)
    }
}
