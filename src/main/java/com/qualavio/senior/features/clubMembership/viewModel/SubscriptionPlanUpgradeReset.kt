/*
 * Resets plan-upgrade state by turning loading off and setting the upgrade flag back to false.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeReset(private val viewModel: PlanViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel._dataIsLoading.value = false
        viewModel._subscriptionPlanUpgradeMutableLiveData.value = false
    }
}
