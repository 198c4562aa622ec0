/*
 * Hosts a Compose blood group picker inside a view-bound layout and records a screen-visit
 * analytics event. Its `onNext` callback picks the route by the `fromCardDetails` argument: it
 * either hands the chosen blood group back to the previous screen and pops, or moves forward to
 * weight selection.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectBloodGroupFragment : BaseFragment() {

    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, since `_binding` is null
     * then.
     */
    private val mBinding get() = _binding!!

    /**
     * Activity-scoped, so the blood group the screen stores stays readable here when the result is
     * handed back.
     */
    internal val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // With the flag set, the event name loses "fill-", giving
        // "memcard.details.bloodgrp.scrn.visit".
        val fromCardDetails = arguments?.getBoolean("fromCardDetails", false) ?: false
        AnalyticsHelper.trackEvent(
            if (fromCardDetails) "memcard.fill-details.bloodgrp.scrn.visit".replace("fill-", "")
            else "memcard.fill-details.bloodgrp.scrn.visit"
        )
        mBinding.composeView.setContent {
            // Requested from the hosting activity's ViewModel store, so the cast fails if the host
            // is not an `AppCompatActivity`.
            val shareViewModel =
                koinViewModel<CardOnboardingViewModel>(viewModelStoreOwner = activity as AppCompatActivity)
            SelectBloodGroupScreen(
                fromCardDetails = fromCardDetails,
                viewModel = shareViewModel,
                onNext = { continued ->
                    if (fromCardDetails) {
                        // Hand the chosen blood group back to the card details screen
                        if (continued) {
                            // Written only when the user confirmed; if there is no previous entry,
                            // nothing is stored.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "argBloodGroup",
                                viewModel.cardOnboardingData.bloodGroup
                            )
                        }
                        // Pops whether or not a value was handed back.
                        findNavController().popBackStack()
                    } else {
                        findNavController().navigate(R.id.action_selectBloodGroupFragment_to_selectWeightFragment)
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Releases the view tree so it is not held past the view's lifetime.
        _binding = null
    }
}
