/*
 * Error callback for payment success: sets the success flag to false and stops loading; the error
 * text is not used.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class MembershipPaymentSuccessErrorAction(
    private val viewModel: PlanViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        this.viewModel._subscriptionPlanPaymentSuccessMutableLiveData.value = false
        viewModel._dataIsLoading.value = false
    }
}
