/*
 * Start callback for the subscription request: turns on only the subscription loading flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class SubscriptionPlanStartAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._subDataIsLoading.value = true
    }
}
