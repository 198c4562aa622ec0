/*
 * Error callback for the subscription request: posts the message as ResponseResult.ErrorNew and
 * clears the subscription loading flag, not the plan loading flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.core.network.ResponseResult

internal class SubscriptionPlanErrorAction(
    private val viewModel: PlanViewModel,
) : (String) -> Unit {
    override fun invoke(result: String) {
        viewModel._subscriptionPlanMutableLiveData.postValue(ResponseResult.ErrorNew(result))
        viewModel._subDataIsLoading.value = false
    }
}
