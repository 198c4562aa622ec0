/*
 * Begins a plan upgrade by turning loading on and clearing both the upgrade flag and any earlier
 * upgrade response.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeStartLoading(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = true
        viewModel._subscriptionPlanUpgradeMutableLiveData.value = false
        viewModel._planUpgradeData.value = null

    }
}
