/*
 * Starts an upgrade confirmation by turning loading on and clearing any earlier confirmation, so a
 * stale true is not reported.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeConfirmStartLoading(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = true
        viewModel._subscriptionPlanUpgradeConfirmMutableLiveData.value = false
    }
}
