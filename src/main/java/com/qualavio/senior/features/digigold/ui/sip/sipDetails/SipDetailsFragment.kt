/*
 * Hosts a Compose screen that shows one SIP, taken from the sipDetails navigation argument, and
 * turns the screen's actions into navigation. The screen reports each action through handleAction,
 * which either pops the back stack or navigates on. Three of the five actions open the same
 * installment list. The view binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSipDetailsBinding
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject

class SipDetailsFragment : BaseFragment() {

    private var _binding: FragmentSipDetailsBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val mBinding get() = _binding!!
    private val args: SipDetailsFragmentArgs by navArgs()

    companion object {
        fun newInstance() = SipDetailsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSipDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Changes the host activity's navigation bar icons, which outlast this fragment;
        // onDestroyView calls clearFullScreenFlags on the same activity.
        BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.background_color)
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            SipDetailsScreen(args.sipDetails, onAction = ::handleAction)
        }
    }

    private fun handleAction(action: SipDetailsAction) {
        // Full statement, upcoming and previous instalment all send the same sipDetails to the
        // same list, so the list screen cannot tell which one was tapped.
        when (action) {
            is SipDetailsAction.GoToBackNavigation -> {
                backNavigation()
            }

            is SipDetailsAction.GoToViewFullStatement -> {
                navigateToInstallmentList()
            }

            is SipDetailsAction.GoToCancelSipScreen -> {
                navigateToCancelSipScreen()
            }

            is SipDetailsAction.GoToUpcomingInstalment -> {
                navigateToInstallmentList()
            }

            is SipDetailsAction.GoToPreviousInstalment -> {
                navigateToInstallmentList()
            }
        }
    }

    private fun backNavigation() {
        findNavController().popBackStack()
    }

    private fun navigateToCancelSipScreen() {
        // The visit event, keyed by the SIP id, is logged before navigating, and the cancel
        // destination is given no arguments.
        AnalyticsHelper.trackEvent("dgold.sipcancelled.scrn.visit", JSONObject().put("id", args.sipDetails.id))
        val action = SipDetailsFragmentDirections.actionSipDetailsFragmentToSipCancelledFragment()
        findNavController().navigate(action)
    }

    private fun navigateToInstallmentList() {
        val action = SipDetailsFragmentDirections.actionSipDetailsFragmentToSipInstallmentListFragment(args.sipDetails)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays on the back stack.
        _binding = null
    }
}
