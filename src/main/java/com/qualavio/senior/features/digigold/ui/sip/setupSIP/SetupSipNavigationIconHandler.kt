/*
 * Navigation-icon callback that forwards OnNavigationIconClicked to the action handler and sends
 * no analytics event.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

internal class SetupSipNavigationIconHandler(
    private val onAction: (SetupSipScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SetupSipScreenAction.OnNavigationIconClicked)
    }
}
