/*
 * Help-button callback that logs a tap event and then forwards OnActionClicked to the screen's
 * action handler.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import com.qualavio.senior.core.AnalyticsHelper

internal class SetupSipHelpHandler(
    private val onAction: (SetupSipScreenAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent("dgold.sipcreate.help.btn.tap")
        onAction(SetupSipScreenAction.OnActionClicked)
    }
}
