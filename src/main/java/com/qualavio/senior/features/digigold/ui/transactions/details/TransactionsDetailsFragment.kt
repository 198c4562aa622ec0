/*
 * Shows the details screen for one gold transaction that arrives as a navigation argument, drawing
 * it with a Compose screen placed inside a view-binding layout. When the view is created, the
 * fragment gives the transaction to the view model and logs a screen-visit analytics event whose
 * name and payload depend on whether the variant type matches "SIP". It then passes the Compose
 * screen callbacks for back, help, copy, invoice, share and support. An invoice request goes
 * through the view model, and the fragment observes the result and downloads the returned signed
 * URL as a PDF. The binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.transactions.details

import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentTransactionsDetailsBinding
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ImageDownloadHelper
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.copyToClipboard
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.ImageUtils
import com.qualavio.senior.utilities.whatsAppChat
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TransactionsDetailsFragment : BaseFragment() {
    private val viewModel: TransactionsDetailsViewModel by viewModel()
    private val args: TransactionsDetailsFragmentArgs by navArgs()
    private var _binding: FragmentTransactionsDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding
        get() = _binding!!
    /**
     * Set once in onViewCreated and then read by the Compose callbacks and navigateToHelp, so it
     * stays false until the view exists.
     */
    var isSipType: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTransactionsDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The variant type is turned into text before the case-insensitive comparison, so a null
        // value becomes "null" and takes the non-SIP path.
        isSipType = (args.transactionData.variantType.toString().contentEqualsIgnoreCase("SIP"))

        // The Compose screen and copyTransaction both read the transaction from the view model, so
        // it must be stored before setupViews runs.
        viewModel.currentTransaction = args.transactionData
        // A SIP visit logs only the id, while other transactions also log their type.
        args.transactionData?.let { data ->
            if (isSipType) {
                val scrnJSONObject: JSONObject = JSONObject()
                    .put("id", data.id)
                AnalyticsHelper.trackEvent("dgold.siptrnsn.scrn.visit",scrnJSONObject)

            } else {
                val scrnJSONObject: JSONObject = JSONObject()
                    .put("type", data.type )
                    .put("id", data.id)
                AnalyticsHelper.trackEvent("dgold.transact.detail.screen.visit", scrnJSONObject)
            }
        }
        setupViews()
        setupObserver()
    }


    private fun setupViews() {
        // The callbacks are passed by position, so their order must match the screen's parameters:
        // back, help, copy, invoice, share, support.
        mBinding.composeView.setContent {
            TransactionDetailsScreen(
                viewModel,
                {
                    findNavController().popBackStack()
                },
                {
                    if (isSipType) {
                        AnalyticsHelper.trackEvent("dgold.siptrnsn.help.btn.tap")
                    } else {
                        AnalyticsHelper.trackEvent("dgold.transact.detail.help.tap")
                    }
                    navigateToHelp()
                },
                {
                    if (isSipType) {
                        AnalyticsHelper.trackEvent("dgold.siptrnsn.copy.btn.tap")
                    } else {
                        AnalyticsHelper.trackEvent("dgold.transact.detail.copy.tap")
                    }
                    copyTransaction()
                },
                {
                    // The invoice, share and support events use the same name for SIP and non-SIP
                    // transactions.
                    AnalyticsHelper.trackEvent("dgold.transact.detail.invoice.tap")
                    apiCallInvoiceUrl()
                },
                {
                    AnalyticsHelper.trackEvent("dgold.transact.detail.share.tap")
                    // A null bitmap logs the tap and does nothing else, and the share coroutine is
                    // tied to the fragment's lifecycle.
                    it?.let { safeBitmap ->
                        lifecycleScope.launch {
                            ImageUtils.shareImage(
                                requireContext(),
                                safeBitmap
                            )
                        }
                    }
                },
                {
                    AnalyticsHelper.trackEvent("dgold.transact.detail.support.tap")
                    contactSupport()
                }
            )
        }
    }

    fun navigateToHelp() {
        // The two branches differ only in the flag passed, which always equals isSipType.
        val finalNavAction = if (isSipType) {
            TransactionsDetailsFragmentDirections.actionTransactionsDetailsFragmentToDigiGoldHelpFragment(
                true
            )
        } else {
            TransactionsDetailsFragmentDirections.actionTransactionsDetailsFragmentToDigiGoldHelpFragment(
                false
            )
        }
        findNavController().navigate(finalNavAction)
    }

    fun apiCallInvoiceUrl() {
        // Throws if the navigation argument is null, and the request carries the customer id and
        // transaction id as strings.
        val data = args.transactionData!!
        viewModel.getInvoiceUrl(
            InvoiceRequestData(
                data.customerId.toString(),
                data.id.toString()
            )
        )
    }


    fun contactSupport() {
        val context = requireContext()
        // Without WhatsApp installed, the user only sees a short toast.
        if (isWhatsAppInstalled(context)) {
            context.whatsAppChat()
        } else {
            Toast.makeText(
                context,
                getString(com.qualavio.senior.R.string.whatsapp_is_not_installed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun setupObserver() {
        // Observing with viewLifecycleOwner means a recreated view gets the last result again,
        // which is why the success branch checks handled.
        viewModel.getInvoiceUrlLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    val data = it.data
                    // Marking the result handled stops a repeat download; for example, returning
                    // to this screen delivers the same Success again, but handled is already true,
                    // so savePDF is skipped.
                    if (data != null && !it.handled) {
                        it.handled = true
                        Timber.d("data ::::" + data)
                        savePDF(data.signedUrl.toString())
                    }
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(it.message)
                }

                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }

                else -> {
                    Timber.d("else")
                }
            }
        }
    }

    fun copyTransaction() {
        // CONFIRM is used on Android 11 (API 30) and later, and VIRTUAL_KEY is used on older
        // versions.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            HapticFeedbackConstants.CONFIRM  // API 30+ (Android 11)
        } else {
            HapticFeedbackConstants.VIRTUAL_KEY  // Works on all versions
        }
        hapticFeedBack(view, versionCode)
        // Copies the id of the transaction stored in onViewCreated, and throws if none was stored.
        requireContext().copyToClipboard(viewModel.currentTransaction!!.id.toString())
    }

    private fun savePDF(url: String) {
        Timber.d("savePDF")
        Timber.d("url $url")
        // The callback shows the confirmation message when the helper calls it after the download.
        requireContext().let { context ->
            ImageDownloadHelper(
                context,
                url,
                "Digi_Gold",
                ".pdf",
                object : PositiveCallback {
                    override fun showFunctionality() {
                        showMessage("Invoice Downloaded")
                    }
                }).startDownload()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is released, while the activity can still be reached.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Releasing the binding lets the destroyed view hierarchy be collected, and any later use
        // of mBinding will throw.
        _binding = null
    }
}
