/*
 * Runs the card registration flow as three panels in one layout (identity check, OTP entry and
 * success), with a step indicator above them. A private step value starting at 1 decides which
 * panel is visible, and it only moves forward through stepUp. Entering the OTP, or tapping
 * continue, sends a register request through the activity-scoped CardStepsViewModel. The result is
 * observed in setupObservers, which either shows an error or advances to the success panel and
 * refreshes the profile. From the success panel, continue fetches user info again and unwinds the
 * back stack once it arrives.
 */
package com.qualavio.senior.features.cards.senior.card_steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentCardStepsBinding
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.cards.senior.card_steps.network.model.RegisterRequest
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.MainApplication
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.StringHelper
import `in`.aabhasjindal.otptextview.OTPListener
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class CardStepsFragment : BaseFragment() {

    private var _binding: FragmentCardStepsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window, for example from a callback that fires after the view is gone.
     */
    val mBinding get() = _binding!!

    /**
     * Index of the visible panel: 0 is identity, 1 is OTP and 2 is success. Starting at 1 means
     * the first observation opens the OTP panel.
     */
    private val _currentStep = MutableLiveData<Int>(1)
    private val currentStep: LiveData<Int> = _currentStep


    /**
     * Activity-scoped, so this is the same instance other fragments of the activity use; its
     * userInfo, read in setupListeners, must already hold a mobile number when this screen opens.
     */
    private val viewModel: CardStepsViewModel by activityViewModel()
    val profileViewModel: ProfileViewModel by activityViewModel()
    private val args: CardStepsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardStepsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLoading()
        setupListeners()
        setupObservers()
        hideLoading()

        // args.user is only logged here; its name is also sent in the register request.
        val user = args.user
        Timber.d("user ::::::  $user")
        AnalyticsHelper.trackEvent("card.registration.verifydetails.screen.visit")
    }

    /**
     * Configures the step indicator and wires the OTP and success panels. It runs before
     * setupObservers, so the handlers exist before the first step is shown.
     */
    private fun setupListeners() = with(mBinding) {

        // Three labels match stepsNumber(3), so stepView.stepCount is 3, and stepUp stops
        // advancing at index 2.
        stepView.state
            .animationType(1)
            .steps(object : ArrayList<String?>() {
                init {
                    add(getString(R.string.verify))
                    add(getString(R.string.otp_code))
                    add(getString(R.string.success))
                }
            })
            .stepsNumber(3)
            .nextStepCircleEnabled(true)
            .animationDuration(
                /* duration = */
                resources.getInteger(
                    /* id = */
                    android.R.integer.config_shortAnimTime
                )
            )
            .stepLineWidth(
                /* lineWidth = */
                resources.getDimensionPixelSize(
                    /* id = */
                    R.dimen.dp1
                )
            )
            .textSize(resources.getDimensionPixelSize(R.dimen.ts_large))
            .stepNumberTextSize(resources.getDimensionPixelSize(R.dimen.ts_large))
            .typeface(
                ((ResourcesCompat.getFont(
                    /* context = */
                    requireContext(),
                    /* id = */
                    R.font.font_lexend_regular
                ))))
            .commit()

        layoutEnterOtp.apply {

            appToolbar.setup(activity as AppCompatActivity, "", true, false)

            // The !! throws if the shared view model has no mobile number; for 9876543210 the
            // label shows 3210.
            val lastfourNum = viewModel.userInfo.mobile!!.takeLast(4)
            label2.text =
                String.format(
                    /* format = */
                    resources.getString(R.string.a_6_digit_otp_has_been_sent_to_your_phone),
                    lastfourNum
                )

            // onOTPComplete fires once every box is filled, so the request goes out without a tap;
            // the continue button calls the same method when the user taps it.
            otpEt.setOtpListener(object : OTPListener {
                override fun onInteractionListener() {}

                override fun onOTPComplete(otp: String) {
                    otpRegisterApiCall()
                }
            })

            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            buttonContinue.setOnClickListener {
                otpRegisterApiCall()
            }
        }

        layoutDoKyc.apply {

            // Registered with viewLifecycleOwner, it stays active for the whole view and is
            // removed when the view is destroyed. It therefore also swallows back presses on the
            // OTP panel, while the toolbar icon above still pops the back stack directly.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Back presses are ignored on this screen
                    }
                })

            // Only the first word is shown: "  mary jane " trims and splits to "mary", which then
            // goes through toTitleCase.
            val name = DataStore.userInfo.name.trim().substringBefore(" ")
            etName.setText(
                String.format(
                    /* format = */
                    resources.getString(
                        /* id = */
                        R.string.card_holder_name
                    ),
                    StringHelper.toTitleCase(name)
                )
            )
            ivGif.apply {
                AppUtils.loadImage(context, ivGif, R.drawable.congratulations_bg_gif, false)
            }

            // stepUp runs before navigating because it reads mBinding, which onDestroyView clears.
            buttonStartKyc.setOnClickListener {
                stepUp(3)
                findNavController().navigate(R.id.action_cardStepsFragment_to_homeCardFragment)
                AnalyticsHelper.trackEvent("card.registration.success.cardhome.button.tap")
                AnalyticsHelper.bugfenderLog(
                    "CardStepsFragment",
                    "Navigating to card home"
                )
            }
            btnContinue.setOnClickListener {
                // Disabled at once so that a second tap cannot start another fetch or add a second
                // observer. It is not re-enabled here, so leaving the screen depends on the
                // navigation below.
                btnContinue.isEnabled = false
                AnalyticsHelper.trackEvent("card.registration.success.cardhome.button.tap")
                viewLifecycleOwner.lifecycleScope.launchWhenCreated {     // force sync user info
                    showLoading()
                    profileViewModel.getUserInfo(UserUtils.userMobile(), false, false)
                    AnalyticsHelper.bugfenderLog(
                        "CardStepsFragment",
                        "Card registration success. Fetching user info"
                    )
                    var handled = false

                    // LiveData hands its latest value to a new observer, so this can fire at once
                    // with the user info fetched after registration (getUserInfoLiveData drops an
                    // answer equal to it, so waiting for a new one could wait for ever). It acts
                    // only once, and the button is disabled so a repeat tap adds no observer.
                    profileViewModel.getUserInfoLiveData.observe(viewLifecycleOwner) {
                        if (handled) return@observe
                        handled = true

                        hideLoading()

                        // Each call removes one destination, so these seven unwind this screen and
                        // the six below it. Once the stack is exhausted, the extra calls return
                        // false and do nothing.
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().popBackStack()
                        findNavController().popBackStack()

                        AnalyticsHelper.bugfenderLog(
                            "CardStepsFragment",
                            "Navigating to card home"
                        )

                    }


                }
            }

        }

    }

    private fun setupObservers() = with(mBinding) {
        // Both observers use viewLifecycleOwner, so they are dropped with the view and registered
        // again if the view is recreated.
        lifecycleScope.launchWhenCreated {
            currentStep.observe(viewLifecycleOwner) { step ->
                Timber.d("setupObservers :::::: ")
                Timber.d("int ::::::  $step")
                // Values other than 0, 1 or 2 match no branch and leave the panels as they are.
                when (step) {
                    0 -> {
                        stepView.go(0, true)
                        clVerifyYourIdentity.visibility = VISIBLE
                        clEnterOtp.visibility = GONE
                        clDoKyc.visibility = GONE
                    }
                    1 -> {
                        stepView.go(1, true)
                        clVerifyYourIdentity.visibility = GONE
                        clEnterOtp.visibility = VISIBLE
                        clDoKyc.visibility = GONE
                        mBinding.layoutEnterOtp.apply {
                            otpEt.requestFocus()
                            // On the OTP panel the step indicator is hidden and view1 is shown in
                            // its place.
                            mBinding.view1.visibility = VISIBLE
                            mBinding.stepView.visibility = GONE
                        }

                        AnalyticsHelper.trackEvent("card.registration.otp.screen.visit")
                    }
                    2 -> {
                        stepView.go(2, true)
                        clVerifyYourIdentity.visibility = GONE
                        clEnterOtp.visibility = GONE
                        clDoKyc.visibility = VISIBLE
                        AnalyticsHelper.trackEvent("card.registration.success.screen.visit")

                        MainApplication.get().setupTouchListener(requireActivity())
                    }
                }
            }

            viewModel.registerLiveData.observe(viewLifecycleOwner) {
                uiScope.launch {
                    // Nothing runs when contentIfNotHandled gives null, so a result that has
                    // already been consumed is not acted on again.
                    it.contentIfNotHandled?.let { result ->
                        when (result.status) {
                            Status.SUCCESS -> {
                                hideLoading()
                                // A success without data only hides the loader; the step stays on
                                // the OTP panel.
                                if (result.data != null) {
                                    // From step 1 this posts 2, and the step observer above then
                                    // shows the success panel.
                                    stepUp(2)
                                    profileViewModel.getUserInfo(
                                        UserUtils.userMobile(),
                                        false,
                                        false
                                    )
                                }
                            }
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                AnalyticsHelper.trackEvent("card.registration.failure")
                                // A statusCode of -1 gets the no-internet snackbar; any other code
                                // gets the generic error message.
                                when (result.statusCode) {
                                    -1 -> mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                    else -> showMessage(R.string.something_gone_wrong)
                                }
                                hideLoading()
                            }

                        }
                    }
                }
            }
        }

    }

    companion object {

        const val COMMUNICATION = "COMMUNICATION"
        const val PERMANENT = "PERMANENT"
        const val DELIVERY = "DELIVERY"
        const val FEMALE = "FEMALE"
        const val MALE = "MALE"
        const val INDIA = "IN"
        const val FROM_INVITE = "FROM_INVITE"
        const val DOC_NUMBER = "DOC_NUMBER"

        /**
         * Packs docNumber and fromInvite under DOC_NUMBER and FROM_INVITE. The fragment itself
         * reads its input through navArgs.
         */
        fun newInstance(fromInvite: Boolean = false, docNumber: String = "") =
            CardStepsFragment().apply {
                arguments = Bundle().apply {
                    putString(DOC_NUMBER, docNumber)
                    putBoolean(FROM_INVITE, fromInvite)
                }
            }
    }

    /**
     * Advances one step from the current value. With stepCount 3, step 1 posts 2, and at step 2
     * the indicator is marked done instead. postValue delivers later on the main thread, so
     * currentStep.value still holds the old step right after this call.
     */
    fun stepUp(value: Int) {
        if (currentStep.value!! < mBinding.stepView.stepCount - 1) {
            Timber.d("currentStep ::::::  ${mBinding.stepView.currentStep}")
            Timber.d("value ::::::  $value")
            Timber.d("currentStep+1 ::::::  ${currentStep.value!!.plus(1)}")
            _currentStep.postValue(currentStep.value!!.plus(1))
        } else {
            mBinding.stepView.done(true)
        }
    }

    private fun otpRegisterApiCall() = with(mBinding) {
        AnalyticsHelper.trackEvent("card.registration.otp.continue.button.tap")

        val otp = layoutEnterOtp.otpEt.otp ?: ""
        // Requires at least six characters; a shorter entry only shows an error and sends nothing.
        if (otp.length > 5) {
            showLoading()
            viewModel.registerCard(
                requireContext(), RegisterRequest(otp, "VIRTUAL", args.user.name)
            )
            AnalyticsHelper.bugfenderLog(
                "CardStepsFragment",
                "OTP continue clicked & otp validation succeeded. Sending register card api call"
            )
        } else {
            showMessage(getString(R.string.please_enter_the_correct_otp))
            AnalyticsHelper.bugfenderLog(
                "CardStepsFragment",
                "OTP continue clicked but otp validation failed"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        _binding = null
    }
}
