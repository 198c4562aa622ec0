/*
 * Starts a club plan purchase for a logged-in senior user. It first picks a stored subscription id
 * by plan. If that id exists and this is not a trial, it reopens payment on that subscription;
 * otherwise it requests a new one through subscriptionPlan. It then sends an analytics event
 * chosen by the trial and renew flags. On the way it writes selectedPlanId, planName, trialCode
 * and the payment-processing flags on the view model, while other users only produce a log line.
 */
package com.qualavio.senior.features.clubMembership.viewModel

import android.app.Activity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.Utils
import org.json.JSONObject
import timber.log.Timber

fun PlanViewModel.callSubscriptionApiBody(
    planId: String,
    isTrial: Boolean,
    isRenew: Boolean,
    activity: Activity,
    code: String
) {
    // Only the Discovery plan id reads its own slot, and every other plan id shares the Experia
    // slot; a null stored id becomes empty, which leads to the new-subscription branch.
    val subscriptionIdValue: String =
        if (planId == UserUtils.discoveryPlanId()) DataStore.subscriptionIdDiscovery ?: ""
        else DataStore.subscriptionIdExperia ?: ""

    if (userRepository.isUserLoggedIn()) {
        if (userRepository.isSeniorCitizen()) {
            selectedPlanId = planId
            planName = UserUtils.fetchPlanName(planId).toString().lowercase()
            val uploadData = JSONObject()
                .put("plan", selectedPlanId)
                .put("plan-name", planName)
                .put("mobile", UserUtils.userMobile())
                .put("name", UserUtils.user().name)

            when {
                // A stored id is reused only for paid purchases, so a trial always requests a new
                // subscription even when an id is stored.
                subscriptionIdValue.isNotEmpty() && !isTrial -> {
                    Timber.d("subscriptionIdValue.........$subscriptionIdValue")
                    // Both processing flags are raised before buyMembership opens payment, and the
                    // renew flag is raised only when isRenew is set.
                    clubPaymentProcessing = true
                    if (isRenew) clubRenewPaymentProcessing = true
                    Utils.buyMembership(activity, subscriptionIdValue)
                }

                else -> {
                    Timber.d("subscription...new......")
                    Timber.d("code......$code")
                    if (code.isEmpty()) {
                        subscriptionPlan(planId, isTrial, code)
                    } else {
                        subscriptionPlan(planId, isTrial, code)
                    }
                }
            }

            // Event choice: a paid new join sends the join event, a trial sends the trial event,
            // and a paid renew sends the join event with renew added. For a trial with code "ABC",
            // the payload is only {code: ABC} instead of the user data.
            if (!isRenew && !isTrial) {
                AnalyticsHelper.trackEvent("join.club.payment.initiate", uploadData)
            } else if (isTrial) {
                trialCode = code
                if (code.isEmpty()) {
                    AnalyticsHelper.trackEvent("trial.club.payment.initiate", uploadData)
                } else {
                    val uObjCode = JSONObject().put("code", code)
                    AnalyticsHelper.trackEvent("trial.club.payment.initiate", uObjCode)
                }
                MainApplication.get().setPaymentProcess(true)
            } else {
                // put changes uploadData and returns the same object, so the renew field is added
                // to the payload built above.
                AnalyticsHelper.trackEvent("join.club.payment.initiate", uploadData.put("renew", true))
            }
        } else {
            // A logged-in user who is not a senior citizen gets no payment call and no event, only
            // a diagnostic log.
            AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "btnJoinkhyaalclub clicked & user is logged in & isn't senior citizen")
        }
    } else {
        AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "btnJoinkhyaalclub clicked & user is not logged in")
    }
}
