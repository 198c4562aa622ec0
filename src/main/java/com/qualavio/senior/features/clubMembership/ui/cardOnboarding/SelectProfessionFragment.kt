/*
 * Shows a Compose profession picker inside a fragment view and decides where the user goes when
 * the picker reports back. setupViews logs an analytics event, reads the user's saved professions
 * and renders SelectProfessionsScreen with the activity-scoped onboarding view model. Its callback
 * then returns to the caller, pops back to the print step, or opens the club graph. The binding is
 * only valid between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.isFragmentInBackStack
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectProfessionFragment : BaseFragment() {

    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the activity, so the instance lives as long as the activity and can be shared with
     * other fragments in it.
     */
    private val viewModel: CardOnboardingViewModel by activityViewModel()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        // A missing arguments bundle or a missing key both give false.
        val fromCardDetails = arguments?.getBoolean("fromCardDetails", false) ?: false

        // Coming from card details, the event drops the "fill-" part of its name
        val pageName = if (fromCardDetails) {
            "memcard.fill-details.profession.scrn.visit".replace("fill-", "")
        } else {
            "memcard.fill-details.profession.scrn.visit"
        }

        // For example, when coming from card details the event sent is
        // memcard.details.profession.scrn.visit.
        AnalyticsHelper.trackEvent(pageName)


        mBinding.composeView.setContent {

            // Requested with the activity as owner, like viewModel above, so both are scoped to
            // the activity.
            val sharedViewModel = koinViewModel<CardOnboardingViewModel>(
                viewModelStoreOwner = (activity as AppCompatActivity)
            )

            // A null anywhere in the user meta chain gives an empty list.
            val profession = UserUtils.meta?.user?.meta?.about_info?.profession ?: emptyList()

            SelectProfessionsScreen(
                fromCardDetails,
                sharedViewModel,
                data = profession
            ) { continued ->

                if (fromCardDetails) {
                    // Only a confirmed choice is handed back, as an array under argProfessions in
                    // the previous entry's saved state.
                    if (continued) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "argProfessions",
                           viewModel.cardOnboardingData.profession?.toTypedArray()
                        )
                    }
                    // Runs whether or not the choice was confirmed.
                    findNavController().popBackStack()
                } else if (findNavController().isFragmentInBackStack(R.id.membershipPlanDetailsFragment)){
                    // The inclusive flag removes newCardPrintFragment itself as well.
                    findNavController().popBackStack(R.id.newCardPrintFragment,true)
                } else {

                    // Pops back to home while keeping it, then opens the club graph on top of it.
                    val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.navigation_home, false)
                        .build()

                    findNavController().navigate(R.id.nav_graph_qualavio_club,null, navOptions)

                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the activity's full-screen flags when the view goes, and nulling the binding lets
        // the view be collected.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

}
