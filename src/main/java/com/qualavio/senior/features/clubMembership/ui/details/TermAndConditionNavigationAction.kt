/*
 * Function object that forwards each invocation to the supplied terms and conditions callback.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class TermAndConditionNavigationAction(
    private val termAndConditionNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        termAndConditionNavigation()
    }
}
