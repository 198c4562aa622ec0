/*
 * Object whose each invoke returns a fresh, empty MutableLiveData for a ResponseResult of the
 * buy-subscription response, the same shape SubscriptionPlanLiveDataInit builds.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import androidx.lifecycle.MutableLiveData
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.buy_membership.response.BuySubscriptionResponse

internal object SubscriptionPlanCodeLiveDataInit :
    () -> MutableLiveData<ResponseResult<BuySubscriptionResponse>> {
    override fun invoke(): MutableLiveData<ResponseResult<BuySubscriptionResponse>> =
        MutableLiveData()
}
