/*
 * Wraps a callback as a function object; invoking it runs the callback.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class BackNavigationAction(
    private val backNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backNavigation()
    }
}
