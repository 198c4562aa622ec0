/*
 * Turns the screen's action callback into a no-argument click handler that sends
 * OnActionClickedEnter and returns Unit.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

internal class EnterNameClickAction(private val onAction: (EnterNameForSIPScreenAction) -> Unit) :
    () -> Unit {
    override fun invoke() = onAction(EnterNameForSIPScreenAction.OnActionClickedEnter).let { Unit }
}
