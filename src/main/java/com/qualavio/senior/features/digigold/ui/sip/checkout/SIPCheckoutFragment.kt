/*
 * Hosts a Compose checkout screen for a SIP, fed with the navigation argument sipData and a shared
 * view model, and turns every screen action into a navigation step or a dialog. For payment, the
 * view model builds an HTML form from the CreateSipResponse, and a full-screen web view dialog
 * shows it. The dialog's status callback then calls confirmSIPAPI with the form's transaction id.
 * The screen later emits GoToSuccessScreen or GoToFailureScreen, which move to the matching
 * destination. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.core.digigold.sip.ConfirmPaymentResponse
import com.qualavio.core.digigold.sip.CreateSipResponse
import com.qualavio.senior.R
import com.qualavio.senior.databinding.FragmentEnterSavingAmountBinding
import com.qualavio.senior.databinding.PaymentDialogWebviewBinding
import com.qualavio.senior.features.digigold.ui.sip.CancelSIPPaymentUI
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SIPCheckoutFragment : BaseFragment() {
    companion object {
        fun newInstance() = SIPCheckoutFragment()
    }

    /**
     * Nullable so onDestroyView can release the view hierarchy; mBinding throws if read outside
     * the view lifecycle.
     */
    private var _binding: FragmentEnterSavingAmountBinding? = null
    private val mBinding get() = _binding!!

    /**
     * sipData from these arguments feeds the composable and is passed on again as the success
     * screen's argument.
     */
    private val args: SIPCheckoutFragmentArgs by navArgs()

    private val viewModel: SIPCheckoutScreenViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterSavingAmountBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed; system back pops the stack just like the navigation icon.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        BackgroundUtils.navigationBarIconColorDark(requireActivity(), R.color.secondaryLightColor)
        setupViews()
    }

    private fun setupViews() {
        mBinding.composeView.setContent {
            // Every user event from the composable comes back through the action lambda into
            // handleAction.
            SIPCheckoutScreen(args.sipData, viewModel) { action ->
                handleAction(action)
            }
        }
    }

    private fun handleAction(action: SIPCheckoutScreenAction) {
        when (action) {
            is SIPCheckoutScreenAction.OnNavigationIconClicked -> {
                onNavigationIconClicked()
            }

            is SIPCheckoutScreenAction.OnActionClicked -> {
                navigateToHelp()
            }

            is SIPCheckoutScreenAction.GoToPaymentScreen -> {
                goToPaymentScreen(action.createSipResponse, action.dailySIP)
            }

            is SIPCheckoutScreenAction.GoToSuccessScreen -> {
                navigateToSuccessScreen(action.response)
            }

            is SIPCheckoutScreenAction.GoToFailureScreen -> {
                navigateToFailureScreen()
            }

            is SIPCheckoutScreenAction.OnPlayVideoSetAutoPay -> {
                playVideoSetAutoSIP()
            }

            is SIPCheckoutScreenAction.OnPlayVideoCancelAutoPay -> {
                playVideoCancelAutoSIP()
            }
        }
    }

    /**
     * The same two close URLs go to both generatePaymentHTML and the web view dialog, so change
     * them together.
     */
    private fun goToPaymentScreen(createSipResponse: CreateSipResponse, dailySIP: Boolean) {
        Timber.d("createSipResponse1212 ::: ${createSipResponse}")
        val paymentHTML =
            viewModel.generatePaymentHTML(
                createSipResponse,
                dailySIP,
                "khyl://success-close",
                "khyl://failure-close"
            )
        Timber.d("paymentHTML ::::${paymentHTML}")
        // Back inside the payment dialog does not close it; it opens the cancel sheet, whose
        // cancel choice dismisses this dialog. The continue choice only closes the sheet. The
        // status is compared with true, so any other value, including null, is confirmed as a
        // failure.
        Dialogs.showFullScreenWebViewDialogForPayment(
            requireContext(),
            paymentHTML,
            "khyl://success-close",
            "khyl://failure-close",
            getString(R.string.payment_form),
            false, onBack = { dialog ->
                paymentCancelBottomsheet({ dialog.dismiss() }) {
                }
            }, status = { status ->
                Timber.d("Status ::::$status")
                callConfirmAPI(status == true, createSipResponse.paymentFormData.txnid)
            })
    }

    /**
     * Forwards the outcome and transaction id to the view model; the resulting success or failure
     * reaches this fragment as a screen action.
     */
    private fun callConfirmAPI(value: Boolean, transactionId: String) {
        viewModel.confirmSIPAPI(value, transactionId)
    }

    private fun navigateToHelp() {
        val action = SIPCheckoutFragmentDirections
            .actionSIPCheckoutFragmentToDigiGoldHelpFragment(true)
        findNavController().navigate(action)
    }

    private fun onNavigationIconClicked() {
        findNavController().popBackStack()
    }

    /**
     * Passes the confirmed transaction id together with the original sipData to the success
     * screen.
     */
    private fun navigateToSuccessScreen(response: ConfirmPaymentResponse) {
        val action = SIPCheckoutFragmentDirections
            .actionSIPCheckoutFragmentToSipSuccessFragment(
                args.sipData,
                response.transactionId
            )
        findNavController().navigate(action)
    }

    private fun navigateToFailureScreen() {

        val bundle = Bundle().apply {
            putString("type", "sip")
        }

        // Navigates by the raw action id with a hand-built bundle, so the failure screen receives
        // type "sip" instead of arguments from the generated directions.
        val action = SIPCheckoutFragmentDirections
            .actionSIPCheckoutFragmentToTransactionFailedFragment()
        findNavController().navigate(action.actionId, bundle)
    }


    private fun paymentCancelBottomsheet(
        dismissWebview: () -> Unit,
        continueSetup: () -> Unit
    ) {
        // Modal confirmation sheet: it cannot be cancelled by back or an outside tap, so the user
        // must pick one of its two options.
        val dialog = BottomSheetDialog(
            requireContext()
        )

        val binding =
            PaymentDialogWebviewBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)

        // The content view's parent is the sheet container that BottomSheetBehavior controls; it
        // exists only after setContentView, so this order matters.
        val bottomSheet = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Expanded, not hideable and not draggable, so swiping cannot hide the sheet.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isHideable = false
        behavior.isDraggable = false

        dialog.window?.attributes?.windowAnimations = R.style.BottomSheetAnimation

        // Swallow touches so the sheet cannot be scrolled or dismissed by gestures
        (binding.root as? ViewGroup)?.apply {
            isNestedScrollingEnabled = false
            setOnTouchListener { _, _ -> true }
        }

        (dialog.window?.decorView?.parent as? View)?.setOnTouchListener { _, _ -> true }

        binding.composeView.setContent {
            // Each option runs its callback first and then closes the sheet itself.
            CancelSIPPaymentUI(onWantToCancel = {
                dismissWebview()
                dialog.dismiss()
            }, onContinueTransaction = {
                continueSetup()
                dialog.dismiss()
            })
        }

        dialog.show()
    }

    private fun playVideoSetAutoSIP() {
        Dialogs.showFullScreenWebViewDialog(
            context = requireContext(),
            url = "https://resources.example/app/digigold/sip/digigold_sip.mp4", tittle = ""
        )
    }

    private fun playVideoCancelAutoSIP() {
        Dialogs.showFullScreenWebViewDialog(
            context = requireContext(),
            url = "https://resources.example/app/digigold/sip/digigold_sip.mp4", tittle = ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the full-screen flags while the activity is still reachable, then drops the
        // binding so the destroyed views are not retained.
        BackgroundUtils.clearFullScreenFlags(requireActivity())
        _binding = null
    }
}
