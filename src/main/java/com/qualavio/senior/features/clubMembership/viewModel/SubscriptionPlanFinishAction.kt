/*
 * Finish callback for the subscription request: only clears the subscription loading flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class SubscriptionPlanFinishAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._subDataIsLoading.value = false
    }
}
