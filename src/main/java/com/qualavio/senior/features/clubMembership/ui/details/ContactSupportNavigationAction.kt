/*
 * Function object that runs the supplied contact support callback each time it is invoked.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class ContactSupportNavigationAction(
    private val contactSupportNavigation: () -> Unit
) : () -> Unit {
    override fun invoke() {
        contactSupportNavigation()
    }
}
