/*
 * Runs the phone-number sign-in screen. It checks the typed number, hands it to the
 * activity-scoped UserAuthViewModel and then routes to OTP entry, registration or an error message
 * as the view model's LiveData events arrive. A tap on the login button or the keyboard's done
 * action goes through navigateOTPScreen, then through onLoginButtonPress, which stores the number
 * on the view model and calls fetchTenetData. The observers set up in setObserver react to what
 * comes back. A user whose uid is already non-empty is sent on to date-of-birth entry during
 * onCreate, before any view exists. The binding is valid only from onCreateView until
 * onDestroyView.
 */
package com.qualavio.senior.features.auth.ui.enter_your_number

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentSignInBinding
import com.qualavio.senior.features.auth.data.ApiErrorCodes
import com.qualavio.senior.features.auth.data.UserAuthViewModel
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.features.auth.data.model.CustomOTP
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.components.KeyboardUtil
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.launchWhenResumed
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.onDone
import com.qualavio.senior.utilities.showLongSnackbar
import com.qualavio.senior.utilities.ui.BackgroundUtils

import org.json.JSONObject

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import timber.log.Timber

class SignInFragment : BaseFragment() {
    private var _binding: FragmentSignInBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so posted
     * runnables and observers must run while the view exists.
     */
    private val mBinding: FragmentSignInBinding get() = _binding!!

    /**
     * Shared with other fragments of the same activity, so the phoneNumber written here stays
     * visible to them.
     */
    private val viewModel: UserAuthViewModel by activityViewModel()
    /**
     * Null until the runnable posted in onViewCreated runs; kept so onDestroyView can pass it to
     * removeOnGlobalLayoutListener.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set only by onLoginButtonPress; toRegisterScreen reads it to build the registration bundle.
     */
    private var phoneNumber: String? = null

    companion object {
        /**
         * Status code that the OTP error branch treats as the signal to open registration instead
         * of showing an error.
         */
        const val TO_REGISTER_SCREEN = 401
    }

    override fun goToNoInternet() {
        Dialogs.showFullScreenNoInternet(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback is tied to the
        // fragment's lifecycle and removed when it is destroyed.
        handleBackPress()
        // An existing uid skips sign-in. popUpTo with inclusive true removes SignInFragment from
        // the back stack, so back from the date-of-birth screen does not return here.
        if (UserUtils.user().uid.isNotEmpty()) {
            val action = SignInFragmentDirections.actionSignInFragmentToEnterDobFragment(
                AuthLocalVariable(UserUtils.userMobile())
            )
            findNavController().navigate(
                action,
                NavOptions.Builder().setPopUpTo(R.id.SignInFragment, true).build()
            )
        }
    }

    private fun handleBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back finishes the whole activity instead of popping the navigation stack.
                    requireActivity().finish()
                }
            },
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the view tops are measured before they are read; for example, a container top
        // of 400 and a logo top of 120 give an offset of 280.
        mBinding.root.post {
            listener = KeyboardUtil.handleViewOnKeyboard(
                mBinding.root, mBinding.container, mBinding.login,
                mBinding.container.top - mBinding.imageLogo.top
            )
            mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        BackgroundUtils.signupStatusbarAndNavigationbarColor(requireActivity())
        clickListeners()
        setObserver()
        AnalyticsHelper.trackEvent("login.screen.visit")
        mBinding.run {
            // Changing height in place does not trigger a relayout, which is why the params are
            // assigned back at the end of this block.
            inputPhone.prefixTextView.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            inputPhone.gravity = Gravity.CENTER
            inputPhone.prefixTextView.text = Config.COUNTRY_CODE
            // Reassigning the same params object makes the view apply the changed height.
            inputPhone.prefixTextView.layoutParams = inputPhone.prefixTextView.layoutParams
        }
    }

    private fun setObserver() {
        launchWhenResumed {
            // Only ERROR is handled here. The ?.let body runs only when getContentIfNotHandled
            // returns content, and the login button is re-enabled so the user can try again.
            viewModel.getTenantLiveData.observe(viewLifecycleOwner) { response ->
                response.getContentIfNotHandled()?.let {
                    when (it.status) {
                        Status.ERROR -> {
                            mBinding.login.isEnabled = true
                            Timber.d("fetchTenetData ERROR  ")
                            Timber.d("fetchTenetData ERROR  ${it.statusCode}")
                            // -1 gets the no-internet snackbar. A 422 whose message is
                            // TIME_MISMATCH opens the time-sync dialog, whose action recreates the
                            // activity. Any other code, or any other 422 message, shows a generic
                            // toast.
                            when (it.statusCode) {
                                -1 -> mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                422 -> {
                                    Timber.d("fetchTenetData response  $it")
                                    val resp = it.message
                                    Timber.d("fetchTenetData errorType  $resp")
                                    when (it.message) {
                                        "TIME_MISMATCH" -> Dialogs.TimeSyncErrorDialog(
                                            requireContext()
                                        ) { requireActivity().recreate() }
                                        else -> {
                                            Toast.makeText(
                                                requireContext(),
                                                R.string.something_gone_wrong, Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                }
                                else -> Toast.makeText(
                                    requireContext(),
                                    R.string.something_gone_wrong, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Drives the loader and the login button through the OTP request. LOADING shows the
            // loader, and SUCCESS and ERROR both hide it and re-enable the button that
            // onLoginButtonPress disabled.
            viewModel.sendOTPMutableLiveData.observe(viewLifecycleOwner) { response ->
                uiScope.launch {
                    response.getContentIfNotHandled()?.let {
                        when (it.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                                mBinding.login.isEnabled = true
                                it.data?.let {
                                    Timber.d("Check...............................$it")

                                    // Navigation happens only when both data and hash are present.
                                    // Otherwise the success only hides the loader and re-enables the button.
                                    it.hash?.let {
                                        Timber.d("Check...............................$it")
                                        val obj = JSONObject()
                                        obj.put(
                                            "mobile",
                                            "${Config.COUNTRY_CODE}${mBinding.inputFieldPhone.text}"
                                        )
                                        AnalyticsHelper.trackEvent("login.otpfallback", obj)

                                        // formattedPhoneNumber is the prefix with whitespace and
                                        // '|' characters removed by the regex, then a dash, then
                                        // the typed digits; for example a prefix "+1 |" and
                                        // 5550001234 give "+1-5550001234". enteredPhone is the
                                        // view model's number without its leading "+".
                                        val bundle = bundleOf(
                                            "formattedPhoneNumber" to "${
                                                mBinding.inputPhone.prefixText.takeIf { p -> p != null }
                                                    ?.replace("""[\s|]""".toRegex(), "")
                                            }-${mBinding.inputFieldPhone.text}",
                                            "enteredPhone" to viewModel.phoneNumber.removePrefix("+"),
                                            "hash" to it
                                        )
                                        findNavController().navigate(
                                            R.id.action_SignInFragment_to_OTPFragment,
                                            bundle
                                        )
                                        mBinding.login.isEnabled = true

                                        val dataDetails = JSONObject().apply {
                                            put("screen", "SignIn")
                                            put("data", "navigating to otp screen")
                                        }
                                        AnalyticsHelper.bugfenderLog(dataDetails)
                                    }
                                }
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            // -1 shows the no-internet snackbar, TO_REGISTER_SCREEN opens
                            // registration, and the code ApiErrorCodes maps from "K-4035" shows a
                            // dialog with the server's message from data. Everything else shows a
                            // generic message.
                            Status.ERROR -> {
                                hideLoading()
                                mBinding.login.isEnabled = true
                                when (it.statusCode) {
                                    -1 -> {
                                        mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                    }
                                    TO_REGISTER_SCREEN -> {
                                        hideLoading()
                                        toRegisterScreen()
                                    }
                                    ApiErrorCodes.toErrorCode("K-4035") -> {
                                        hideLoading()
                                        Dialogs.showMaterialDialog(
                                            activity,
                                            "${it.data?.message}",
                                            null,
                                            false,
                                            getString(R.string.ok),
                                            { dialog, which ->
                                                dialog.dismiss()
                                            }
                                        )
                                    }
                                    else -> {
                                        showMessage(R.string.something_gone_wrong)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Only a true value acts, hiding the loader and showing the blacklisted dialog for the
            // number stored on the view model; false is ignored.
            viewModel.isBlacklisted.observe(viewLifecycleOwner) { status ->
                if (status) {
                    hideLoading()
                    Dialogs.showBlacklistedDialog(activity, viewModel.phoneNumber)
                }
            }
        }
    }

    private fun clickListeners() {
        mBinding.run {
            // The spans below use fixed character offsets (end-exclusive: 30–46 is 16 characters,
            // 51–65 is 14) into this string resource. The resource text must be at least 65
            // characters long, or setSpan throws, and its links must sit at those positions in
            // every translation.
            val stringToSpan = SpannableString(getString(R.string.sign_up_terms_new))

            // Character ranges of the terms and privacy links inside the sign-up text
            val termsClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    termAndCondTextClicked()
                }
            }
            val privacyClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    privacyTextClicked()
                }
            }
            stringToSpan.setSpan(termsClickableSpan, 30, 46, 0)
            stringToSpan.setSpan(privacyClickableSpan, 51, 65, 0)
            stringToSpan.setSpan(
                ForegroundColorSpan(context?.getColor(R.color.button_colour)!!),
                30,
                46,
                0
            )
            stringToSpan.setSpan(
                ForegroundColorSpan(context?.getColor(R.color.button_colour)!!),
                51,
                65,
                0
            )
            // Without LinkMovementMethod the ClickableSpans draw but never receive taps.
            textTerms.movementMethod = LinkMovementMethod.getInstance()
            textTerms.setText(stringToSpan, TextView.BufferType.SPANNABLE)
            textTerms.isSelected = true

            // The button and the keyboard's done action share one path, so both get the network
            // check and the validation.
            login.setOnClickListener {
                Timber.d("login.setOnClickListener")
                navigateOTPScreen()
            }
            inputFieldPhone.onDone { navigateOTPScreen() }
        }
    }

    /**
     * When offline, the retry action calls this method again, so the network is checked afresh
     * before the terms web view opens.
     */
    fun termAndCondTextClicked() {
        if (!NetworkStateVariable.isNetworkConnected((requireContext()))) {
            showToastNoInternet { termAndCondTextClicked() }
        } else {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                "https://www.app.example/terms-of-service",
                requireContext().getString(R.string.terms_pf_service)
            )
        }
    }

    /**
     * Same offline retry pattern as the terms link, but this one navigates to the privacy policy
     * destination instead of opening a dialog.
     */
    fun privacyTextClicked() {
        if (!NetworkStateVariable.isNetworkConnected((requireContext()))) {
            showToastNoInternet { privacyTextClicked() }
        } else {
            findNavController().navigate(R.id.action_SignInFragment_to_privacyPolicyFragment)
        }
    }

    /**
     * Validation and the request happen only after the network check passes; otherwise a snackbar
     * offers a retry that repeats this check.
     */
    private fun navigateOTPScreen() {
        if (!NetworkStateVariable.isNetworkConnected((requireContext()))) {
            showToastNoInternet { navigateOTPScreen() }
        } else {
            onLoginButtonPress()
        }
    }

    private fun showToastNoInternet(retry: () -> Unit): Boolean {
        // Returns View.post's result, true when the runnable was queued; callers ignore it. The
        // snackbar appears on a later frame, and its action invokes retry.
        return mBinding.root.post {
            mBinding.root.showLongSnackbar(
                getString(R.string.msg_no_internet),
                getString(R.string.retry)
            ) {
                retry()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any vertical shift left on the container and focuses the phone field each time
        // the screen resumes.
        mBinding.container.translationY = 0f
        mBinding.inputFieldPhone.requestFocus()
    }

    fun toRegisterScreen() {
        // Uses this fragment's phoneNumber, which onLoginButtonPress set to the same value as
        // viewModel.phoneNumber, with its leading "+" removed.
        val bundle = bundleOf(
            "enteredPhone" to phoneNumber?.removePrefix("+").toString()
        )

        findNavController().navigate(R.id.action_SignInFragment_to_enterNameFragment, bundle)
        AnalyticsHelper.bugfenderLog(JSONObject().apply {
            put("screen", "SignIn")
            put("data", "navigating to register screen")
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The listener sits on the window's observer; the root may already be detached here.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        // Cleared after the listener removal because that line still reads the view hierarchy
        // through the activity window.
        _binding = null
    }

    /**
     * Resets the container shift and hides the keyboard before validating, so the snackbar is not
     * covered by the keyboard.
     */
    private fun onLoginButtonPress() = with(mBinding) {
        container.translationY = 0f
        root.hideKeyboard()
        // Only non-blank, digit-only numbers of exactly 10 digits are sent
        if (inputFieldPhone.text.isNullOrBlank() || !TextUtils.isDigitsOnly(inputFieldPhone.text)) {
            // Blank or non-digit input such as "98765abc10" is rejected here with a posted
            // snackbar, and the button state is left unchanged.
            root.post {
                root.showLongSnackbar(
                    getString(R.string.please_a_valid_mobile_number), getString(R.string.okay)
                ) {}
            }
            return@with
        }
        // Digit-only input of the wrong length, such as "12345", is rejected here, and the button
        // is explicitly re-enabled.
        if (inputFieldPhone.text?.length != 10) {
            mBinding.login.isEnabled = true
            root.showLongSnackbar(
                getString(R.string.please_enter_your_10_digit_mobile_number),
                getString(R.string.okay)
            ) {}
            return@with
        }
        // The button stays disabled until one of the observers in setObserver re-enables it, which
        // stops a second submission while a request is pending.
        login.isEnabled = false
        val prefix = inputPhone.prefixText.toString().removePrefix("+")
        // Keeps only letters and digits of the prefix; for example a prefix "+1 |" and 5550001234
        // give "+15550001234".
        phoneNumber = "+" + prefix.filter { it.isLetterOrDigit() } + inputFieldPhone.text
        viewModel.phoneNumber = phoneNumber ?: ""
        // The number is stored on the shared view model before the call, because the observers and
        // the blacklist dialog read viewModel.phoneNumber later.
        viewModel.fetchTenetData(requireContext(), CustomOTP(viewModel.phoneNumber))

        val obj = JSONObject()
        val phoneNoEntered = viewModel.phoneNumber
        obj.put("mobile", phoneNoEntered)
        val dataDetails = JSONObject().apply {
            put("screen", "SignIn")
            put("data", "sending number to one tap")
        }
        AnalyticsHelper.bugfenderLog(dataDetails)
    }
}
