/*
 * Collects the buy-subscription response of a plan-code request and publishes it to the view model
 * as a success result.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionPlanCodeSuccess(private val viewModel: PlanViewModel) :
    FlowCollector<BuySubscriptionResponse?> {

        override suspend fun emit(value: BuySubscriptionResponse?) {
            // A null emission is ignored, so observers keep the previous value and the loading
            // flag is not touched here.
            if (value != null) {
                viewModel._subscriptionPlanCodeMutableLiveData.postValue(ResponseResult.Success(value))

            }

        }
    }
