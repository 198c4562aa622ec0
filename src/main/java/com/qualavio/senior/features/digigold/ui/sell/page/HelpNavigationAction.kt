package com.qualavio.senior.features.digigold.ui.sell.page

// Forwards to the help navigation callback
internal class HelpNavigationAction(private val helpNavigation: () -> Unit) : () -> Unit {
    /**
     * Each call invokes the help callback once; calling twice navigates twice.
     */
    override fun invoke() {
        helpNavigation()
    }
}
