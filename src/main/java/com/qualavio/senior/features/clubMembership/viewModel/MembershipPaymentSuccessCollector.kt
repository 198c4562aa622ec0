/*
 * Collects the payment-success response: for a non-null response it asks the membership repository
 * to load current membership data, then sets the success LiveData to true; a null emission is
 * ignored.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.features.clubMembership.network.model.payment_success.PaymentSuccessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class MembershipPaymentSuccessCollector(
    private val viewModel: PlanViewModel,
) : FlowCollector<PaymentSuccessResponse?> {
    override suspend fun emit(response: PaymentSuccessResponse?) {
        if (response != null) {
            viewModel.membershipCurrentRepository.getMembershipCurrentData()
            this.viewModel._subscriptionPlanPaymentSuccessMutableLiveData.value = true
        }
    }
}
