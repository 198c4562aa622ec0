/*
 * Start callback for the plan fetch: turns loading on and clears both the fetched flag and the
 * previous response.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class FetchPlansStartAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = true
        this.viewModel._fetchPlansData.value = false
        viewModel._fetchPlansMutableStateFlow.value = null
    }
}
