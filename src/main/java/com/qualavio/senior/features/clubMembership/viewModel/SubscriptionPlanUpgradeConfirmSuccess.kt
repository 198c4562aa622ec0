/*
 * Handles a successful upgrade confirmation: it refreshes the current membership, then ends
 * loading, marks the confirmation true and stores the response for observers.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeConfirmResponse

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionPlanUpgradeConfirmSuccess(private val viewModel: PlanViewModel) :
    FlowCollector<PlanUpgradeConfirmResponse?> {
        override suspend fun emit(value: PlanUpgradeConfirmResponse?) {
            // A null response is ignored, leaving loading and the confirmation flag as they were.
            if (value != null) {
                // Refresh the current membership before publishing the confirmation
                viewModel.membershipCurrentRepository.getMembershipCurrentData()


                // The refresh call comes before these assignments, so the confirmation is
                // published only after it returns.
                viewModel._dataIsLoading.value = false
                viewModel._subscriptionPlanUpgradeConfirmMutableLiveData.value = true
                viewModel._planUpgradeConfirmData.value = value

            }

        }
    }
