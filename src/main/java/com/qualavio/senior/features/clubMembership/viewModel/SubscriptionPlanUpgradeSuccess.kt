/*
 * Collects the plan-upgrade response and, when it is present, marks the upgrade true, stores the
 * response and ends loading.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionPlanUpgradeSuccess(private val viewModel: PlanViewModel) :
    FlowCollector<PlanUpgradeResponse?> {

        override suspend fun emit(value: PlanUpgradeResponse?) {
            // A null emission leaves every flag unchanged, including the loading flag.
            if (value != null) {
                viewModel._subscriptionPlanUpgradeMutableLiveData.value = true
                viewModel._planUpgradeData.value = value
                viewModel._dataIsLoading.value = false
            }

        }
    }
