/*
 * Collects the six-digit code sent to a phone, validates it through UserAuthViewModel and routes
 * the user by the result. View setup wires keyboard handling, click handlers, the code-entry
 * listener and two LiveData observers, then starts a 60-second countdown. A complete entry or the
 * verify button reaches callApi, which checks length and connectivity before calling validateOTP;
 * the answer comes back through validateOTPLiveData and is dispatched on its first value to the
 * main activity, the name-entry screen, a dialog or a snackbar. Resend restarts the countdown and
 * calls sendOTP, whose loading states drive the progress indicator; onDestroyView releases the
 * timer and layout listener.
 */
package com.qualavio.senior.features.auth.ui.enter_otp

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.MainActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.SMSReceiver
import com.qualavio.senior.databinding.FragmentEnterOtpBinding
import com.qualavio.senior.features.auth.data.ApiErrorCodes
import com.qualavio.senior.features.auth.data.UserAuthViewModel
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.auth.data.model.CustomOTP
import com.qualavio.senior.features.auth.data.model.ValidateOTPRequest
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.components.KeyboardUtil
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserInfo
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getTimeLong
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.longToast
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.showLongSnackbar
import com.qualavio.senior.utilities.singleClick
import com.qualavio.senior.utilities.visible
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.utilities.datastore.saveUserProfile
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.StringHelper
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

/**
 * As an SMSReceiver.OTPReceiveListener, the fragment only shows a received code in a toast; it
 * does not fill the entry field.
 */
class SigninEnterOTPFragment : BaseFragment(), SMSReceiver.OTPReceiveListener {

    companion object {
        /**
         * Compared with the first value of a validation result; together with a non-null second
         * value it leads to toMainScreen.
         */
        const val TO_MAIN_SCREEN = 200
        /**
         * Compared with the first value of a validation result; it leads to the name-entry screen
         * with the same navigation arguments.
         */
        const val TO_REGISTER_SCREEN = 401
    }

    lateinit var mBinding: FragmentEnterOtpBinding
    private val viewModel: UserAuthViewModel by viewModel()

    /**
     * Set from the navigation arguments in onViewCreated and sent with a "+" prefix in both
     * validate and resend requests, so it must not already carry one.
     */
    private lateinit var enteredPhone: String
    /**
     * Assigned inside a posted runnable after layout, so it stays null until that runnable runs;
     * onDestroyView removes it.
     */
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Holds at most one running timer, because countdown cancels the previous one before creating
     * the next.
     */
    private var timer: CountDownTimer? = null

    val args: SigninEnterOTPFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentEnterOtpBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val properties = JSONObject()
        // The formatted number is the "mobile" property of every analytics event on this screen.
        val number = args.formattedPhoneNumber
        properties.put("mobile", number)
        AnalyticsHelper.trackEvent(
            "otp.screen.visit",
            properties // Pass the JSONObject
        )
        // Registered with the fragment as lifecycle owner, so system back pops this destination
        // only while the fragment is active.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backNavigation()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the views have been laid out; before layout both top values read zero and the
        // offset handed to the keyboard handler would be wrong.
        mBinding.root.post {
            listener = KeyboardUtil.handleViewOnKeyboard(
                mBinding.root,
                mBinding.container,
                mBinding.buttonVerify,
                mBinding.container.top-mBinding.imageLogo.top,
            )
            mBinding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
        BackgroundUtils.signupStatusbarAndNavigationbarColor(requireActivity())
        val stringBuilder =
            String.format(resources.getString(R.string.otp_sent_at), StringHelper.toTitleCase(args.formattedPhoneNumber))
        mBinding.otpEt.requestFocus()
        mBinding.textPhoneNumber.text = stringBuilder

        enteredPhone = args.enteredPhone
        // Stored on the view model because callApi reads it back from there into
        // ValidateOTPRequest.
        viewModel?.hash = args.hash
        clickListener()
        observers()
        textChangedListener()
        // Runs on each view creation; the timer's onFinish is what shows resend and enables the
        // verify button.
        countdown()

    }



    private fun textChangedListener() {
        mBinding.otpEt.otpListener = object : OTPListener {
            override fun onInteractionListener() {

            }

            // The code passed in is not used; callApi reads the field itself and applies the
            // six-character check.
            override fun onOTPComplete(otp: String) {
                callApi()
            }

        }

    }



    private fun observers(): Job {
        SMSReceiver().setOTPListener(this@SigninEnterOTPFragment)

        // Observers are bound to viewLifecycleOwner, so they are dropped with the view and added
        // again for a new one.
        return lifecycleScope.launchWhenCreated {
            viewModel.sendOTPMutableLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    // contentIfNotHandled gives each send result once, so a rebuilt view does not
                    // show an old error again.
                    it.contentIfNotHandled?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                // A status code of -1 is shown as a missing connection; any other
                                // error gets the generic message.
                                if(resource.statusCode == -1){
                                    makeShortSnackBarNoInternetToCustomMsg(
                                        mBinding.root,
                                        R.string.msg_no_internet
                                    )
                                }else{
                                    showMessage(R.string.something_gone_wrong)
                                }
                                hideLoading()
                            }
                            else -> {}
                        }
                    }
                }
            }

            viewModel.validateOTPLiveData.observe(viewLifecycleOwner) { event ->
                // Each result is acted on once: a view built again (the phone turned) is given the
                // last one again, and skips it.
                val it = event.getContentIfNotHandled() ?: return@observe

                // Undoes the disable done in callApi, whatever the outcome.
                mBinding.buttonVerify.isEnabled = true
                // res is the launched Job, or null when the content itself is null; the block
                // after the launch treats that null as a failed attempt.
                val res = it?.run {
                    lifecycleScope.launchWhenCreated {
                        val properties = JSONObject()
                        properties.put("mobile", args.formattedPhoneNumber)
                        // The first value selects the route: for example, 200 with a non-null
                        // second value opens the main screen, while 200 with a null second value
                        // is reported as an incorrect code.
                        when (first) {
                            TO_MAIN_SCREEN -> {
                                // A success code without a payload cannot sign in, so the failure
                                // is shown and logged instead.
                                if (second != null) {
                                    toMainScreen(second!!)
                                    AnalyticsHelper.trackEvent(
                                        "otp.success",
                                        properties // Pass the JSONObject
                                    )
                                    AnalyticsHelper.trackEvent(
                                        "login.success",
                                        properties // Pass the JSONObject
                                    )
                                    AnalyticsHelper.trackEventAppsFlyer(
                                        "login with otp",
                                    )
                                } else {
                                    hideLoading()
                                    mBinding.root.showLongSnackbar(
                                        getString(R.string.incorrect_otp_enter_again),
                                        "Okay"
                                    ) {
                                    }
                                    val bugFenderlogJson = JSONObject().apply {
                                        put("screen", "SignIn")
                                        put("data", "Could not verify user")
                                    }
                                    AnalyticsHelper.bugfenderLog(bugFenderlogJson)
                                }
                            }

                            TO_REGISTER_SCREEN -> {
                                AnalyticsHelper.trackEvent(
                                    "otp.success",
                                    properties // Pass the JSONObject
                                )
                                toRegisterScreen()
                                val bugFenderlogJson = JSONObject().apply {
                                    put("screen", "SignIn")
                                    put("data", "navigating to sign up screen")
                                }
                                AnalyticsHelper.bugfenderLog(bugFenderlogJson)
                            }

                            // ApiErrorCodes.toErrorCode turns the server code string into the
                            // value compared with first; the dialog shows the message carried in
                            // the second value.
                            ApiErrorCodes.toErrorCode("K-4035") -> {
                                hideLoading()
                                Dialogs.showMaterialDialog(
                                    activity,
                                    second?.message.toString(),
                                    positiveButton = getString(R.string.ok),
                                    positiveListener = { _, _ ->
                                    backNavigation()
                                })
                            }

                            else -> {
                                hideLoading()
                                mBinding.root.showLongSnackbar(
                                    getString(R.string.incorrect_otp_enter_again),
                                    "Okay"
                                ) {
                                }
                            }
                        }
                    }
                }
                // Failure analytics are sent only on this path; the error branches inside the
                // launched block send none.
                if (res == null) {
                    mBinding.root.showLongSnackbar(
                        getString(R.string.incorrect_otp_enter_again),
                        "Okay"
                    ) {
                    }
                    val properties = JSONObject()
                    val number = args.formattedPhoneNumber
                    properties.put("mobile", number)
                    AnalyticsHelper.trackEvent(
                        "otp.failed",
                        properties // Pass the JSONObject
                    )
                    AnalyticsHelper.trackEvent(
                        "login.failed",
                        properties // Pass the JSONObject
                    )
                }

            }
        }
    }


    /**
     * Persists the verified profile and session, then replaces the auth activity with
     * MainActivity; with no userData it only shows the incorrect-code snackbar.
     */
    fun toMainScreen(response: VerifyUserEntity) {
        response.userData?.let {
            saveUserProfile(it)

            DataStore.saveUserInfo(
                UserInfo(

                    userId = it.id ?: -1,
                    name = it.name.orEmpty(),
                    mobile = it.mobile,
                    dob = it.dob?.getTimeLong("yyyy-MM-dd") ?: 0,
                    accessToken = response.access_token ?: "",
                    refreshToken = response.refresh_token ?: "",
                    email = it.email ?: "",
                    profile_image = it.profileImageUrl ?: "",
                    city = it.addressNew?.city,
                    house = it.addressNew?.house,
                    pincode = it.addressNew?.pincode?.toInt(),
                    state = it.addressNew?.state,
                    street = it.addressNew?.street,

                    gender =it.gender,

                    uid = it.uid ?: "",

                    hasFamilyBoardMembers = !it.board.isNullOrBlank(),
                )
            )

            // Names come from UserUtils.meta, not from the response just received.
            AnalyticsHelper.webEngageLogin(UserUtils.meta?.user?.firstName, UserUtils.meta?.user?.lastName)

            hideLoading()
            requireContext().let { context ->
                SharedPreferencesUtils.saveToPreferences(context, "showToolTipPref", "showToolTip", true)
            }
            // MainActivity is started before this activity finishes, so back from the main screen
            // does not return to sign-in.
            MainActivity.startActivity(requireContext(), true)

            requireActivity().finish()
            MainApplication.get().forceAuthShown = true
        } ?: run {
            hideLoading()
            mBinding.root.showLongSnackbar(getString(R.string.incorrect_otp_enter_again), "Okay") {
            }
        }
    }


    /**
     * args.toBundle passes this screen's own arguments, phone and hash included, on to name entry.
     */
    fun toRegisterScreen() {
        hideLoading()
        findNavController().navigate(R.id.action_OTPFragment_to_enterNameFragment,args.toBundle())
    }

    private fun clickListener() = with(mBinding) {
        textChangeNumber.singleClick {
            backNavigation()
        }

        // Offline taps only show a snackbar; online taps reset the screen, restart the timer and
        // request a new code.
        textResend.singleClick {
            if (!NetworkStateVariable.isNetworkConnected(requireContext())) {
                mBinding.root.post {
                    mBinding.root.showLongSnackbar(
                        getString(R.string.msg_no_internet),
                        getString(R.string.retry)
                    ) {
                    }
                }
            } else {
                textResend.gone()
                textCountdown.visible()
                countdown()
                // Verify stays disabled until the new countdown finishes or a validation result
                // arrives.
                buttonVerify.isEnabled = false
                showLoading()
                // Clears the old entry so a stale code is not submitted with the new request.
                otpEt.setOTP("")
                // For example, enteredPhone "15550100" is sent as "+15550100".
                val phoneNumber = "+$enteredPhone"
                CustomOTP(phoneNumber).let {
                    viewModel.sendOTP(requireContext(), it)
                }
            }
        }

        buttonVerify.singleClick {
            if (!NetworkStateVariable.isNetworkConnected(requireContext())) {
                mBinding.root.post {
                    mBinding.root.showLongSnackbar(
                        getString(R.string.msg_no_internet),
                        getString(R.string.retry)
                    ) {
                    }
                }
            } else {
                callApi()
            }
        }
    }



    fun backNavigation() {
        findNavController().popBackStack()
    }

    /**
     * The Boolean is whatever the final post call returns; callers ignore it.
     */
    private fun callApi(): Boolean = with(mBinding) {

        // Posted to reset the shift applied by the keyboard handler and to close the keyboard
        // after the current event finishes.
        mBinding.root.post {
            mBinding.container.translationY = 0f
            root.hideKeyboard()
        }

        // A null field reads as empty, which fails the length check below.
        val otp = mBinding.otpEt.otp ?: ""
        // Exactly six characters are required; anything shorter shows the enter-code prompt and
        // sends nothing.
        if (otp.length == 6) {
            if (NetworkStateVariable.isNetworkConnected(requireContext())) {
                // Disabled here to block repeat submissions until the validate observer enables it
                // again.
                mBinding.buttonVerify.isEnabled = false
                showLoading()
                val properties = JSONObject()
                val number = args.formattedPhoneNumber
                properties.put("mobile", number)
                AnalyticsHelper.trackEvent(
                    "otp.initiated",
                    properties // Pass the JSONObject
                )
                viewModel.validateOTP(
                    ValidateOTPRequest(
                        viewModel.hash,
                        otp,
                        "+$enteredPhone"
                    )
                )
            } else {
                mBinding.root.post {
                    mBinding.root.showLongSnackbar(
                        getString(R.string.msg_no_internet),
                        getString(R.string.retry)
                    ) {
                    }
                }
            }
        } else {
            hideLoading()
            mBinding.root.showLongSnackbar(getString(R.string.please_enter_otp), "Okay") {
            }
        }
        // Posted again so the container ends unshifted whichever branch ran.
        mBinding.root.post {
            mBinding.container.translationY = 0f
        }
    }

    /**
     * Shows remaining time as mm:ss, updated about once a second for 60 seconds.
     */
    private fun countdown() = with(mBinding) {
        timer?.cancel()
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val f = DecimalFormat("00")
                // For example, 45300 ms gives 0 minutes and 45 seconds, "00:45"; the first tick
                // near 60000 ms gives "01:00".
                val min = millisUntilFinished / 60000 % 60
                val sec = millisUntilFinished / 1000 % 60
                textCountdown.text = f.format(min) + ":" + f.format(sec)
            }

            // On expiry resend becomes available, verify is enabled and any loading indicator is
            // hidden.
            override fun onFinish() {
                textResend.visible()
                textCountdown.gone()
                buttonVerify.isEnabled = true
                hideLoading()
            }
        }.start()

    }

    override fun onDestroyView() {
        // Cancelled so later ticks and onFinish do not write to the binding of a destroyed view.
        timer?.cancel()
        timer = null
        // The listener sits on the window's observer; the root may already be detached here.
        requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        super.onDestroyView()
    }


    /**
     * Shows the received code, or the no-code message when it is null.
     */
    override fun onOTPReceived(otp: String?) {
        longToast(
            this,
            otp ?: getString(R.string.no_otp_received)
        )
    }
}
