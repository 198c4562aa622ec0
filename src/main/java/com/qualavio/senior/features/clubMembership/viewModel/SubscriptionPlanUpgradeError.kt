/*
 * On a failed plan upgrade, sets the upgrade result flag to false and clears the main loading
 * flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeError(private val viewModel: PlanViewModel) :
    (String) -> Unit {
    override fun invoke(result: String) {
        viewModel._subscriptionPlanUpgradeMutableLiveData.value = false
        viewModel._dataIsLoading.value = false
    }
}
