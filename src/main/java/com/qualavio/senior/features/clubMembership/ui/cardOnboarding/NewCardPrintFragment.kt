/*
 * Shows a membership card confirmation screen in Compose after card onboarding, sending an
 * analytics visit event when the view is created. Data comes from CardOnboardingViewModel, which
 * is scoped to the activity and so shared with the other onboarding screens. The binding lives
 * from onCreateView to onDestroyView. The continue button either moves on to the membership
 * details form or jumps to a success screen above home.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NewCardPrintFragment : BaseFragment() {

    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView or after onDestroyView.
     */
    private val mBinding get() = _binding!!
    /**
     * Bound to the activity, so this fragment reads the same cardOnboardingData and
     * giftRequestData that the earlier onboarding steps filled in.
     */
    private val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model that card creation has succeeded, before any analytics event is
        // sent.
        viewModel.membershipCardCreationSuccess()

        // The isSenior flag on cardOnboardingData picks the congrats event when true and the
        // pending-review event when false. Both events carry the same fields.
        if (viewModel.cardOnboardingData.isSenior) {
            AnalyticsHelper.trackEvent(
                "memcard.create.congrats.scrn.visit", JSONObject()
                    .put("mem-id", UserUtils.membershipId())
                    .put("name", viewModel.cardOnboardingData.name)
                    .put("photo", viewModel.cardOnboardingData.photoUrl)
                    .put("address1", viewModel.cardOnboardingData.address1)
                    .put("address2", viewModel.cardOnboardingData.address2)
                    .put("state", viewModel.cardOnboardingData.state)
                    .put("city", viewModel.cardOnboardingData.city)
                    .put("pincode", viewModel.cardOnboardingData.zip)
                    .put("isSenior", viewModel.cardOnboardingData.isSenior)
                    .put(
                        "card-mobile",
                        if (UserUtils.user().isSeniorCitizen) {
                            // The card mobile is the signed-in user's number when that user is a
                            // senior citizen; otherwise it is the mobile from the gift request,
                            // which may be null.
                            UserUtils.userMobile()
                        } else {
                            viewModel.giftRequestData?.mobile
                        }
                    )
            )
        } else {
            // Same payload as the congrats event, logged under the pending-review name.
            AnalyticsHelper.trackEvent(
                "memcard.create.pendingreview.scrn.visit", JSONObject()
                    .put("mem-id", UserUtils.membershipId())
                    .put("name", viewModel.cardOnboardingData.name)
                    .put("photo", viewModel.cardOnboardingData.photoUrl)
                    .put("address1", viewModel.cardOnboardingData.address1)
                    .put("address2", viewModel.cardOnboardingData.address2)
                    .put("state", viewModel.cardOnboardingData.state)
                    .put("city", viewModel.cardOnboardingData.city)
                    .put("pincode", viewModel.cardOnboardingData.zip)
                    .put("isSenior", viewModel.cardOnboardingData.isSenior)
                    .put(
                        "card-mobile",
                        if (UserUtils.user().isSeniorCitizen) {
                            UserUtils.userMobile()
                        } else {
                            viewModel.giftRequestData?.mobile
                        }
                    )
            )
        }

        setupViews()
    }

    private fun setupViews() {

        mBinding.composeView.setContent {

            // These lines sit inside the composable content lambda, so they run on first
            // composition and again on any recomposition of this block. They paint both system
            // bars brown.
            requireActivity().window.statusBarColor = context?.getColor(R.color.brown)!!
            requireActivity().window.navigationBarColor = context?.getColor(R.color.brown)!!

            NewCardPrintScreen(
                viewModel.cardOnboardingData.photoUrl,
                viewModel.cardOnboardingData.name ?: "",
                {

                    // The event name follows cardOnboardingData.isSenior, matching the visit event
                    // logged earlier.
                    if (viewModel.cardOnboardingData.isSenior) {
                        AnalyticsHelper.trackEvent("memcard.create.congrats.contn.btn.tap")
                    } else {
                        AnalyticsHelper.trackEvent("memcard.create.pendingreview.contn.btn.tap")
                    }

                    // The destination follows viewModel.isSeniorCitizen(), not
                    // cardOnboardingData.isSenior, so the tap event and the route are chosen by
                    // separate checks.
                    if (viewModel.isSeniorCitizen()) {
                        findNavController().navigate(R.id.action_newCardPrintFragment_to_fillClubMembershipDetailsFragment)
                    } else {
                        // Create NavOptions to pop up to the home screen
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.navigation_home, false)
                            .build()

                        // Navigate to MembershipSuccessFragment
                        val bundle = Bundle()
                        // The destination receives the string club_gift under the key argsType.
                        bundle.putString("argsType", "club_gift")
                        // Passing false to setPopUpTo keeps navigation_home on the back stack and
                        // pops every screen above it. Back from the success screen then returns to
                        // home.
                        findNavController().navigate(
                            R.id.membershipSuccessFragment2,
                            bundle,
                            navOptions
                        )
                    }
                },
                viewModel.cardOnboardingData.isSenior
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, while the activity can still be reached through
        // requireActivity.
        BackgroundUtils.clearFullScreenFlags(requireActivity())

        // Releases the view binding so the destroyed view is not kept alive; mBinding throws from
        // here until the next onCreateView.
        _binding = null
    }
}
