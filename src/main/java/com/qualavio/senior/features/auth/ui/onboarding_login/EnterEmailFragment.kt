/*
 * Collects an email, or a mobile number when the user passed in through navigation arguments has
 * none, and then either registers a new account or updates an existing user's profile through the
 * activity-scoped UserAuthViewModel. onViewCreated picks the input mode from whether
 * args.user.mobileNumber is blank, wires the buttons and starts observing the view model. Continue
 * sends a user whose uid is already known through updateUser, and the userData observer then saves
 * the returned dob and finishes the activity. Every other path goes through
 * createPayloadForRegistration, and the registerUserLiveData observer then handles the outcome.
 * Each path calls showLoading, and the matching observer calls hideLoading.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentEnterEmailBinding
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthViewModel
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.NamesUtil
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.formatIndianPhoneNumber
import com.qualavio.senior.utilities.formatPhoneNumber
import com.qualavio.senior.utilities.getTimeLong
import com.qualavio.senior.utilities.isEmailValid
import com.qualavio.senior.utilities.shortToast
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class EnterEmailFragment : BaseFragment() {

    private var _binding: FragmentEnterEmailBinding? = null
    /**
     * Force-unwraps the binding, so it may only be read between onCreateView and the point where
     * _binding is cleared.
     */
    private val mBinding get() = _binding!!
    /**
     * Assigned only in createPayloadForRegistration when the argument mobile number is blank, and
     * read again only under that same condition when the placeholder email is built.
     */
    lateinit var mobileNumber: String
    private val args by navArgs<EnterEmailFragmentArgs>()
    /**
     * Shared with the other fragments of the hosting activity, so registrationDataLiveData keeps
     * the payload between screens and between repeated taps.
     */
    private val viewModel by activityViewModel<UserAuthViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentEnterEmailBinding.inflate(inflater, container, false)
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setVisibilities()
        setupListeners()
        setObserver()
        BackgroundUtils.statusbarAndNavigationColor(R.color.bottom_color, requireActivity())
        AnalyticsHelper.trackEvent("signup.registration.email.screen.visit")
    }

    private fun setVisibilities() {
        // For the QUALAVIO_US tenant, the info text is cleared and the country code is shown as a
        // fixed prefix in the number field.
        if (FeatureFlags.tenantName == "QUALAVIO_US") {
            mBinding.labelInfoEmail.text = ""
            mBinding.tilNumber.prefixText = Config.COUNTRY_CODE + "  |  "
        }
        // A blank argument mobile number switches the screen to number entry and hides email
        // entry. Otherwise only email entry is shown, and btnSkip keeps whatever visibility the
        // layout gives it.
        if (args.user.mobileNumber.isBlank()) {
            mBinding.labelEmail.visibility = View.GONE
            mBinding.labelNumber.visibility = View.VISIBLE
            mBinding.etNumber.addTextChangedListener(object : TextWatcher {
                // Holds the last formatted text. Replacing the Editable fires afterTextChanged
                // again, and comparing against current ends that second pass because the text then
                // equals current.
                private var current = ""
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty() && s.toString() != current) {
                        Timber.d(".........$s")
                        val usPhone: String = formatPhoneNumber(s.toString())
                        current = usPhone
                        s?.replace(0, s.length, usPhone, 0, usPhone.length)
                    }
                }
            })
            mBinding.tilNumber.visibility = View.VISIBLE
            mBinding.tilEmail.visibility = View.GONE
            mBinding.btnSkip.visibility = View.GONE
            mBinding.labelInfoEmail.text = getString(R.string.label_whatsapp_message_sent)
            mBinding.btnContinue.visibility = View.VISIBLE
        } else {
            mBinding.labelEmail.visibility = View.VISIBLE
            mBinding.labelNumber.visibility = View.GONE
            mBinding.tilNumber.visibility = View.GONE
            mBinding.tilEmail.visibility = View.VISIBLE
            mBinding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        mBinding.appToolbar.setup(activity as AppCompatActivity, "", showBackButton = false)
        mBinding.appToolbar.toolbar.setNavigationIconTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        val topToolbar = mBinding.appToolbar.toolbar
        (topToolbar.parent as? AppBarLayout)?.apply {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            targetElevation = 0f
        }
        topToolbar.setBackgroundColor(ContextCompat.getColor(topToolbar.context, android.R.color.transparent))

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.btnContinue.setOnClickListener {

            // A known uid means an existing user, so the profile is updated instead of
            // registering. An empty email is accepted here as well as a valid one.
            if(UserUtils.user().uid.isNotEmpty() && ( mBinding.etEmail.text.toString().isEmpty() || isEmailValid(mBinding.etEmail.text.toString()))){
                if(mBinding.etEmail.text.toString().isBlank()){
                    // No email entered: derive a placeholder address from the mobile number
                    var email = args.user.mobileNumber + "@mail.example"
                    if(email.contains("+")){
                        email = email.replace("+","")
                    }
                    args.user.email = email
                }
                else {
                    args.user.email = mBinding.etEmail.text.toString()
                }
                updateUser(args.user)
                // Stops the listener so the existing-user case never falls through to
                // registration.
                return@setOnClickListener
            }

            // With a number already supplied, the email is optional. The analytics event is chosen
            // by whether the field is empty and is sent after registration has started.
            if (args.user.mobileNumber != "") {
                if (mBinding.etEmail.text.toString().isEmpty() || isEmailValid(mBinding.etEmail.text.toString())) {
                    createPayloadForRegistration()
                    val bundle = JSONObject()
                    bundle.put("email", mBinding.etEmail.text.toString())
                    if (mBinding.etEmail.text.toString().isEmpty()) {
                        AnalyticsHelper.trackEvent("signup.registration.email.screen.skip.button.tap")
                    } else {
                        AnalyticsHelper.trackEvent("signup.registration.email.screen.continue.button.tap", bundle)
                    }
                } else {
                    showMessage(getString(R.string.please_enter_a_valid_email))
                }
            } else {
               // The displayed text, including any characters formatPhoneNumber inserts, must be
               // exactly 14 characters long and must fully match Patterns.PHONE.
               if(mBinding.etNumber.text.toString().length == 14 && isValidMobile(mBinding.etNumber.text.toString()))
               { createPayloadForRegistration() }
                else {
                    showMessage(getString(R.string.please_a_valid_mobile_number))
                }
            }
        }

        mBinding.btnSkip.setOnClickListener {
             createPayloadForRegistration()
            AnalyticsHelper.trackEvent("signup.registration.email.screen.skip.button.tap")

        }
    }


    /**
     * Sends only gender, email and dob. Only the day is zero-padded, so year "1950", month "3" and
     * day "7" give "1950-3-07". The loading indicator is hidden by the userData observer.
     */
    private fun updateUser(user: AuthLocalVariable){
        val map = HashMap<String,Any>()
        map["gender"] = if(user.isMale) "MALE" else "FEMALE"
        map["email"] = user.email
        map["dob"] = "${user.birthYear}-${user.birthMonth}-${user.birthDate.padStart(2, '0')}"
        viewModel.updateProfile(map)
        showLoading()

    }

    private fun setObserver(){

        // A null result counts as a failed registration. A message equal to the already-registered
        // string shows a dialog and leaves the user on this screen. Any other result is a success,
        // and the cached user info then decides between the blacklist dialog and finishing with
        // RESULT_OK.
        viewModel.registerUserLiveData.observe(viewLifecycleOwner) {
            hideLoading()
            if (it != null) {
                if(it.message == getString(R.string.user_already_registered)) {
                    showRegisteredNumberDialog(requireContext())
                } else {
                    AnalyticsHelper.trackEvent("signup.registration.success")

                    if (DataStore.getUserInfo().isBlacklisted) {

                        Dialogs.showBlacklistedDialog(activity, args.user.mobileNumber)
                    } else {
                        activity?.setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                        AnalyticsHelper.webEngageLogin(it.userData?.first_name, it.userData?.last_name)
                        AnalyticsHelper.trackEventAppsFlyer("new app registration")
                    }
                }
            } else {
                AnalyticsHelper.trackEvent("signup.registration.failed")
            }
            hideLoading()

        }

        // Only Success is acted on; any other result just hides the loading indicator. The
        // returned dob string is parsed as "yyyy-MM-dd" into a long, the previously stored dob is
        // kept when it is null, and the activity finishes without setting a result.
        viewModel.userData.observe(viewLifecycleOwner) {
            hideLoading()
            if (it is ResponseResult.Success) {
                val userData = it.data
                if (userData != null) {
                    DataStore.getUserInfo().also { info ->
                        info.dob = userData.dob?.let { dob -> getTimeLong(dob, "yyyy-MM-dd") } ?: info.dob
                        DataStore.saveUserInfo(info)
                    }
                    activity?.finish()
                } else {
                    shortToast(getString(R.string.something_gone_wrong))
                }
            }
        }

    }


    private fun createPayloadForRegistration() {
        showLoading()
        // Reuses the payload already held by the view model, so fields set earlier survive and
        // only the fields assigned below are overwritten.
        val body =  viewModel.registrationDataLiveData.value  ?: AuthApi.PostUserForRegistration()
        val names = NamesUtil.lastNameFirst(args.user.name)
        // Indexes 0 to 2, so this relies on lastNameFirst returning at least three entries.
        val firstName = names[0]
        val middleName = names[1]
        val lastName = names[2]
        body.name = args.user.name
        body.first_name = firstName
        body.middle_name = middleName
        body.last_name = lastName
        body.dob = "${args.user.birthYear}-${args.user.birthMonth}-${args.user.birthDate.padStart(2, '0')}"
        // In number-entry mode, non-digit characters are stripped before formatting and the
        // configured country code is prefixed. The password is set only in this branch.
        if (args.user.mobileNumber.isBlank()) {
            Timber.d("mobile blank .............2")
            mobileNumber = formatIndianPhoneNumber((mBinding.etNumber.text.toString().replace("[^\\d]".toRegex(), "")))
            body.mobile_no = Config.COUNTRY_CODE+mobileNumber
            body.username = Config.COUNTRY_CODE+mobileNumber
            body.password = args.user.password
        }
        else
        {
            // An argument number has "+" prepended for both mobile_no and username.
            body.mobile_no = "+"+ args.user.mobileNumber
            body.username = "+"+args.user.mobileNumber
        }

        // Social links are set only when both provider and social_id are present, as a single
        // provider-to-id entry.
        if(args.user.provider != null && args.user.social_id != null){
            body.social_links = mapOf(args.user.provider.toString() to args.user.social_id.toString())
        }
        // These values are fixed for every registration, whatever was entered earlier.
        body.profile_image_url = ""
        body.gender = "UNKNOWN"
        body.country_code = Config.COUNTRY_CODE

        // Email precedence is: the typed email first. For the QUALAVIO_US tenant, the args email is
        // used if it is not blank; otherwise the field keeps whatever the reused body held. For
        // every other tenant, a placeholder is built from the mobile number.
        if (mBinding.etEmail.text.toString().trim().isNotBlank()) {
            body.email = mBinding.etEmail.text.toString()
        }  else if (FeatureFlags.tenantName == "QUALAVIO_US") {
            if(args.user.email.isNotBlank())
         body.email = args.user.email
        }
        else{
            // mobileNumber here has neither the country code nor a "+" prefix, unlike mobile_no
            // above.
            body.email = (if (args.user.mobileNumber.isBlank()) mobileNumber else args.user.mobileNumber) + "@mail.example"
        }
        body.terms_conditions = AuthApi.TermsConditions(true, false, false)
        AnalyticsHelper.trackEvent("signup.registration.initiated")
        // Storing the body before registering means a retry starts from this payload at the
        // earlier reuse step.
        viewModel.setRegistrationData(body)
        viewModel.registerUser(body)
    }

    private fun isValidMobile(phone: String): Boolean {
        // matches() needs the whole string to fit the platform phone pattern, not just a
        // substring.
        return Patterns.PHONE.matcher(phone).matches()
    }

    private fun showRegisteredNumberDialog(ctx: Context) {
        // The dialog cannot be cancelled and has only an OK button, which dismisses it and leaves
        // the current input in place for correction.
        val dialog = MaterialAlertDialogBuilder(ctx, R.style.alert_style)
        dialog.setTitle(getString(R.string.title_mobile_number_registered))
        dialog.setMessage(getString(R.string.des_mobile_number_registered))

        dialog.setCancelable(false)
        dialog.setNegativeButton(getString(R.string.ok)) { _, _ ->
        }
        dialog.create()
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Re-applies the same bar colours set in onViewCreated when the fragment is destroyed.
        BackgroundUtils.statusbarAndNavigationColor(R.color.bottom_color, requireActivity())
    }


}
