package com.qualavio.senior.features.digigold.ui.buy.home

/**
 * Passes each call straight on to the given help-navigation callback.
 */
private class HelpNavigationAction(
    private val helpNavigation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        helpNavigation.invoke()
    }
}
