/*
 * Wraps another action and runs it unchanged each time it is invoked.
 */
package com.qualavio.senior.features.home

internal class HandleDeeplinkWithPasswordAction(
    private val handleDeepLink: () -> Unit
) : () -> Unit {
    override fun invoke() {
        handleDeepLink()
    }
}
