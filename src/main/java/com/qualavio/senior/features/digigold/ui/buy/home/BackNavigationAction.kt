/*
 * Passes each call straight on to the given back-navigation callback.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

private class BackNavigationAction(
    private val backNavigation: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        backNavigation.invoke()
    }
}
