/*
 * Shows a preview of the card photo as Compose content, with a confirm action and a retake action.
 * The photo comes from the view model scoped to the activity, so it is the one set by an earlier
 * screen in the same activity. Retake pops the navigation back stack, and the full-screen flags
 * are cleared when the view is destroyed.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardOnboardingPreviewBinding
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardOnboardingPreviewFragment : Fragment() {
    private var _binding: FragmentCardOnboardingPreviewBinding? = null
    private val mBinding get() = _binding!!
    // Shared with the onboarding screens: cardOnboardingData holds the photo taken for the card.
    private val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardOnboardingPreviewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.Companion.trackEvent("memcard.create.preview.scrn.visit")
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            requireActivity().window.navigationBarColor =
                context?.getColor(R.color.brown)!!
            // The photo is read from the shared data when the content is composed and may be null.
            // The first callback confirms and the second retakes.
            CardOnboardingPreviewScreen(
                viewModel.cardOnboardingData.photo,
                {
                    confirmNavigation()
                },
                {
                    retakeNavigation()
                }
            )
        }
    }


    private fun retakeNavigation() {
        // Removes this preview from the back stack and returns to the destination below it.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

    private fun confirmNavigation() {

    }
}
