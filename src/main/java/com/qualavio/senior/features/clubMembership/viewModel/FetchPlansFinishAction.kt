/*
 * Finish callback for the plan fetch: sets both the fetched flag and loading to false.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class FetchPlansFinishAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        this.viewModel._fetchPlansData.value = false
        viewModel._dataIsLoading.value = false
    }
}
