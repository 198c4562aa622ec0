/*
 * Function object that forwards each invocation to the supplied privacy policy callback.
 */
package com.qualavio.senior.features.clubMembership.ui.details

class PrivacyPolicyNavigationAction(
    private val privacyPoliceNavigation: () -> Unit
)   : () -> Unit {
    override fun invoke() {
        privacyPoliceNavigation()
    }
}
