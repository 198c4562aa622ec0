/*
 * Hosts the Compose buy-gold screen inside a view-binding layout and turns each screen callback
 * into a navigation action. The Compose screen gets two view models and a set of lambdas, and
 * every lambda calls one of the navigation methods below. The gold price view model is shared at
 * activity scope, while the buy view model belongs to this fragment. The binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBuyDigiGoldBinding
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class BuyGoldFragment : BaseFragment() {

    private var _binding: FragmentBuyDigiGoldBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null in those
     * periods.
     */
    private val mBinding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance
     * and its price state.
     */
    private val goldPriceViewModel by activityViewModel<GoldPriceViewModel>()

    /**
     * Scoped to this fragment, so its state is dropped when the fragment is destroyed.
     */
    private val buyGoldViewModel by viewModel<DigiGoldBuyViewModel>()

    companion object {
        fun newInstance() = BuyGoldFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyDigiGoldBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning from the back stack also logs a visit.
        AnalyticsHelper.trackEvent("dgold.buy.screen.visit")
        // Acts on the whole activity rather than this view; onDestroyView calls
        // clearFullScreenFlags on the same activity.
        BackgroundUtils.keyboardUPEffect(requireActivity())

        // The screen decides when each callback fires; the fragment only performs the navigation.
        mBinding.composeView.setContent {
            BuyGoldScreen(
                viewModel = buyGoldViewModel,
                goldPriceViewModel = goldPriceViewModel,
                clickOnback = { backNavigation() },
                clickOnHelp = { navigateToHelp() },
                navigateSuccess = { response ->
                    navigateToSuccess(response)
                }, clickOnContinue = {
                    goToKYCScreen()
                },
                navigateToMilestone = {
                    navigateToFail()
                }, navigateToSetupSIPScreen = { sipData: LocalDataSIP ->
                    goToSetUpSIPScreen(sipData)
                })
        }

    }

    fun goToKYCScreen() {
        AnalyticsHelper.trackEvent("dgold.kycpopup.continue.btn.tap")
        findNavController().navigate(R.id.action_buyGoldFragment_to_panCardFragment)
    }

    fun navigateToHelp() {
        findNavController().navigate(R.id.action_buyGoldFragment_to_digiGoldHelpFragment)
    }

    fun goToSetUpSIPScreen(sipData: LocalDataSIP) {
        Timber.d("sipData :::::" + sipData)
        // Passes the SIP data as a typed Safe Args argument rather than a raw bundle.
        val action =
            BuyGoldFragmentDirections.actionBuyGoldFragmentToSetupSipFragment(sipData)
        findNavController().navigate(action)
    }

    fun navigateToFail() {
        // Uses a plain bundle with key "type" set to "buy", which the destination receives with
        // the action id.
        val bundle = Bundle()
        bundle.putString("type", "buy")
        findNavController().navigate(
            R.id.action_buyGoldFragment_to_transactionFailedFragment, bundle
        )
    }

    fun navigateToSuccess(data: DigiGoldBuyInitiateResponse) {
        // Builds a Content record from the initiate response. Fields the response lacks are passed
        // as null, and transactionTypes is fixed to "REGULAR".
        val action =
            BuyGoldFragmentDirections.actionBuyGoldFragmentToDigiGoldSuccessFragment(
                Content(
                    verificationFailureReason = null,
                    customerDistributorName = data.customerDistributorName,
                    customerEmail = data.customerEmail,
                    customerId = data.customerId,
                    customerMobileNumber = data.customerMobileNumber,
                    customerName = data.customerName,
                    distributorId = null,
                    distributorTransactionId = data.distributorTransactionId,
                    displayCurrency = null,
                    id = data.id,
                    price = data.price,
                    productName = data.productName,
                    quantity = data.quantity,
                    referenceTransactionId = null,
                    status = data.status,
                    time = data.time,
                    transactionTypes = "REGULAR",
                    type = data.type,
                    giftTransactionId = data.giftTransactionId,
                )
            )
        findNavController().navigate(action)
    }

    fun backNavigation() {
        // Returns to the previous destination; the Boolean result of popBackStack is ignored.
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Cleared after the activity-level reset so the destroyed view hierarchy is not held by
        // this fragment.
        _binding = null
    }
}
