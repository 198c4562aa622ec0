/*
 * Shared no-op action for any place that requires a () -> Unit callback.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

object ContactsCardEmptyAction : () -> Unit {
    override fun invoke() {
        // Default no-op action
    }
}
