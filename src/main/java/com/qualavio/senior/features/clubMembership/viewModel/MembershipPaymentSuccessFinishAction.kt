/*
 * Finish callback for payment success: stops loading and sets the success flag back to false.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class MembershipPaymentSuccessFinishAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = false
        this.viewModel._subscriptionPlanPaymentSuccessMutableLiveData.value = false
    }
}
