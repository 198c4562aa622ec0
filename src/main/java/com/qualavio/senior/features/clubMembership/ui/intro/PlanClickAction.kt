/*
 * Click handler for a plan button. In upgrade mode it records analytics and, once the upgrade
 * order data has loaded, starts the membership upgrade payment. Otherwise it passes the plan id
 * and name to the join callback. For a null plan it takes no action and only writes the debug
 * logs.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.clubMembership.network.model.fetch_plans.FetchPlansResponse
import com.qualavio.senior.features.clubMembership.network.model.membership_upgrade.PlanUpgradeResponse
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.utilities.Utils
import org.json.JSONObject
import timber.log.Timber

internal class PlanClickAction(
    private val planType: FetchPlansResponse.Row?,
    private val selectedPlan: MutableState<Int>,
    private val isUpgrade: Boolean,
    private val membershipViewModel: PlanViewModel,
    private val joinNowButton: (planId: String, plan: String) -> Unit,
    private val planUpgradeData: State<PlanUpgradeResponse?>,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        // A null plan skips both branches but still reaches the log lines below.
        planType?.let {
            if (isUpgrade) {
                AnalyticsHelper.trackEvent(
                    "upgrade.club.scrn.btn.tap",
                    JSONObject()
                        .put("current-plan", membershipViewModel.metaData?.planId)
                        .put("new-plan", planType._id)
                        .put("plan-name", planType.plan?.lowercase())
                )
                // Payment starts only once the upgrade response has loaded; while it is null, only
                // the two analytics events fire.
                planUpgradeData.value?.let {
                    // The two view model flags are set in this order, one before the upgrade call
                    // and one after it.
                    membershipViewModel.clubUpgradePaymentProcessing = true
                    Utils.upgradeMembership(
                        activity,
                        it.orderTransaction.id,
                        it.orderTransaction.amount
                    )
                    membershipViewModel.paymentIsDone = true
                }
                // This initiate event fires on every upgrade click, even when no order data was
                // available.
                AnalyticsHelper.trackEvent("upgrade.club.payment.initiate")
            } else {
                joinNowButton(it._id, it.plan)
            }
        }
        Timber.d("....selectedPlan......." + selectedPlan)
        Timber.d(".......plan id......" + planType?.plan)
        Timber.d(".......plan id......" + planType?.amount)
        Timber.d(".......plan id......" + planType?._id)
    }
}
