/*
 * Collects a date of birth through year, month and day dropdowns, shows the resulting age, and on
 * Continue either updates an existing user's profile or registers a new user. onViewCreated
 * registers observers and click handlers first, then fills the dropdowns in a posted task.
 * Changing the year or month rebuilds the day list through getDates, and choosing a day shows the
 * age. The month watcher sets monthNumber, which the age check, updateUser and
 * createPayloadForRegistration all read. Requests go to the activity-scoped view model, and its
 * two LiveData observers handle the results by finishing the activity or showing dialogs.
 */
package com.qualavio.senior.features.auth.ui.onboarding_login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.Config
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentEnterDobBinding
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthViewModel
import com.qualavio.senior.features.auth.data.model.AuthLocalVariable
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.NamesUtil
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.clear
import com.qualavio.senior.utilities.disableCopyPaste
import com.qualavio.senior.utilities.getAge
import com.qualavio.senior.utilities.getDateList
import com.qualavio.senior.utilities.getTimeLong
import com.qualavio.senior.utilities.getYearList
import com.qualavio.senior.utilities.shortToast
import com.qualavio.senior.utilities.showLongSnackbar
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.utilities.datastore.storeEmail
import com.qualavio.senior.utilities.datastore.storeMobileNumber
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.ui.BackgroundUtils
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class EnterDobFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEnterDobBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to the activity, so registration data set here is shared with other fragments in the
     * same activity.
     */
    private val viewModel: UserAuthViewModel by activityViewModel()
    /**
     * args.user carries the onboarding data read here (mobile number, name, email, provider,
     * social id, isSenior); navigateNextScreen and updateUser write into it.
     */
    private val args: EnterDobFragmentArgs by navArgs()

    /**
     * After a filled-in Continue tap, this holds the same object as args.user. The analytics event
     * and the blacklisted dialog read it.
     */
    var user: AuthLocalVariable = AuthLocalVariable()
    /**
     * 1-based position of the chosen entry in R.array.month_list. It stays 0 until a listed month
     * is matched and keeps its last value when the text no longer matches.
     */
    var monthNumber: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterDobBinding.inflate(inflater, container, false)
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Under the gift default-DOB flow, the button label changes and the back button is hidden
        // (see isShowBack).
        if (UserUtils.isDefaultDobFromGift()) {
            mBinding.btnContinue.setText(R.string.continue_text)
        }

       // Observers are registered before any tap can start a request, so no result is missed.
       setObserver()

        clickListeners()
        // Apply the signup colors to the status bar and navigation bar
        BackgroundUtils.signupStatusbarAndNavigationbarColor(requireActivity())

        // Posted to run after this method returns; the date watcher returned by getYearAndMonths
        // is not used.
        view.post {
            getYearAndMonths()
        }
        AnalyticsHelper.trackEvent("signup.registration.dob.screen.visit")
    }

    private fun setObserver() {
        // Receives registration results. A null response only logs a failure event. A message
        // equal to the already-registered string opens a dialog, and anything else is handled as a
        // success.
        viewModel.registerUserLiveData.observe(viewLifecycleOwner) { response ->
            hideLoading()
            if (response == null)
                AnalyticsHelper.trackEvent("signup.registration.failed")
            response?.let {
                if (response.message == getString(R.string.user_already_registered)) {
                    showRegisteredNumberDialog(requireContext())
                } else {
                    AnalyticsHelper.trackEvent("signup.registration.success")
                    // The blacklist flag comes from stored user info, not from this response.
                    if (DataStore.getUserInfo().isBlacklisted) {
                        Dialogs.showBlacklistedDialog(
                            activity,
                            user.mobileNumber
                        )
                    } else {
                        // Stores the contact details, opens the main activity with a tooltip
                        // preference set, then finishes this activity so Back does not return to
                        // onboarding.
                        storeMobileNumber(it.userData?.mobile)
                        storeEmail(it.userData?.email)
                        MainActivity.startActivity(requireContext(), false)
                        SharedPreferencesUtils.saveToPreferences(
                            requireContext(),
                            "showToolTipPref",
                            "showToolTip",
                            true
                        )
                        requireActivity().finish()
                        AnalyticsHelper.webEngageLogin(it.userData?.first_name, response.userData?.last_name)
                        AnalyticsHelper.trackEventAppsFlyer("new app registration")
                    }
                }
            }
            hideLoading()
        }
        // Receives the result of updateUser. Only Success is acted on; other results just hide the
        // loading indicator.
        viewModel.userData.observe(viewLifecycleOwner){ responseResult ->
            hideLoading()
            when(responseResult){
                is ResponseResult.Success -> {
                    val verifyUser = responseResult as ResponseResult.Success
                    verifyUser.data?.let {
                        // This local shadows the fragment's user property. The server dob, a
                        // "yyyy-MM-dd" string, is converted to a long, and the stored dob is kept
                        // when the server sends none.
                        val user = DataStore.getUserInfo()
                        user.dob = it.dob?.let { dob ->
                            getTimeLong(dob, "yyyy-MM-dd") } ?: user.dob
                        DataStore.saveUserInfo(user)
                        activity?.finish()

                    } ?: shortToast(getString(R.string.something_gone_wrong))
                }
                else -> {}
            }
        }
    }

    /**
     * The dialog cannot be cancelled, and OK only dismisses it, so the user stays on this screen.
     */
    private fun showRegisteredNumberDialog(context: Context) {
        val materialDialogBuilder = MaterialAlertDialogBuilder(
            context,
            R.style.alert_style
        ).apply {
            setTitle(R.string.title_mobile_number_registered)
            setMessage(R.string.des_mobile_number_registered)
            setCancelable(false)
            setNegativeButton(R.string.ok) { _, _ -> }
            create()
        }
        materialDialogBuilder.show()
    }

    /**
     * Binds year and month adapters and attaches watchers to all three dropdowns. The returned
     * watcher is the one attached to the day field.
     */
    private fun getYearAndMonths(): TextWatcher {
        mBinding.labelAgeInfo.text = ""

        // Logged-in users (non-empty uid) use their stored senior status, and new sign-ups use the
        // flag from args. The Continue handler applies the same rule.
        val isSenior = if(UserUtils.user().uid.isNotEmpty()) UserUtils.isSeniorCitizen() else args.user.isSenior
        val yearList = getYearList(isSenior, UserUtils.user().uid.isEmpty())
        val adaptery = ArrayAdapter(
            requireContext(),
            R.layout.list_item_dropdown_year, yearList
        )
        mBinding.dropDownYear.setAdapter(adaptery)

        val months = resources.getStringArray(R.array.month_list)
        val dayAdaptery = ArrayAdapter(
            requireContext(),
            R.layout.list_item_dropdown_year, months
        )
        mBinding.dropDownMonth.setAdapter(dayAdaptery)

        mBinding.dropDownYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // A new year clears the day and age label and rebuilds the day list, because
            // getDateList builds that list from both month and year.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                mBinding.dropDownDate.clear()
                mBinding.labelAgeInfo.text = ""
                getDates()

            }

        })

        mBinding.dropDownMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // indexOf returns -1 for text not in the list, so monthNumber changes only on an
                // exact match; for example, list index 2 gives monthNumber 3.
                if (months.indexOf(p0.toString()) >= 0) {
                    monthNumber = months.indexOf(p0.toString()) + 1
                }
                // Text longer than three characters is cut to three. setText fires this watcher
                // again with the short text, which takes the else branch. If the short text no
                // longer matches a list entry, monthNumber keeps the value set from the full name.
                if (p0.toString().length > 3) {
                    mBinding.dropDownMonth.setText(p0.toString().substring(0, 3))
                } else {
                    Timber.d(mBinding.dropDownMonth.text.toString())
                    mBinding.dropDownDate.clear()
                    mBinding.labelAgeInfo.text = ""
                    getDates()
                }
            }

        })


        val dateWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // The age is shown only once a day is picked. The year and month watchers blank
                // the label before they rebuild the day list.
                if (mBinding.dropDownDate.text.isNotBlank()) {
                    val boldString = SpannableStringBuilder()
                        .append("Your age is ")
                        .bold { append(mBinding.dropDownYear.text.toString().toInt().getAge(monthNumber, mBinding.dropDownDate.text.toString().toInt()).toString()) }
                        .bold { append(" years") }
                    mBinding.labelAgeInfo.text = SpannedString(boldString)

                }
            }

        }
        mBinding.dropDownDate.addTextChangedListener(dateWatcher)
        return dateWatcher
    }

    private fun clickListeners() {
        // Copy-paste is blocked so values come from the dropdown lists rather than pasted text.
        mBinding.dropDownYear.disableCopyPaste()
        mBinding.dropDownDate.disableCopyPaste()
        mBinding.dropDownMonth.disableCopyPaste()

        // Shown only when the CARD feature is on and args mark the user as senior.
        mBinding.labelDobPan.isVisible =
            UserUtils.isFeatureEnabled(Features.CARD) && args.user.isSenior

        val isShowBack = !UserUtils.isDefaultDobFromGift()
        mBinding.appToolbar.also {
            it.setup(
                appCompatActivity = (activity as AppCompatActivity),
                title = "",
                showBackButton = isShowBack
            )
            it.toolbar.setNavigationIconTint(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )

            (it.toolbar.parent as AppBarLayout?)?.apply {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                targetElevation = 0f
            }
            it.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    it.toolbar.context,
                    android.R.color.transparent
                )
            )
        }

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        mBinding.btnContinue.setOnClickListener {
            // When offline, only a snackbar is shown and no request is sent.
            if (!NetworkStateVariable.isNetworkConnected(requireContext())) {
                mBinding.root.post {
                    mBinding.root.showLongSnackbar(getString(R.string.msg_no_internet),
                        getString(R.string.retry),
                        action = {})
                }
            } else {
                val requiredAge = UserUtils.getSeniorAgeLimit()

                // All three fields must be filled before the age is computed.
                if (mBinding.dropDownYear.text.isBlank() ||
                    mBinding.dropDownMonth.text.isBlank() ||
                    mBinding.dropDownDate.text.isBlank()
                ) {
                    showMessage(getString(R.string.please_enter_a_valid_date_of_birth))
                } else {
                    val age =
                        mBinding.dropDownYear.text.toString().toInt()
                            .getAge(
                                monthNumber,
                                mBinding.dropDownDate.text.toString().toInt()
                            )

                    val isSenior = if(UserUtils.user().uid.isNotEmpty()) UserUtils.isSeniorCitizen() else args.user.isSenior
                    // Seniors need an age of at least requiredAge. Others need an age from 18 to
                    // requiredAge − 1. For example, with a limit of 60, a non-senior aged 59
                    // passes, 60 gets the "under" message and 17 gets the above-17 message.
                    if (isSenior) {
                        if (age >= requiredAge) {
                            // Existing users update their profile and return early, which skips
                            // navigateNextScreen and the analytics event below.
                            if(UserUtils.user().uid.isNotEmpty()){
                                updateUser(args.user)
                                return@setOnClickListener
                            }
                            // Registration starts only when args carry a mobile number; with an
                            // empty one, nothing is sent.
                            if (args.user.mobileNumber != "") {
                                createPayloadForRegistration()
                            }
                        } else {
                            showMessageLong(
                                getString(
                                    R.string.you_must_be_years_of_age_or_above_to_register,
                                    requiredAge.toString()
                                )
                            )
                        }
                    } else {
                        if (age in 18..requiredAge.minus(1)) {
                            if (args.user.mobileNumber != "") {
                                createPayloadForRegistration()
                            }
                        } else {
                            if (age < 18) {
                                showMessageLong(
                                    getString(R.string.must_be_above_17_years)
                                )
                            } else {
                                showMessageLong(
                                    getString(
                                        R.string.you_must_be_under_years_of_age_to_register,
                                        requiredAge.toString()
                                    )
                                )
                            }
                        }
                    }
                    // This event fires for every filled-in tap, including rejected ages. It reads
                    // the fragment's user property, which navigateNextScreen fills from the
                    // dropdowns.
                    navigateNextScreen()
                    // The month here comes from navigateNextScreen, zero-padded, so March 5, 1960
                    // is logged as "1960/03/5".
                    val properties = JSONObject().apply {
                        put(
                            "dob",
                            "${user.birthYear}/${user.birthMonth}/${user.birthDate}"
                        )
                    }
                    AnalyticsHelper.trackEvent("signup.registration.dob.screen.continue.button.tap", properties)

                }
            }
        }

        // Tapping opens the list. The month field has no click listener here.
        mBinding.dropDownYear.setOnClickListener { mBinding.dropDownYear.showDropDown() }
        mBinding.dropDownDate.setOnClickListener { mBinding.dropDownDate.showDropDown() }


    }

    /**
     * Writes the dropdown values into the given object, which is args.user at the only call site.
     */
    private fun updateUser(user: AuthLocalVariable) {
        user.birthYear = mBinding.dropDownYear.text.toString()
        user.birthMonth =
            monthNumber.toString()
        user.birthDate =
            mBinding.dropDownDate.text.toString()

        val updateUserRequest = HashMap<String, Any>().apply {
            put("gender", if (user.isMale) "MALE" else "FEMALE")
            // For QUALAVIO_US the entered email is sent only if non-blank. Other tenants get
            // the number-based address.
            if (FeatureFlags.tenantName == "QUALAVIO_US") {
                if (args.user.email.isNotBlank())
                    put("email", args.user.email)
            } else {
                put("email", "${args.user.mobileNumber}@seniorapp.example")
            }
            // Only the day is padded, so March 5, 1960 is sent as "1960-3-05".
            put("dob", "${user.birthYear}-${user.birthMonth}-${user.birthDate.padStart(2, '0')}")
        }
        // The result arrives through the userData observer, which hides the loading indicator
        // again.
        viewModel.updateProfile(updateUserRequest)
        showLoading()
    }

    /**
     * Mutates args.user in place and shares that reference through this.user. The month is padded
     * (3 becomes "03") and the day is not.
     */
    private fun navigateNextScreen(): AuthLocalVariable {
        val user = args.user

        this.user = user

        user.birthDate =
            mBinding.dropDownDate.text.toString()
        user.birthMonth =
            monthNumber.toString().padStart(2, '0')
        user.birthYear =
            mBinding.dropDownYear.text.toString()

        return user
    }


    /**
     * Called by both the year and month watchers. It does nothing until both fields have text.
     */
    fun getDates() {
        if (mBinding.dropDownYear.text.isNotBlank() && mBinding.dropDownMonth.text.isNotBlank()) {
            val yearList = getDateList(
                mBinding.dropDownMonth.text.toString(),
                mBinding.dropDownYear.text.toString().toInt()
            )
            val adaptery = ArrayAdapter(
                requireContext(),
                R.layout.list_item_dropdown_year, yearList
            )
            mBinding.dropDownDate.setAdapter(adaptery)
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; onDestroy clears it again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun createPayloadForRegistration(){
        showLoading()
        // Reuses any payload already held by the view model, or builds a new one.
        val userRegPayload = viewModel.registrationDataLiveData.value ?: AuthApi.PostUserForRegistration()
        // Indices 0 to 2 are used as first, middle and last name, so the returned list needs at
        // least three entries.
        val names = NamesUtil.lastNameFirst(args.user.name)
        userRegPayload.apply {
            name = args.user.name
            first_name = names[0]
            middle_name = names[1]
            last_name = names[2]
            // Same format as updateUser: an unpadded month and a day padded to two digits, for
            // example "1960-3-05".
            dob = "${mBinding.dropDownYear.text}-$monthNumber-${mBinding.dropDownDate.text.padStart(2, '0')}"
            // The mobile number gets a "+" prefix and also serves as the username.
            mobile_no = "+${args.user.mobileNumber}"
            username = "+${args.user.mobileNumber}"
            // A social link is sent only when both provider and social id are present.
            if (args.user.provider != null && args.user.social_id != null) {
                social_links = mapOf(args.user.provider.toString() to args.user.social_id.toString())
            }
            profile_image_url = ""
            gender = "UNKNOWN"
            country_code = Config.COUNTRY_CODE
            // For QUALAVIO_US the entered email is sent only if non-blank. Other tenants always get
            // the number-based address.
            if(FeatureFlags.tenantName == "QUALAVIO_US"){
                if(args.user.email.isNotBlank())
                    email = args.user.email
            } else {
                email = "${args.user.mobileNumber}@seniorapp.example"
            }
            terms_conditions = AuthApi.TermsConditions(true, false, false)
            AnalyticsHelper.trackEvent("signup.registration.initiated")
        }
        // The payload is saved in the view model before the request, so a later attempt in the
        // same activity starts from it.
        viewModel.setRegistrationData(userRegPayload)
        viewModel.registerUser(userRegPayload)
    }

}
