/*
 * On a failed upgrade confirmation, sets the confirmation result to false and clears the main
 * loading flag.
 */
package com.qualavio.senior.features.clubMembership.viewModel

class SubscriptionPlanUpgradeConfirmError(private val viewModel: PlanViewModel) :
    (String) -> Unit {
    override fun invoke(result: String) {
        viewModel._subscriptionPlanUpgradeConfirmMutableLiveData.value = false
        viewModel._dataIsLoading.value = false
    }
}
