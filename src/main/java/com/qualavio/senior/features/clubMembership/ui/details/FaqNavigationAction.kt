/*
 * Wraps the FAQ callback so it can be passed as a function.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class FaqNavigationAction(
    private val faqNavigation: () -> Unit
)        : () -> Unit {
    override fun invoke() {
        faqNavigation()
    }
}
