/*
 * Hosts the Compose address step of card onboarding inside a fragment and connects the screen's
 * next and back callbacks to Navigation. setupViews fills the bound ComposeView with
 * NewCardAddressScreen and passes it the activity-scoped CardOnboardingViewModel. Moving forward
 * opens the print step, and moving back pops only this fragment. When the view is torn down,
 * full-screen flags are cleared and the binding is released.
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
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NewCardAddressFragment : BaseFragment() {
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the host activity, so every fragment of that activity that requests it gets this
     * same instance.
     */
    private val viewModel: CardOnboardingViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("memcard.create.address.scrn.visit")
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            var window = requireActivity().window
            // Sets the navigation bar to white each time this content lambda runs.
            window.setNavigationBarColor(context?.getColor(R.color.white)!!)
            NewCardAddressScreen(viewModel,
                { onNext() },
                { backNavigation() }               )
        }
    }

    fun backNavigation() {
        findNavController().popBackStack()
    }

    /**
     * The pop is inclusive, so going back from the print step skips the onboarding destination
     * too.
     */
    fun onNext() {
        // 1. Define the NavOptions to clear the stack up to the destination
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.newCardOnboardingFragment, true)
            .build()

// 2. Pass those options to your navigate() call
        findNavController().navigate(R.id.action_newCardAddressFragment_to_newCardPrintFragment,null,options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

    companion object {
        const val ADDRESS_1 = "address1"
        const val ADDRESS_2 = "address2"
        const val CITY = "city"
        const val STATE = "state"
        const val PINCODE = "pincode"
    }


}
