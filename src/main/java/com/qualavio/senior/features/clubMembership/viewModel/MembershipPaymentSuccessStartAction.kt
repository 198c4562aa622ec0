/*
 * Start callback for payment success: turns loading on and clears any earlier success flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

internal class MembershipPaymentSuccessStartAction(
    private val viewModel: PlanViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = true
        this.viewModel._subscriptionPlanPaymentSuccessMutableLiveData.value = false
    }
}
