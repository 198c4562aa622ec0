/*
 * Collects the buy-subscription response. For non-trial purchases it stores a returned gateway
 * subscription id in the Discovery or Experia slot, and callSubscriptionApiBody reads these slots
 * to reuse a subscription. It then records the membership id on the view model and in analytics,
 * and posts a Success result.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionPlanResponseCollector(
    private val viewModel: PlanViewModel,
    private val isTrail: Boolean,
    private val planId: String,
) : FlowCollector<BuySubscriptionResponse?> {
    override suspend fun emit(response: BuySubscriptionResponse?) {
        if (response != null) {
            // Trials never save an id, and a null or empty gateway id leaves the stored value
            // unchanged.
            if (!isTrail) {
                if (!response.payment_gateway.subscription_id.isNullOrEmpty()) {
                    // This uses the same slot rule as callSubscriptionApiBody: only the Discovery
                    // plan id gets its own slot.
                    if (planId == UserUtils.discoveryPlanId()) {
                        DataStore.saveSubscriptionIdDiscovery(response.payment_gateway.subscription_id)
                    } else {
                        DataStore.saveSubscriptionIdExperia(response.payment_gateway.subscription_id)
                    }
                }
            }
            this.viewModel.membershipId = response.id
            AnalyticsHelper._membershipId = response.id
            viewModel._subscriptionPlanMutableLiveData.postValue(ResponseResult.Success(response))
        }
    }
}
