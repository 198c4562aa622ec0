/*
 * Object whose each invoke builds a separate, empty MutableLiveData for a ResponseResult of the
 * buy-subscription response, so two holders never share one instance.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse

internal object SubscriptionPlanLiveDataInit :
    () -> MutableLiveData<ResponseResult<BuySubscriptionResponse>> {
    override fun invoke(): MutableLiveData<ResponseResult<BuySubscriptionResponse>> =
        MutableLiveData()
}
