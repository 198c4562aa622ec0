/*
 * Hosts the Compose height-selection screen of card onboarding, sharing the activity-scoped
 * CardOnboardingViewModel. A fromCardDetails argument picks the analytics event name and the
 * completion action: pop back, optionally returning the height through the previous entry's saved
 * state, or navigate on to interest selection. The binding lives from onCreateView to
 * onDestroyView.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectHeightFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; it throws outside that
     * window.
     */
    private val mBinding get() = _binding!!
    val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() = with(mBinding) {
        // A missing bundle or key both give false, which selects the forward onboarding path.
        val fromCardDetails = arguments?.getBoolean("fromCardDetails", false) ?: false

        AnalyticsHelper.trackEvent(
            if (fromCardDetails) "memcard.fill-details.height.scrn.visit".replace("fill-", "")
            else "memcard.fill-details.height.scrn.visit"
        )

        composeView.setContent {
            SelectHeightGroupScreen(fromCardDetails, viewModel) {
                if (fromCardDetails) {
                    // it is the callback's Boolean; the height is written back under "argHeight"
                    // to the previous entry only when it is false, and the fragment pops in both
                    // cases.
                    if (!it) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set("argHeight", viewModel.cardOnboardingData.height)
                    }
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(R.id.action_selectHeightFragment_to_selectInterestsFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
