/*
 * Returns upgrade-confirmation state to idle by clearing both the main loading flag and the
 * confirmation flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeConfirmReset(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = false
        viewModel._subscriptionPlanUpgradeConfirmMutableLiveData.value = false
    }
}
