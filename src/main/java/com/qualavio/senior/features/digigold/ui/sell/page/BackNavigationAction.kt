package com.qualavio.senior.features.digigold.ui.sell.page

// Forwards to the back navigation callback
internal class BackNavigationAction(private val backNavigation: () -> Unit) : () -> Unit {
    /**
     * Holds no state besides the callback, so one instance can be reused.
     */
    override fun invoke() {
        backNavigation()
    }
}
