/*
 * Runs the OTP step that confirms a gold sell. The view hosts a Compose OTP entry screen whose
 * callbacks send confirm or resend requests through the view model. Results come back on two
 * LiveData streams that are observed for the view's lifetime. A successful confirm is mapped into
 * a Content value and opens the success screen, and a confirm error opens the failed screen. A
 * successful resend rebuilds the Compose content. The binding exists only between onCreateView and
 * onDestroyView, so every binding access must fall inside that window.
 */
package com.qualavio.senior.features.digigold.ui.otpScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentOtpSellBinding
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmRequest
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ui.BackgroundUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class OtpSellFragment : BaseFragment() {
    private var _binding: FragmentOtpSellBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView,
     * so only view-lifetime code may use it.
     */
    private val mBinding get() = _binding!!
    private val viewModel: DigiGoldOTPScreenViewModel by viewModel()
    /**
     * Both the confirm and the resend requests are built from selectedAccount and initResponse in
     * these arguments.
     */
    private val args: OtpSellFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpSellBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.trackEvent("dgold.sell.otp.screen.visit")
        BackgroundUtils.keyboardUPEffect(requireActivity())
        // The Compose screen is built before the observers are attached, so callbacks can already
        // fire before any result is observed.
        setupViews()
        setUpObservers()
    }

    /**
     * setContent replaces any existing composition, so calling this again after a resend resets
     * the OTP screen to a fresh state.
     */
    private fun setupComposeViews() {
        // Set up Compose OTP input
        mBinding.composeView.setContent {
            EnterOtpScreen(
                viewModel = viewModel,
                responseOTP = "123456",
                continueClick = { otp -> continueButtonClick(otp) },
                resendOtpClick = { resendButtonClick() },
                backNavigation = { backNavigation() })
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner. Because LiveData hands its latest value to a new
     * observer, a result still held by the view model is delivered again when the view is
     * recreated.
     */
    private fun setUpObservers() {
        viewModel.resendOTPLiveData.observe(viewLifecycleOwner) { result ->

            when (result) {
                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    setupComposeViews()
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(result.message)
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                else -> {
                    Timber.d("else")
                }
            }
        }

        viewModel.confirmBuyLiveData.observe(viewLifecycleOwner) { result ->

            when (result) {

                is ResponseResult.Success -> {
                    Timber.d("Success")
                    // A Success with null data does nothing, so the user stays on this screen.
                    result.data?.let {
                        navigateToSuccessScreen(it)
                    }
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(result.message)

                    // The failed screen receives type "sell" in its bundle, while the error text
                    // has already been shown.
                    val bundle = Bundle()
                    bundle.putString("type", "sell")

                    findNavController().navigate(
                        R.id.action_digigoldWalletFragment_to_transactionFailedFragment,
                        bundle
                    )
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                    // Every HttpError on confirm is reported as "No Internet", whatever its cause.
                    showMessage("No Internet")
                }

                else -> {
                    Timber.d("else")
                }
            }
        }
    }

    /**
     * Copies the response field by field into Content, with tradeVersion fixed to "REGULAR", and
     * passes it as the success screen's navigation argument.
     */
    private fun navigateToSuccessScreen(sellConfirmResponse: SellConfirmResponse) {
        AnalyticsHelper.trackEvent("dgold.sell.otp.continue.btn.tap")
        findNavController().navigate(
            OtpSellFragmentDirections.actionDigigoldWalletFragmentToDigiGoldSuccessFragment(

                Content(
                    tradeVersion = "REGULAR",
                    customerDistributorName = sellConfirmResponse.customerDistributorName,
                    customerEmail = sellConfirmResponse.customerEmail,
                    customerId = sellConfirmResponse.customerId,
                    customerMobileNumber = sellConfirmResponse.customerMobileNumber,
                    customerName = sellConfirmResponse.customerName,
                    distributorId = sellConfirmResponse.distributorTransactionId,
                    distributorTransactionId = sellConfirmResponse.distributorTransactionId,
                    failureMessage = sellConfirmResponse.failureMessage,
                    quantity = sellConfirmResponse.quantity,
                    price = sellConfirmResponse.price,
                    productName = sellConfirmResponse.productName,
                    rate = sellConfirmResponse.rate,
                    status = sellConfirmResponse.status,
                    time = sellConfirmResponse.time,
                    type = sellConfirmResponse.type,
                    id = sellConfirmResponse.id,
                )
            )
        )
    }

    fun continueButtonClick(otp: String) {
        // Arguments are positional: the account id as a string, then the entered OTP, then the id
        // from the init response.
        val request = SellConfirmRequest(
            args.selectedAccount.id.toString(), otp, args.initResponse.id
        )
        viewModel.confirmBuy(request)
    }

    fun resendButtonClick() {
        AnalyticsHelper.trackEvent("dgold.sell.otp.resend.btn.tap")
        // The loader is hidden on every resend result branch except the fallback. The success
        // branch also rebuilds the OTP screen.
        showLoading()
        // The resend request is keyed by the same init response id used for confirm, converted to
        // a string.
        viewModel.resendOTP(args.initResponse.id.toString())
    }

    fun backNavigation() {
        // Popping returns to whichever destination opened this fragment, without any result.
        findNavController().popBackStack()
    }

    private fun setupViews() {
        with(mBinding) {
            setupComposeViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Activity-wide window changes are cleared here because the activity outlives this
        // fragment's view.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding releases the view hierarchy. Any later access through mBinding
        // would throw.
        _binding = null
    }
}
