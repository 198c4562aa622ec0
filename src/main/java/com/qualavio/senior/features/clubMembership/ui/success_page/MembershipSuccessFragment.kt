/*
 * Shows the success screen after a club membership purchase, upgrade or gift, chosen by the
 * argsType navigation argument. When the view is created it wires up the continue button and
 * starts a user-info refresh that shows a loader until the profile LiveData emits. It then plays a
 * success GIF, a sound and a haptic pulse, and sets the message and analytics for the flow. The
 * continue button branches on the same argsType. Purchase and upgrade go to the club graph or the
 * new-card graph, depending on whether a membership card exists, and a gift goes home.
 */
package com.qualavio.senior.features.clubMembership.ui.success_page

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentMembershipSuccessBinding
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.viewmodels.MembershipCurrentViewModel
import kotlinx.coroutines.Job
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MembershipSuccessFragment : BaseFragment() {

    private var _binding: FragmentMembershipSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so only touch it
     * while the view exists.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to the activity, so the user info refreshed here is shared with other screens under
     * the same activity.
     */
    private val profileViewModel: ProfileViewModel by activityViewModel()
    private val membershipViewModel: MembershipCurrentViewModel by viewModel()

    private val args: MembershipSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMembershipSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListeners()
        observers()

        // These come from the raw arguments bundle rather than from args, so a missing key simply
        // gives null.
        val plan = arguments?.getString("plan")
        val planName = arguments?.getString("plan-name")
        // This payload is sent only with the purchase visit events below; the upgrade event
        // carries no properties.
        val jsonObject = JSONObject().put("plan", plan).put("plan-name", planName)
            .put("mobile", UserUtils.userMobile()).put("name", UserUtils.user().name)

        AppUtils.loadImage(mBinding.ivGif.context, mBinding.ivGif, R.drawable.tick_success_gif, false)

        playSound(requireContext(), view, R.raw.club_registration_success)

        // HapticFeedbackConstants.CONFIRM exists only from API 30 (R), so older devices fall back
        // to VIRTUAL_KEY.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hapticFeedBack(view, HapticFeedbackConstants.CONFIRM)
        } else {
            hapticFeedBack(view, HapticFeedbackConstants.VIRTUAL_KEY)
        }

        // Any other argsType keeps the layout's default text and sends no visit event.
        when (args.argsType) {
            CLUB_PURCHASE -> {
                mBinding.labelSuccessInfo.text = getString(R.string.membership_success_info)
                AnalyticsHelper.trackEvent("club.purchase.success.screen.visit", jsonObject)
                AnalyticsHelper.trackEvent("join.club.payment.success.screen.visit", jsonObject)
            }
            CLUB_UPGRADE -> {
                mBinding.labelSuccessInfo.text = getString(R.string.membership_upgrade_success_info)
                AnalyticsHelper.trackEvent("upgrade.club.payment.success.screen.visit")
            }
            CLUB_GIFT -> {
                mBinding.labelSuccessInfo.text =
                    getString(R.string.membership_gift_success_info)
                // In the gift flow the button only returns home, so it is relabelled OK.
                mBinding.btnContinue.text = getString(R.string.ok)
            }
            else -> {}
        }
    }

    /**
     * The block waits until the view lifecycle is at least CREATED and is cancelled with the view,
     * so the observer is tied to viewLifecycleOwner.
     */
    private fun observers(): Job = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
        showLoading()
        profileViewModel.getUserInfo(
            UserUtils.userMobile(),
            true,
            true
        )
        profileViewModel.getUserInfoLiveData.observe(viewLifecycleOwner) {
            hideLoading()
        }
    }

    private fun clickListeners() {
        mBinding.btnContinue.setOnClickListener {
            when (args.argsType) {
                CLUB_UPGRADE, CLUB_PURCHASE -> {

                    // Pops the back stack down to navigation_home while keeping it, so Back from
                    // the club or card screen returns home rather than to this page.
                    val options = NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_home, false)
                        .build()

                    // Any result other than true sends the user to create a new card.
                    if (UserUtils.isMembershipCardCreated() == true) {
                        findNavController().navigate(
                            R.id.action_global_nav_graph_qualavio_club,
                            null,
                            options
                        )
                    } else {
                        findNavController().navigate(
                            R.id.action_global_nav_graph_new_card, null,
                            options
                        )
                    }

                    AnalyticsHelper.trackEvent("club.purchase.success.screen.continue.button.tap")
                    AnalyticsHelper.trackEvent("join.club.payment.success.screen.continue.button.tap")
                }

                CLUB_GIFT ->{
                    // Unlike the purchase branch, this navigates with no pop options.
                    findNavController().navigate(R.id.navigation_home)
                    AnalyticsHelper.trackEvent("club.purchase.success.screen.continue.button.tap")
                    AnalyticsHelper.trackEvent("join.club.payment.success.screen.continue.button.tap")
                }

                else -> {
                    // The continue-tap events fire in every branch, including unknown types where
                    // the button does nothing else.
                    AnalyticsHelper.trackEvent("club.purchase.success.screen.continue.button.tap")
                    AnalyticsHelper.trackEvent("join.club.payment.success.screen.continue.button.tap")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        _binding = null
    }

    /**
     * Both when blocks compare args.argsType against these strings, so the caller must pass one of
     * them exactly.
     */
    companion object {
        const val CLUB_UPGRADE = "club_upgrade"
        const val CLUB_PURCHASE = "club_purchase"
        const val CLUB_GIFT = "club_gift"
    }
}
