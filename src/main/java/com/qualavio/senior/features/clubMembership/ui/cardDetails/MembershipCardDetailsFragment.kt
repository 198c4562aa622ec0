/*
 * Shows a Compose membership-card details screen inside a view-binding fragment and opens one of
 * five selection screens on request. A destination-changed listener, added in setupViews and
 * removed in onDestroyView, takes any value found under five known keys on the current back stack
 * entry's saved-state handle and stores it in updatedState. updatedState is Compose state, so
 * replacing it recomposes MembershipCardDetailsScreen with the returned value.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment

class MembershipCardDetailsFragment : BaseFragment() {

    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!
    /**
     * Kept so that onDestroyView can remove this same instance; otherwise the listener would keep
     * running on the NavController after the view is gone.
     */
    private var listener: NavController.OnDestinationChangedListener? = null

    // Holds the latest value returned by a selection screen, keyed by its argument name
    private var updatedState by mutableStateOf<MutableMap<String, Any?>>(mutableMapOf())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        val root: View = mBinding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("memcard.details.scrn.visit")
        setupViews()
    }

    private fun setupViews() {
        // Each remove both reads and clears its key, so a returned value is applied once and not
        // again on later destination changes. Each match replaces the whole map with a single
        // entry. If several keys are present at once, only the last one checked survives; for
        // example, height and interests together leave only argInterests.
        listener = NavController.OnDestinationChangedListener { controller, _, _ ->
            controller.currentBackStackEntry?.savedStateHandle?.remove<String>("argHeight")
                ?.let {
                    updatedState = mutableMapOf("argHeight" to it)
                }

            controller.currentBackStackEntry?.savedStateHandle?.remove<String>("argWeight")
                ?.let {
                    updatedState = mutableMapOf("argWeight" to it)
                }

            controller.currentBackStackEntry?.savedStateHandle?.remove<String>("argBloodGroup")
                ?.let {
                    updatedState = mutableMapOf("argBloodGroup" to it)
                }

            // Array results are stored as lists, not as the raw arrays.
            controller.currentBackStackEntry?.savedStateHandle?.remove<Array<String>>("argInterests")
                ?.let {
                    updatedState = mutableMapOf("argInterests" to it.toList())
                }

            controller.currentBackStackEntry?.savedStateHandle?.remove<Array<String>>("argProfessions")
                ?.let {
                    updatedState = mutableMapOf("argProfessions" to it.toList())
                }

        }
        // The listener was assigned just above, so the non-null assertion cannot fail here.
        findNavController().addOnDestinationChangedListener(listener!!)

        mBinding.composeView.setContent {
            // openSelector maps index 0 to height, 1 to weight, 2 to blood group, 3 to interests
            // and 4 to profession. Any other index falls through the when and does nothing. Each
            // route passes fromCardDetails = true.
            MembershipCardDetailsScreen(backNavigation = {
                backNavigation()
            }, updatedState = updatedState,openSelector = { index ->
                when (index) {
                    0 -> {
                        // Handle height click
                        findNavController().navigate(
                            R.id.membershipCardDetailsFragment_to_selectHeightFragment,
                            bundleOf("fromCardDetails" to true)
                        )
                    }

                    1 -> {
                        // Handle weight click
                        findNavController().navigate(
                            R.id.membershipCardDetailsFragment_to_selectWeightFragment,
                            bundleOf("fromCardDetails" to true)
                        )
                    }

                    2 -> {
                        // Handle blood group click
                        findNavController().navigate(
                            R.id.membershipCardDetailsFragment_to_selectBloodGroupFragment,
                            bundleOf("fromCardDetails" to true)
                        )
                    }

                    3 -> {
                        // Handle interests click
                        findNavController().navigate(
                            R.id.membershipCardDetailsFragment_to_selectInterestsFragment,
                            bundleOf("fromCardDetails" to true)
                        )
                    }

                    4 -> {
                        // Handle professions click
                        findNavController().navigate(
                            R.id.membershipCardDetailsFragment_to_selectProfessionFragment,
                            bundleOf("fromCardDetails" to true)
                        )
                    }
                }
            })
        }

    }

    internal fun backNavigation() {
        val navController = findNavController()
        // The Boolean result of popBackStack is ignored.
        navController.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The null check covers the case where setupViews never ran, which leaves listener null.
        listener?.let {
            findNavController().removeOnDestinationChangedListener(it)
        }
        // Cleared because the fragment can outlive its view; keeping the binding would hold the
        // old view hierarchy in memory.
        _binding = null
    }
}
