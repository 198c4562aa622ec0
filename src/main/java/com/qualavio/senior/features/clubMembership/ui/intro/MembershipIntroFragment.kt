/*
 * Shows the club membership plans screen and starts a subscription purchase. On view creation it
 * reads the trial flag and the argsType navigation argument, asks the activity-scoped
 * PlanViewModel to fetch plans, and logs a visit event chosen by upgrade, renew, trial or other
 * type. Upgrades also request the plan to upgrade to. For non-trial visits a Compose screen
 * renders the plans, and a join tap on a non-upgrade visit logs the tap and calls the subscription
 * API. An observer on subscriptionPlanLiveData handles the result: on an unhandled success it sets
 * payment flags on the view model and passes the returned subscription id to Utils.buyMembership.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentMembershipIntroBinding
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class MembershipIntroFragment : BaseFragment() {
  private var _binding: FragmentMembershipIntroBinding? = null

  /**
   * Valid only between onCreateView and onDestroyView, where _binding is set and cleared; reading
   * it outside that window throws.
   */
  private val mBinding get() = _binding!!

  private var isRenew = false

  private var isTrial = false

  /**
   * Scoped to the activity, so the payment flags set below stay on the same instance after this
   * fragment's view is gone.
   */
  private val viewModel: PlanViewModel by activityViewModel()

  internal val args: MembershipIntroFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentMembershipIntroBinding.inflate(inflater, container, false)
    return mBinding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // When the "trial" key is absent, getBoolean returns false, so only an explicit true makes
    // this a trial visit.
    arguments?.let {
      isTrial = it.getBoolean("trial")
      Timber.d("Trail.arguments.....::::::::" + it.getBoolean("trial"))
    }
    // Branch order decides the event: upgrade beats renew, and renew beats trial. For example,
    // argsType "renew" with trial true logs join.club.screen.visit with type explore, not the
    // trial event.
    val isUpgrade = args.argsType == "upgrade"
    isRenew = args.argsType == "renew"
    Timber.d("upgrade.....::::::::" + args.argsType)
    viewModel.fetchPlans()
    if (isUpgrade) {
      AnalyticsHelper.trackEvent("upgrade.club.screen.visit")
      // Precondition for upgrades: metaData must already hold canUpgradeToPlan, because the !!
      // below throws when either is null.
      val canUpgradeToPlan = viewModel.metaData?.canUpgradeToPlan
      viewModel.subscriptionPlanUpgrade(canUpgradeToPlan!!)
    }else if (isRenew){
      val eventParamsJsonObj = JSONObject()
        .put("type", "explore")
      AnalyticsHelper.trackEvent("join.club.screen.visit", eventParamsJsonObj)
    } else if (isTrial){
      AnalyticsHelper.trackEvent("trial.club.screen.visit")
    } else {
      val eventParamsJsonObj = JSONObject()
        .put("type", args.argsType)
      AnalyticsHelper.trackEvent("join.club.screen.visit", eventParamsJsonObj)
    }


    setUpObservers()

    mBinding.composeView.setContent {
      // Trial visits put no content into the compose view.
      if (!isTrial) MembershipPlansScreen(
        requireActivity(), isUpgrade, viewModel,
        isTrail = isTrial,
        backNavigation = { backNavigation() },
        joinNowButton = { id, plan ->
          if (!isUpgrade) {
            val eventParamsJsonObj = JSONObject()
              .put("type", args.argsType)
              .put(PLAN, id)
              .put(PLAN_NAME, plan.lowercase())
            AnalyticsHelper.trackEvent("join.club.screen.join.button.tap", eventParamsJsonObj)
            callMembershipApi(id)
          }
        })
    }
  }

  private fun callMembershipApi(planId: String) {
    viewModel.callSubscriptionApi(planId, requireActivity(), isTrial, isRenew, "")
  }

  private fun setUpObservers() {
    // Bound to viewLifecycleOwner, so observation stops at onDestroyView. A new view re-observes
    // and gets the latest value again.
    viewModel.subscriptionPlanLiveData.observe(viewLifecycleOwner) { result ->
      when (result) {
        is ResponseResult.Error -> {
          Timber.d("Error")
          showMessage(R.string.something_gone_wrong)
          AnalyticsHelper.bugfenderLog(
            tag = TAG,
            log = "create subscription order generic error",
          )
        }

        is ResponseResult.ErrorNew -> {
          Timber.d("Error")
          showMessage(result.message)
          AnalyticsHelper.bugfenderLog(
            tag = TAG,
            log = "create subscription order generic error",
          )
        }

        is ResponseResult.HttpError -> {
          Timber.d("HttpError")
          showMessage("No Internet")
          hideLoading()
        }

        is ResponseResult.Success -> {
          Timber.d("Purchase Success")
          // Setting handled marks this result as used, so a success delivered again to a recreated
          // view does not start a second purchase.
          if (result.data != null && !result.handled) {
            result.handled = true
            viewModel.clubPaymentProcessing = true

            // Renew is checked before trial, so at most one of the two extra flags is set.
            when {
              isRenew -> viewModel.clubRenewPaymentProcessing = true
              isTrial -> viewModel.clubTrialPaymentProcessing = true
            }
            Utils.buyMembership(requireActivity(), result.data.payment_gateway.subscription_id)
            viewModel.paymentIsDone = true
            viewModel.subscriptionId = result.data.payment_gateway.subscription_id
            AnalyticsHelper.bugfenderLog(
              tag = TAG,
              log = "create order success. opening razorpay sdk",
            )
          } else {
            AnalyticsHelper.bugfenderLog(
              tag = TAG,
              log = "create order success but data is null",
            )
          }
        }

        else -> {
          Timber.d("else")
        }
      }
    }
  }

  private fun backNavigation() {
    findNavController().popBackStack()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Restores the status bar on the way out, before the binding is dropped.
    BackgroundUtils.clearTransparentStatusBar(requireActivity())
    BackgroundUtils.setStatusBarColor(R.color.primaryColor, requireActivity())
    // Drops the view binding so the fragment holds no views while it has no view.
    _binding = null
  }

  /**
   * PLAN and PLAN_NAME are the keys used in the join-tap event above.
   */
  companion object {
    const val TAG = "MembershipIntroFragment"

    const val UPGRADE = "upgrade"

    const val RENEW = "renew"

    fun newInstance() = MembershipIntroFragment()

    const val EXPLORE = "explore"

    const val MEMORY_LANE = "memory_lane"

    const val JOB = "jobs"

    const val CARD = "card"

    const val COIN = "coin"

    const val EVENTS = "event"

    const val REWARDS = "rewards"

    const val MEM_ID = "mem-id"

    const val PLAN_NAME = "plan-name"

    const val MEMBER = "Member"

    const val NEW_PLAN = "new-plan"

    const val CURRENT_PLAN = "current-plan"

    const val MEMBERSHIP_DETAILS = "membership-details"

    const val MEMBERSHIP_PURCHASE = "membership-purchase"

    const val PLAN = "plan"
  }
}
