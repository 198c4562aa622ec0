/*
 * Shows a Compose weight picker inside an inflated binding and stores the choice in the
 * activity-scoped CardOnboardingViewModel. The "fromCardDetails" argument picks between two flows
 * that share the same screen. When it is true, a "details" visit event is logged; on completion
 * the weight is handed back to the previous entry (unless cancelled) and the stack pops. Otherwise
 * the "fill-details" event is logged and navigation moves forward to the height step.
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

class SelectWeightFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val mBinding get() = _binding!!
    /**
     * Activity scope lets other onboarding fragments read the same cardOnboardingData.
     */
    internal val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // A missing bundle or key both mean the forward onboarding flow.
        val fromCardDetails = arguments?.getBoolean("fromCardDetails", false) ?: false
        if (fromCardDetails) {
            // The replace yields "memcard.details.weight.scrn.visit".
            AnalyticsHelper.trackEvent("memcard.fill-details.weight.scrn.visit".replace("fill-", ""))
        } else {
            AnalyticsHelper.trackEvent("memcard.fill-details.weight.scrn.visit")
        }
        mBinding.composeView.setContent {
            SelectWeightGroupScreen(fromCardDetails, viewModel, { isCancelled ->
                if (fromCardDetails) {
                    // Hand the chosen weight back to the card details screen unless cancelled
                    if (!isCancelled) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "argWeight", viewModel.cardOnboardingData.weight)
                    }
                    // The weight is set before popping, so it is already stored when the previous
                    // entry resumes.
                    findNavController().popBackStack()
                } else {
                    findNavController().navigate(R.id.action_selectWeightFragment_to_selectHeightFragment)
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }
}
