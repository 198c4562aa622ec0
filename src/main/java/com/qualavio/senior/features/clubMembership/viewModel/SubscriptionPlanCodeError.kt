/*
 * Reports a failed plan-code request by publishing the message as an error result and ending the
 * sub-data loading state.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.core.network.ResponseResult

class SubscriptionPlanCodeError(private val viewModel: PlanViewModel) :
    (String) -> Unit {
    override fun invoke(result: String) {
        // postValue delivers later on the main thread, while the loading flag below is set at
        // once.
        viewModel._subscriptionPlanCodeMutableLiveData.postValue(ResponseResult.ErrorNew(result))
        viewModel._subDataIsLoading.value = false
    }
}
