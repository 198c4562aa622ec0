/*
 * Hosts a Compose membership details screen inside a view-binding layout and navigates on the
 * screen's boolean result. On success, it pops back through the card print step if the plan
 * details screen is in the back stack, and otherwise opens the club graph above home. On failure,
 * it goes to blood group selection.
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
import com.qualavio.senior.utilities.isFragmentInBackStack
import com.qualavio.senior.utilities.ui.BackgroundUtils

class FillClubMembershipDetailsFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("memcard.fill-details.scrn.visit")

        setupViews()
    }

    private fun setupViews() {
        binding.composeView.setContent {
            // This runs inside the composition, so the navigation bar colour is set again whenever
            // this content recomposes.
            requireActivity().window.navigationBarColor =
                context?.getColor(R.color.primaryColor)!!
            FillClubMembershipDetailsScreen { isSuccess ->
                if (isSuccess) {
                    if (findNavController().isFragmentInBackStack(
                            R.id.membershipPlanDetailsFragment
                        )
                    ) {
                        // Passing true as inclusive removes newCardPrintFragment as well as every
                        // destination above it.
                        findNavController().popBackStack(R.id.newCardPrintFragment, true)
                    } else {
                        // Pops down to navigation_home but keeps it, so pressing back from the
                        // club graph returns home.
                        val navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.navigation_home, inclusive = false, saveState = false)
                            .build()
                        findNavController().navigate(R.id.nav_graph_qualavio_club, null, navOptions)
                    }
                } else {
                    findNavController().navigate(R.id.action_fillClubMembershipDetailsFragment_to_selectBloodGroupFragment)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
