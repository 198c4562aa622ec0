/*
 * Function object that forwards each invocation to the supplied back-navigation callback.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

class BackNavigationAction(
    private val backNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        backNavigation()
    }
}
