/*
 * Raises the view model's sub-data loading flag when a plan-code request starts.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanCodeStartLoading(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._subDataIsLoading.value = true
    }
}
