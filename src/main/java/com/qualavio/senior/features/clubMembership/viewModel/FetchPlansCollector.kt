/*
 * Collects fetched plans: each non-null response clears loading, marks the fetch as done,
 * publishes to the state flow and keeps a per-session copy; null emissions change nothing.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPlansCollector(
    private val viewModel: PlanViewModel,
) : FlowCollector<FetchPlansResponse?> {
    override suspend fun emit(response: FetchPlansResponse?) {
        if (response != null) {
            viewModel._dataIsLoading.value=false
            viewModel._fetchPlansData.value = true
            viewModel._fetchPlansMutableStateFlow.value = response
            viewModel.fetchPlansResponsePerSession = response
        }
    }
}
