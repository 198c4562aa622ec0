/*
 * Hosts a Compose success screen inside a view-binding layout, passing it the SIP data from the
 * navigation args and sending its actions to handleAction. Both the back press and the
 * view-details action navigate to the digigold wallet destination. The download action builds an
 * invoice request from the customer and transaction ids and asks the view model for a URL. The
 * observer then hides loading and, for a success not yet handled, downloads the signed URL as a
 * PDF. The binding exists only between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentSipSuccessBinding
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.ImageDownloadHelper
import com.qualavio.senior.utilities.dialog.PositiveCallback
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SipSuccessFragment : BaseFragment() {

    private var _binding: FragmentSipSuccessBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val mBinding get() = _binding!!
    private val viewModel: SipSuccessViewModel by viewModel()
    private val args: SipSuccessFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSipSuccessBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. It is
        // enabled from the start, so it replaces the default back behaviour with the same
        // navigation as the view-details action.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewDetails()
                }
            }
        )

        setupComposeViews()
        setupObserver()
    }

    private fun setupComposeViews() {
        // handleAction is passed as a function reference, so every event from the composable is
        // routed back through this fragment.
        mBinding.composeView.setContent {
            SIPSuccessScreen(
                sipData = args.sipData,
                onAction = ::handleAction
            )
        }
    }

    private fun setupObserver() {
        // The observer uses viewLifecycleOwner, so results stop arriving once the view is
        // destroyed.
        viewModel.getInvoiceUrlLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is ResponseResult.Error -> {
                    Timber.d("Error")
                    hideLoading()
                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(resource.message)
                }

                is ResponseResult.HttpError -> {
                    Timber.d("HttpError")
                    hideLoading()
                }

                is ResponseResult.Success -> {
                    Timber.d("Success")
                    hideLoading()
                    // Handle each successful result only once
                    val data = resource.data
                    // LiveData delivers its latest value again to a new observer, for example when
                    // this view is recreated. Without the flag, the same invoice would be
                    // downloaded again.
                    if (data != null && !resource.handled) {
                        resource.handled = true
                        Timber.d("data ::::" + data)
                        savePDF("${data.signedUrl}")
                    }
                }

                else -> {
                    Timber.d("else")
                }
            }
        }
    }

    internal fun handleAction(action: SIPSuccessAction) {
        when (action) {
            SIPSuccessAction.GoToViewDetails -> {
                viewDetails()
            }

            SIPSuccessAction.GoTodDownloadInvoice -> {
                downloadInvoice()
            }
        }
    }

    private fun downloadInvoice() {
        // The customer id comes from the SIP data, while the transaction id is a separate
        // navigation argument.
        val customerId = args.sipData.customerId
        val transID = args.transactionId

        val data = InvoiceRequestData(
            customerId = customerId,
            transactionId = transID
        )
        // The response arrives later through getInvoiceUrlLiveData and is handled in
        // setupObserver.
        viewModel.getInvoiceUrl(data)
    }


    private fun viewDetails() {
        // This uses a nav-graph action defined from this fragment's destination, so it only works
        // while this fragment is the current destination.
        findNavController().navigate(R.id.action_sipSuccessFragment_to_digigoldWalletFragment)
    }

    private fun savePDF(url: String) {
        Timber.d("savePDF")
        Timber.d("url $url")
        val helper =
            ImageDownloadHelper(requireContext(), url, "Digi_Gold", ".pdf", object : PositiveCallback {
                override fun showFunctionality() {
                    showMessage("Invoice Downloaded")
                }
            })
        helper.startDownload()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the activity's full-screen window flags when this view goes away.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        // Drops the binding so the destroyed view hierarchy is not kept alive. From here on,
        // mBinding throws.
        _binding = null
    }
}
