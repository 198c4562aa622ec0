/*
 * Shows the instruction screen for creating a membership card as Compose content inside a
 * view-binding layout. It logs a visit event when the view is created and a tap event when the
 * user continues. It clears the activity's full-screen flags when the view is torn down.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardOnboardingInstructionBinding
import com.qualavio.senior.utilities.ui.BackgroundUtils

class CardOnboardingInstructionFragment : Fragment() {
    private var _binding: FragmentCardOnboardingInstructionBinding? = null
    /**
     * Non-null access throws unless called between onCreateView and onDestroyView, where _binding
     * is set and then cleared.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardOnboardingInstructionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.Companion.trackEvent("memcard.create.instruction.scrn.visit")
        setupViews()
    }

    private fun setupViews() {

        mBinding.composeView.setContent {
            // Set inside the content block, so it runs on each composition; the !! throws if the
            // fragment is no longer attached to a context.
            requireActivity().window.navigationBarColor =
                context?.getColor(R.color.brown)!!
            CardOnboardingInstruction(
                {
                    // Logged before continueNavigation so the tap is recorded whatever navigation
                    // does next.
                    AnalyticsHelper.Companion.trackEvent("memcard.create.instruction.contn.btn.tap")
                    continueNavigation()
                }
            )

        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Needs the activity, so it runs before the fragment loses its view; the binding is then
        // dropped to avoid holding the old view.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

    private fun continueNavigation() {

    }
}
