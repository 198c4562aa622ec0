/*
 * Error callback for the plan fetch: clears the fetched flag and loading, and ignores the message.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class FetchPlansErrorAction(
    private val viewModel: PlanViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        this.viewModel._fetchPlansData.value = false
        viewModel._dataIsLoading.value = false
    }
}
