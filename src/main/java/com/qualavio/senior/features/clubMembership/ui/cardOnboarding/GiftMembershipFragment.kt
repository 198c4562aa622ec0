/*
 * Shows the gift-membership screen, starts a Razorpay payment from it and routes the user once
 * payment succeeds. On view creation it requests plans and observes the result. When plans are
 * available it renders GiftMembershipScreen in a compose view. The screen's callback stores the
 * gift response and opens checkout with whichever order or subscription id is present. A payment
 * listener registered on MainActivity reads that stored response to pick the next destination, and
 * onDestroyView detaches it.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class GiftMembershipFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    internal val viewModel: CardOnboardingViewModel by activityViewModel()
    private val planViewModel: PlanViewModel by activityViewModel()
    private var paymentResultWithDataListener: PaymentResultWithDataListener? = null
    /**
     * Written by the screen callback before checkout opens and read on payment success, so it
     * reflects the latest attempt.
     */
    var giftFlowResponse: GiftFlowResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through fetchPlansLiveData, which setupViews observes.
        planViewModel.fetchPlans(requireContext())
        AnalyticsHelper.trackEvent("childgifting.scrn.visit")
        setupViews()
    }

    private fun setupViews() {
        val binding = mBinding
        // The listener is attached only when hosted by MainActivity, which forwards payment
        // results to it.
        if (activity is MainActivity) {
            paymentResultWithDataListener = object : PaymentResultWithDataListener {
                override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
                    // Existing cardholders go to the success screen with argsType club_gift.
                    // Everyone else goes to the new-card child flow, including when no response
                    // was stored.
                    if (giftFlowResponse != null && giftFlowResponse!!.has_membership_card) {
                        // for existing user
                        val bundle = bundleOf("argsType" to "club_gift")
                        findNavController().navigate(
                            R.id.membershipSuccessFragment2,
                            bundle
                        )
                    } else {
                        // for non-existing user
                        findNavController().navigate(R.id.nav_graph_new_card_child)
                    }
                }

                override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
                }
            }
            (activity as MainActivity).paymentResultWithDataListener =
                paymentResultWithDataListener
        }
        planViewModel.fetchPlansLiveData.observe(viewLifecycleOwner) { event ->
            showLoading()
            // Content is returned only the first time, so a re-delivered event does not rebuild
            // the screen.
            event.contentIfNotHandled?.let { response ->
                Timber.d("fetchPlansLiveData: $response")
                // Proceeds when the fetch succeeded or plan data is already cached. For example, a
                // status of 500 with cached plans still shows the screen.
                if (response.statusCode == 200 || UserUtils.fetchPlanData() != null) {
                    hideLoading()
                    binding.composeView.setContent {
                        GiftMembershipScreen(viewModel) { response ->
                            giftFlowResponse = response
                            activity?.let {
                                // The two ids are checked independently, so a response carrying
                                // both triggers both calls in order.
                                val orderId = response?.razorpay_order_id
                                if (orderId != null)
                                    Utils.upgradeMembership(
                                        it,
                                        orderId,
                                        (viewModel.cardOnboardingData.discoveryPlanAmount * 100)
                                    )
                                val subscriptionId = response?.razorpay_subscription_id
                                if (subscriptionId != null)
                                    Utils.buyMembership(
                                        it, subscriptionId
                                    )
                            }
                        }
                    }
                } else {
                    hideLoading()
                    showMessage(R.string.something_gone_wrong)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references stops the activity from calling a listener that navigates with
        // this fragment's controller after its view is gone.
        paymentResultWithDataListener = null
        (activity as MainActivity).paymentResultWithDataListener = null
        BackgroundUtils.setStatusBarColor(R.color.primaryColor, requireActivity())
        _binding = null
    }
}
