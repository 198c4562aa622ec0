/*
 * Shows the result screen after a digital gold buy or sell, using the transaction passed in as
 * navigation arguments and rendering a Compose screen inside a view binding. On view creation it
 * logs a visit event chosen by transaction type, sends back presses to the wallet, registers
 * LiveData observers, shows a loader, offers a gift claim dialog when a gift transaction id
 * exists, and then sets the Compose content. An invoice download goes through the view model: the
 * invoice button requests a URL, and the observer downloads the PDF once for each success result
 * by marking it handled.
 */
package com.qualavio.senior.features.digigold.ui.transactions.success_screen

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentDigiGoldSuccessBinding
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ImageDownloadHelper
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DigiGoldSuccessFragment : BaseFragment() {
    private var _binding: FragmentDigiGoldSuccessBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    private val viewModel: DigiGoldSuccessViewModel by viewModel()
    private val args: DigiGoldSuccessFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDigiGoldSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any type other than exactly "BUY" is tracked as a sell; the same rule picks events and
        // the purchase flag throughout the fragment.
        if (args.transactionData.type == "BUY") {
            AnalyticsHelper.trackEvent("dgold.buy.success.screen.visit")
        } else {
            AnalyticsHelper.trackEvent("dgold.sell.success.screen.visit")
        }
        BackgroundUtils.navigationBarIconColorDark(
            requireActivity(),
            R.color.background_color,
        )

        // Back press leaves the success screen the same way as the done button
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    doneButtonNavigation()
                }
            }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback,
        )
        setObservers()
        // The loader is hidden only by the observers registered above, either when an invoice
        // result arrives or when claimGiftIsLoading emits false.
        showLoading()
        checkGiftTransaction(args.transactionData.giftTransactionId)
        setData()
    }

    /**
     * A null id shows nothing; a non-null id shows a dialog whose claim button hands that id to
     * the view model, and claim progress then drives the loader through claimGiftIsLoading.
     */
    private fun checkGiftTransaction(giftTransactionId: String?) {
        giftTransactionId?.let { giftTransactionId ->
            MaterialAlertDialogBuilder(
                requireContext(),
            )
                .setMessage(getString(R.string.eligible_for_a_free_gold))
                .setPositiveButton(
                    getString(R.string.claim_now),
                ) { _, _ ->
                    AnalyticsHelper.trackEvent("dgold.giftalert.claim.button.tap")
                    viewModel.buyGoldClaimGift(giftTransactionId)
                }.show()
        }
    }

    private fun setObservers() {
        viewModel.getInvoiceUrlLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    // The handled flag stops a repeat download when LiveData redelivers its last
                    // value to a new view, for example after returning from the details screen.
                    it.data?.apply {
                        if (!it.handled) {
                            it.handled = true
                            Timber.d("data ::::${it.data}")
                            savePDF(signedUrl.toString())
                        }
                    }
                }

                else -> {
                    Timber.d("else")
                }
            }
        }

        lifecycleScope.launch {
            viewModel.buyGoldClaimGiftState.observe(viewLifecycleOwner) { gift ->
                if (gift != null) {
                    println(gift.id)
                }
            }
        }

        lifecycleScope.launch {
            // Shares the same loader as the invoice request, so either flow can hide a loader the
            // other one started.
            viewModel.claimGiftIsLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
    }

    private fun savePDF(urlString: String) {
        Timber.d("savePDF")
        Timber.d("url $urlString")
        // The file is saved under the name "Digi_Gold" with a ".pdf" extension; the callback shows
        // "Invoice Downloaded" when the helper invokes it.
        ImageDownloadHelper(
            requireContext(),
            urlString,
            "Digi_Gold",
            ".pdf",
            object : PositiveCallback {
                override fun showFunctionality() {
                    showMessage("Invoice Downloaded")
                }
            },
        ).startDownload()
    }

    internal fun navigateToDetailsScreen() {
        if (args.transactionData.type == "BUY") {
            AnalyticsHelper.trackEvent("dgold.buy.success.detail.btn.tap")
        } else {
            AnalyticsHelper.trackEvent("dgold.sell.success.detail.btn.tap")
        }

        // The details screen receives the same transactionData object this screen was opened with.
        val action =
            DigiGoldSuccessFragmentDirections
                .actionDigiGoldSplashFragmentToTransactionsDetailsFragment(args.transactionData)

        findNavController().navigate(action)
    }

    private fun setData() {
        // The Compose screen gets the shared view model plus these callbacks, so all navigation
        // and network calls stay in the fragment.
        mBinding.composeView.setContent {
            DigiGoldSuccessScreen(
                viewModel = viewModel,
                isGoldPurchased = args.transactionData.type == "BUY",
                transactionData = args.transactionData,
                onBannerClick = { item ->
                    Timber.d("it::::::::::$item")
                    if (!DeepLinkRouter.route(requireContext(), item.link?.let { Uri.parse(it) }, true)) {
                        Timber.d("openUrl")
                        item.link?.let { link -> WebViewUtils.openUrl(requireContext(), Uri.parse(link).toString(), true) }
                    }
                },
                downloadInvoiceClick = {
                    if (args.transactionData.type == "BUY") {
                        AnalyticsHelper.trackEvent("dgold.buy.success.invoice.btn.tap")
                    } else {
                        AnalyticsHelper.trackEvent("dgold.sell.success.invoice.btn.tap")
                    }
                    apiCallInvoiceUrl()
                },
                viewDetailsClick = { navigateToDetailsScreen() },
                doneButtonClick = {
                    if (args.transactionData.type == "BUY") {
                        AnalyticsHelper.trackEvent("dgold.buy.success.done.btn.tap")
                    } else {
                        AnalyticsHelper.trackEvent("dgold.sell.success.done.btn.tap")
                    }
                    doneButtonNavigation()
                },
            )
        }
    }

    internal fun doneButtonNavigation() {
        // Uses the wallet action id, which both the done button and back press reach through this
        // method.
        findNavController().navigate(R.id.action_digiGoldSuccessFragment_to_digigoldWalletFragment)
    }

    internal fun apiCallInvoiceUrl() {
        // Builds the request from the customer and transaction ids in the navigation args; the
        // result comes back through getInvoiceUrlLiveData and is handled in setObservers.
        viewModel.getInvoiceUrl(
            InvoiceRequestData(args.transactionData.customerId.toString(), args.transactionData.id.toString()),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes full-screen window flags on the activity before the screen's view goes away.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // still live on the back stack.
        _binding = null
    }

    companion object
}
