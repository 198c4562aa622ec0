/*
 * Provides a () -> Unit whose invoke does nothing when called.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

private object NoOpAction : () -> Unit {
            override fun invoke() {
                // No-op
            }
        }
