/*
 * Asks the user to type their PAN again and checks it against the PAN in the navigation argument.
 * On a match it shows a bottom sheet with the stored name for the user to confirm. Confirming
 * sends a profile/KYC update built from the shared view model's user info and the argument's
 * gender and birth date. When that update succeeds, the name and dob are saved to DataStore and an
 * OTP is sent, and a successful OTP send opens the card steps screen. The activity-scoped
 * CardStepsViewModel holds the user info and the live data that the observers registered in
 * onViewCreated react to.
 */
package com.qualavio.senior.features.cards.senior.card_register_onboarding

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBottomPanSuccessBinding
import com.qualavio.senior.databinding.FragmentConfirmPanBinding
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.cards.senior.card_steps.network.model.SendOtpRequest
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.getTimeLong
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class ConfirmPanFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so mBinding throws if it is used outside
     * that window, for example from a callback that fires after the view is gone.
     */
    private var _binding: FragmentConfirmPanBinding? = null
    val mBinding get() = _binding!!
    /**
     * Scoped to the activity, so every fragment that asks for it this way in the same activity
     * gets the same instance, including its userInfo and live data.
     */
    private val viewModel by activityViewModel<CardStepsViewModel>()

    /**
     * args.user supplies the reference PAN, the gender flag, the birth year, month and date, and
     * the dob sent with the profile update.
     */
    val args: ConfirmPanFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfirmPanBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        mBinding.appToolbar.apply {
            setup(activity as AppCompatActivity, "", true, false)
            toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.card_onboarding))
        }

        // Debug backstack and fragment manager
        Timber.d("backStackEntryCount::::: ${parentFragmentManager.backStackEntryCount}")
        Timber.d("fragments::::: ${parentFragmentManager.fragments}")

        // Setup listeners, initial data, and observers
        setupListeners()
        // Listeners are attached before setData and the observers are registered, all tied to the
        // view lifecycle so nothing runs after the view is destroyed.
        setData()
        setObservers()

        // Log navigation argument
        Timber.d("user ::::::  ${args.user}")

        AnalyticsHelper.trackEvent("card.registration.confirmpan.screen.visit")
    }

    private fun setObservers() {
        viewModel.apply {
            // Only a SUCCESS status acts here: it clears the loader and opens the PAN error
            // screen. Any other status, or a null event content, is ignored.
            authenticatePanError.observe(viewLifecycleOwner) {

                uiScope.launch {
                    it.getContentIfNotHandled()?.let {
                        if (it.status == Status.SUCCESS) {
                            hideLoading()

                            findNavController().navigate(R.id.action_confirmPanFragment_to_panAuthErrorFragment2)
                        }
                    }
                }
            }
            updateUserKycDataLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    it.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                                if (it.data != null) {
                                    // The loader is shown again right after being hidden, so it
                                    // stays up while the OTP request that follows is running.
                                    showLoading()
                                    DataStore.getUserInfo().apply {
                                        name = it.data.name
                                        // The dob is parsed with the "yyyy-MM-dd" pattern, and the
                                        // code requires a non-null result, otherwise the !!
                                        // throws.
                                        dob = it.data.dob?.getTimeLong("yyyy-MM-dd")!!
                                    }.also {
                                        // The user info is saved before sending the OTP, so later
                                        // screens that read DataStore see the updated name and
                                        // dob.
                                        DataStore.saveUserInfo(it)
                                    }
                                    viewModel.sendOtp(requireContext(), SendOtpRequest(viewModel.userInfo.mobile.toString()))
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Sending otp - ${viewModel.userInfo.mobile}")
                                } else {
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Updated user kyc data API success but data is null")
                                }
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                // A statusCode of -1 is treated as a connectivity failure and gets
                                // the no-internet snackbar instead of a dialog message.
                                if (it.statusCode == -1) {
                                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Updated user kyc data API internet error")
                                } else {
                                    // The message is compared ignoring case. This conflict goes to
                                    // the same PAN error screen as authenticatePanError; every
                                    // other error shows a generic message.
                                    if (it.message?.equals("User update failed due to a conflict with unique data", true) == true) {
                                        findNavController().navigate(R.id.action_confirmPanFragment_to_panAuthErrorFragment2)
                                        AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Updated user kyc data API error - User update failed due to a conflict with unique data")
                                    } else {
                                        showMessage(R.string.something_gone_wrong)
                                        AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Updated user kyc data API generic error")
                                    }
                                }
                                // Runs after every error branch, so the loader never stays visible
                                // after an error.
                                hideLoading()
                            }
                        }
                    }
                }
            }

            sendOtpLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    it.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                                if (it.data != null) {
                                    // args.user is passed on unchanged to the card steps screen.
                                    findNavController().navigate(ConfirmPanFragmentDirections.actionConfirmPanFragmentToCardStepsFragment(args.user))
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Send otp api success. Navigating to card steps screen")
                                } else {
                                    showMessage(R.string.something_gone_wrong)
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Send otp api success but data is null")
                                }
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                if (it.statusCode == -1) {
                                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Send otp api internet error")
                                } else {
                                    // A non-blank server message is shown as it is; a null or
                                    // blank one falls back to the generic message.
                                    if (it.message.isNullOrBlank().not()) {
                                        showMessage(it.message)
                                        AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Send otp api error - ${it.message}")
                                    } else {
                                        showMessage(R.string.something_gone_wrong)
                                        AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Send otp api generic error")
                                    }
                                }
                                hideLoading()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the confirmation sheet with the given name. Each tap on continue that
     * matches creates a new dialog rather than reusing one.
     */
    private fun showPanCardBottomSheet(name: String) {
        AnalyticsHelper.trackEvent("card.registration.verifydetails.pandialog.visit")
        val dialog = BottomSheetDialog(requireContext())
        val  binding = FragmentBottomPanSuccessBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)

       val behavior = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        // Starting expanded with skipCollapsed set makes the sheet open fully and go straight to
        // hidden when dragged, without stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.apply {
            buttonConfirm.setOnClickListener {
                // The dialog is dismissed before the API call starts, which also fires the dismiss
                // listener below.
                dialog.dismiss()
                updateProfileApiCall()
                AnalyticsHelper.trackEvent("card.registration.verifydetails.pandialog.confirm.button.tap")
                AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Pan bottomsheet buttonConfirm clicked")
            }
            labelWrong.setOnClickListener {
                dialog.dismiss()
                AnalyticsHelper.trackEvent("card.registration.verifydetails.pandialog.reenter.button.tap")

                // The count is kept in DataStore, so wrong taps add up across visits to this
                // screen. Starting from a stored count of 0, the first wrong tap makes it 1 and
                // goes back so the PAN can be entered again. The second makes it 2, which meets
                // the limit and opens the error screen.
                DataStore.incrementPanErrorCount()

                if (DataStore.getPanErrorCount() >= 2) {
                    handlePanError()
                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Pan bottomsheet wrong pan clicked. Error count ${DataStore.getPanErrorCount()} > max pan error. Navigating to Pan error fragment")
                } else {
                    findNavController().popBackStack()
                    AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "Pan bottomsheet wrong pan clicked. Navigating back")
                }
            }
            // Fires on every dismissal, whether from a button or a touch outside, and re-enables
            // the continue button.
            dialog.setOnDismissListener {
                mBinding.buttonContinue.setEnable(true)
            }
            labelName.text = name
            dialog.show()
        }

    }

    /**
     * Shows the loader, then builds the request map from viewModel.userInfo and args.user and
     * hands it to the view model. The result arrives through updateUserKycDataLiveData.
     */
    private fun updateProfileApiCall() {
        showLoading()

        viewModel.userInfo.run {
            // The same address is sent as permanent, communication and delivery address
            val permanentAddress = AuthApi.PostUserForRegistration.AddressNew().apply {
                city = this@run.city
                pincode = this@run.pincode
                zip = this@run.pincode.toString()
                house = this@run.house
                address1 = this@run.house
                address2 = this@run.street
                state = this@run.state
                address_category = "PERMANENT"
                country_code = "IN"
            }
            // The address list holds the permanent entry plus two copies re-tagged as
            // COMMUNICATION and DELIVERY. The dob is joined in year-month-day order with hyphens,
            // and no padding is added here.
            val hashMap = hashMapOf<String, Any>(
                "address" to listOf(
                    permanentAddress,
                    permanentAddress.copy().apply { address_category = "COMMUNICATION" },
                    permanentAddress.copy().apply { address_category = "DELIVERY" }),
                "gender" to if (args.user.isMale) "MALE" else "FEMALE",
                "kyc_status" to "MIN_KYC",
                "dob" to "${args.user.birthYear}-${args.user.birthMonth}-${args.user.birthDate}"
            )

            // The typed PAN is sent rather than args.user.pan; the two have already matched once
            // case is ignored. The name comes from DataStore and the dob from the argument.
            viewModel.updateProfileKyc(requireContext(),hashMap, mBinding.tvPan.text.toString(), DataStore.getUserInfo().name, args.user.dob)
        }
    }

    private fun setData() {
        mBinding.apply {
            // isAllCaps only changes how the text is displayed. The AllCaps input filter added in
            // setupListeners is what changes the typed characters.
            tvPan.isAllCaps = true
        }
    }

    private fun setupListeners() {
        mBinding.apply {
            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            buttonContinue.setOnClickListener {
                goToOtpPage()
            }
            // The filter is appended with +=, so any filters already set on the field are kept.
            tvPan.filters += InputFilter.AllCaps()
        }
    }

    private fun goToOtpPage() {
        mBinding.apply {
            // Both sides are upper-cased, so the comparison ignores case even for pasted text that
            // bypassed the filter.
            val panEditTextValue = tvPan.text.toString().uppercase()
            val argsPanValue = args.user.pan.uppercase()

            if (panEditTextValue == argsPanValue) {
                // The fragment's view is required here; the !! throws if it is null.
                hideKeyboardFrom(requireContext(), view!!)
                AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "buttonContinue clicked. PAN & confirm PAN matched")

                // The name shown comes from DataStore, not from args.user.
                showPanCardBottomSheet(DataStore.getUserInfo().name)

            } else {
                showMessage(getString(R.string.pan_and_confirm_pan_number_doesn_t_match))

                AnalyticsHelper.trackEvent("card.registration.confirmpan.contn.btn.tap", JSONObject().apply {
                    // On a mismatch, analytics records whether the typed value has a valid PAN
                    // format, checked by StringHelper.isPANCorrect, along with panMatch false.
                    put("panisValid", StringHelper.isPANCorrect(tvPan.text.toString()))
                    put("panMatch", false)
                })
                AnalyticsHelper.bugfenderLog("ConfirmPanFragment", "buttonContinue clicked. PAN & confirm PAN didn't match")
            }
        }
    }

    /**
     * The same destination is used by the authenticatePanError observer and the unique-data
     * conflict branch.
     */
    private fun handlePanError() {
        findNavController().navigate(R.id.action_confirmPanFragment_to_panAuthErrorFragment2)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not held while the fragment stays
        // on the back stack.
        _binding = null
    }

    companion object

}
