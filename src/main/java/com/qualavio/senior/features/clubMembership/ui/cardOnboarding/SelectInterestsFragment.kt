/*
 * Hosts the interest-selection step of card onboarding as a Compose screen inside a view-binding
 * layout, and logs a screen-visit event on setup. The screen gets an activity-scoped
 * CardOnboardingViewModel and the user's stored interests. When it finishes, the fragment either
 * moves on to the profession step or, when opened from card details, pops back and may hand the
 * chosen interests to the previous screen.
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
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SelectInterestsFragment : BaseFragment() {

    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Non-null accessor that throws outside the span from onCreateView to onDestroyView.
     */
    private val mBinding get() = _binding!!
    private val viewModel: CardOnboardingViewModel by activityViewModel()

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
        // With no arguments the flag is false, so the onboarding path applies.
        val fromCardDetails = arguments?.getBoolean("fromCardDetails", false) ?: false
        val baseEvent = "memcard.fill-details.interest.scrn.visit"
        // When editing from card details, the event name drops the "fill-" part
        val screenName = if (fromCardDetails) baseEvent.replace("fill-", "") else baseEvent
        // From card details this logs "memcard.details.interest.scrn.visit".
        AnalyticsHelper.trackEvent(screenName)

        mBinding.composeView.setContent {
            val activityViewModel: CardOnboardingViewModel = koinViewModel(
                viewModelStoreOwner = activity as AppCompatActivity
            )

            // Any null in the metadata chain yields an empty list.
            val userInterests = UserUtils.meta?.user?.meta?.about_info?.interest ?: emptyList()

            SelectInterestsScreen(
                fromCardDetails,
                activityViewModel,
                userInterests,
                { continued ->
                    if (fromCardDetails) {
                        // When not continued, the entry is popped with nothing written, so the
                        // previous screen keeps its prior state.
                        if (continued) {
                            // The previous screen reads "argInterests" as an array, which is null
                            // when no interests were set.
                            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                                "argInterests",
                                viewModel.cardOnboardingData.interests?.toTypedArray()
                            )
                        }
                        findNavController().popBackStack()

                    } else {
                        findNavController().navigate(R.id.action_selectInterestsFragment_to_selectProfessionFragment)
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())

        // Drops the view reference; mBinding throws from here on.
        _binding = null
    }
}
