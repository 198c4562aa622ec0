/*
 * Wraps a navigation lambda as a class, invoking it unchanged.
 */
package com.qualavio.senior.features.digigold.ui.nominee

class BackNavigationAction(
    private val backNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backNavigation()
    }
}
