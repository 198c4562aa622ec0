/*
 * Gives a shared () -> Unit whose call has no effect.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

private object ShowChipsNoOpAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() = Unit
}
