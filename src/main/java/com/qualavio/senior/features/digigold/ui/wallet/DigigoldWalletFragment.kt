/*
 * Hosts the digi gold wallet Compose screen inside a view-binding fragment and turns each user
 * action from that screen into navigation, analytics events, navigation-bar changes or tooltip
 * state. onViewCreated logs a visit, registers a back handler, tints the navigation bar and sets
 * the Compose content, which reports every action back through handleAction. The binding exists
 * only between onCreateView and onDestroyView, so anything reading mBinding must run in that
 * window. Creating a SIP builds a LocalDataSIP and chooses the next screen from the selected type
 * string.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentDigigoldBinding
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.sip.SipType
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SIPFrequency
import unnamed.calculateFinalValue

class DigigoldWalletFragment : BaseFragment() {

    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view tree; mBinding
     * throws a NullPointerException if read outside the view lifecycle.
     */
    private var _binding: FragmentDigigoldBinding? = null
    private val mBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDigigoldBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("dgold.wallet.screen.visit")
        // Back press returns to the digi gold home graph
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.nav_graph_digi_gold)
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // re-created view does not add a second back handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.background_color)
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            // Passing handleAction as a function reference routes every screen event through this
            // fragment's dispatcher.
            DigiGoldWalletScreen(onAction = ::handleAction)
        }
    }

    /**
     * Each action maps to one helper; actions that carry data (wallet response, nominee, selected
     * SIP type) hand it straight to that helper.
     */
    private fun handleAction(action: DigiGoldWalletAction) {
        when (action) {
            is DigiGoldWalletAction.GoToSellGold -> navigateToSellGoldScreen()
            is DigiGoldWalletAction.GoToBuyGold -> navigateToBuyGoldScreen(action.walletData)
            is DigiGoldWalletAction.ViewAllTransactions -> navigateToAllTransactionsScreen()
            is DigiGoldWalletAction.ConvertDigiGoldToJewellery -> navigateToConvertDigiGoldToJewelleryScreen()
            is DigiGoldWalletAction.OnNavigationIconClicked -> onNavigationIconClicked()
            is DigiGoldWalletAction.OnActionClicked -> navigateToHelp()
            is DigiGoldWalletAction.GoToNomineeScreen -> goToNomineeScreen(action.nominee)
            is DigiGoldWalletAction.GoToActiveSIPScreen -> goToActiveSIPScreen()
            is DigiGoldWalletAction.GoToCreateSIPScreen -> navigateToCreateSIPScreen(action.selectedItem)
            is DigiGoldWalletAction.HideToolTip -> hideToolTip()
            is DigiGoldWalletAction.HideNavigationBar -> hideNavigationBar()
        }
    }

    /**
     * Casts the context to MainActivity, so this fragment must be hosted by that activity or the
     * cast throws ClassCastException.
     */
    private fun hideNavigationBar() {
        (context as MainActivity).setupNavigationBarVisibility(false)
    }

    /**
     * Shows the navigation bar again, clears the tooltip flag in the view model and also persists
     * false, so the choice outlives the view model.
     */
    private fun hideToolTip() {
        (context as MainActivity).setupNavigationBarVisibility(true)
        val viewModel: DigigoldWalletViewModel by viewModel()
        viewModel.setToolTipValue(false)
        SharedPreferencesUtils.saveToPreferences(requireContext(), "showToolTipPref", "showToolTip", false)
    }

    private fun goToActiveSIPScreen() {
        findNavController().navigate(R.id.action_digigoldWalletFragment_to_currentSipListFragment)
    }

    private fun onNavigationIconClicked() {
        findNavController().navigate(R.id.nav_graph_digi_gold)
    }


    /**
     * A null nominee is forwarded unchanged as the navigation argument.
     */
    private fun goToNomineeScreen(nominee: Nominee?) {
        AnalyticsHelper.trackEvent("dgold.wallet.option.addnominee.tap")
        val direction =
            DigigoldWalletFragmentDirections.actionDigigoldWalletFragmentToNomineeDetailsFragment(nominee)
        findNavController().navigate(direction)
    }

    private fun navigateToHelp() {
        AnalyticsHelper.trackEvent("dgold.wallet.help.tap")
        findNavController().navigate(R.id.action_digigoldWalletFragment_to_digiGoldHelpFragment)
    }

    private fun navigateToSellGoldScreen() {
        AnalyticsHelper.trackEvent("dgold.wallet.option.sell.tap")
        findNavController().navigate(R.id.action_digigoldWalletFragment_to_sellGoldFragment)
    }

    private fun navigateToBuyGoldScreen(walletData: DigiGoldWalletResponse?) {
        AnalyticsHelper.trackEvent("dgold.wallet.buygold.btn.tap")
        // With null wallet data the tap is still tracked but no navigation happens.
        if (walletData != null) {
            val direction = DigigoldWalletFragmentDirections.actionDigigoldWalletFragmentToBuyGoldFragment(walletData)
            findNavController().navigate(direction)
        }
    }


    private fun navigateToAllTransactionsScreen() {
        AnalyticsHelper.trackEvent("dgold.wallet.transact.item.tap")
        findNavController().navigate(R.id.action_digigoldWalletFragment_to_digigoldTransactionsFragment)
    }

    private fun navigateToConvertDigiGoldToJewelleryScreen() {
        AnalyticsHelper.trackEvent("dgold.wallet.option.jewellery.tap")
        findNavController().navigate(R.id.action_digigoldWalletFragment_to_claimGoldFragment)
    }

    private fun navigateToCreateSIPScreen(selectedItem: SipType) {
        // sipType is set before the branch is chosen, so every destination receives the selected
        // type.
        val localDataSIP = LocalDataSIP().apply { this.sipType = selectedItem }
        // Only "custom_sip" and "instant_sip" are matched by exact string; any other type,
        // including an unknown one, goes to the plan-to-achieve-goal screen.
        val direction = when (selectedItem.type) {
            "custom_sip" -> DigigoldWalletFragmentDirections.actionDigigoldWalletToNameYourGoalFragment(localDataSIP)
            "instant_sip" -> {
                // Instant SIP: fixed 3-year monthly plan of 100
                localDataSIP.apply {
                    this.numberOfYears = 3
                    this.installmentAmount = 100.0
                    // The projected total comes from calculateFinalValue using the installment,
                    // the estimated days until three years ahead and monthly frequency; the result
                    // goes to a string and back to a double, passes through formatDecimalAmount,
                    // and is parsed again, so the stored value carries that formatting's rounding.
                    this.totalSavingAmount = calculateFinalValue(
                        installmentAmount,
                        daysUntilTargetYearEstimated(3),
                        SIPFrequency.MONTHLY
                    ).toString().toDouble().formatDecimalAmount().toDouble()
                }
                // This branch returns the direction after mutating localDataSIP, so the setup
                // screen receives years, installment and total already filled in.
                DigigoldWalletFragmentDirections.actionDigigoldWalletToSetupSipFragment(localDataSIP)
            }
            else -> DigigoldWalletFragmentDirections.actionDigigoldWalletToPlanToAchieveGoalFragment(localDataSIP)
        }
        findNavController().navigate(direction)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the full-screen flags here undoes window changes on the shared activity before
        // the next screen draws; the binding is released last.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle.
         */
        fun newInstance() = DigigoldWalletFragment()
    }
}
