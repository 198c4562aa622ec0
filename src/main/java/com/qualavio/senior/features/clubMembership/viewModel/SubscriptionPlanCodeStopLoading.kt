/*
 * Lowers the view model's sub-data loading flag once a plan-code request stops loading.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanCodeStopLoading(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._subDataIsLoading.value = false
    }
}
