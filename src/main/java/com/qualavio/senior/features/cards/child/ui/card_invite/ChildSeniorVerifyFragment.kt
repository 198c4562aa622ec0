/*
 * Collects a senior's details for a card invite. For a new senior that is full name, date of
 * birth, address and an optional PAN; for a senior already on the app it is the PAN alone. Typing
 * and picker callbacks run checkValidations, which decides whether the continue button is enabled.
 * The button either starts a PAN lookup through EnterYourDetailsCardViewModel or navigates on
 * directly. The lookup result reaches the getPanDetailsLiveData observer, which opens a
 * confirmation sheet, and that sheet's confirm button finishes the flow. Address and date of birth
 * are kept in the activity-scoped viewModel (addressLocal, dobApi), and registerElderApiCall reads
 * them back when it builds the request.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.Config
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.DialogAddressBottomsheetBinding
import com.qualavio.senior.databinding.FragmentBottomPanSuccessBinding
import com.qualavio.senior.databinding.FragmentChildSeniorVerifyBinding
import com.qualavio.senior.dialog.CustomDatePicker
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.ChangeRequest
import com.qualavio.senior.features.cards.child.network.CardViewModel
import com.qualavio.senior.features.cards.child.network.model.register_elder.KycDetails
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanDetailsResponse
import com.qualavio.senior.features.cards.senior.enter_your_details_for_card.EnterYourDetailsCardViewModel
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.clear
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.makeShortSnackBar
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.returnFormattedDate
import com.qualavio.senior.utilities.shortToast
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.network.Status
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

/**
 * Screen driven by navArgs for relation, mobile number, gender, parent uid, fromHome and
 * seniorIsOnApp. seniorIsOnApp switches every step between the full form and the PAN-only form.
 */
class ChildSeniorVerifyFragment: BaseFragment() {

    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; the !! throws
     * if a late callback touches it outside that window.
     */
    val mBinding get() = _binding!!
    private var _binding: FragmentChildSeniorVerifyBinding? = null

    private val cardViewModel: CardViewModel by activityViewModel()
    /**
     * Both view models are activity-scoped, so address and date of birth stored in them outlive
     * this fragment's view.
     */
    private val viewModel: EnterYourDetailsCardViewModel by activityViewModels()
    private val profileViewModel: ProfileViewModel by activityViewModel()
    private val args: ChildSeniorVerifyFragmentArgs by navArgs()
    /**
     * Holds the last request built by registerElderApiCall; it is only handed on as a navigation
     * argument.
     */
    private var registerElderRequest: RegisterElderRequest? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentChildSeniorVerifyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.apply {
            // Clearing the hint on focus keeps it out of the field while the user types; nothing
            // restores it when focus is lost.
            etFullName.setOnFocusChangeListener { _, b ->
                if (b) etFullName.hint = null
            }

            inputFieldDate.setOnFocusChangeListener { _, b ->
                if (b) inputFieldDate.hint = null
            }
        }

        // A senior already on the app needs only the PAN, so the name, date and address rows are
        // hidden.
        showExtraFields(!args.seniorIsOnApp)

        // Forces uppercase while typing, matching the uppercase-only PAN pattern in
        // checkValidations.
        mBinding.etPanNumber.filters += InputFilter.AllCaps()

        setClickListeners()

        setObservers()

        AnalyticsHelper.trackEvent("card.registersenior.newuser.screen.visit")
    }

    private fun setClickListeners() {
        mBinding.apply {
            appToolbar.setup(activity as AppCompatActivity, title = "", showBackButton = true, showCoinsLayout = false)

            appToolbar.toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            buttonSaveAndContinue.setOnClickListener {
                // A senior already on the app has the name, date and address fields hidden: only
                // the optional PAN is asked, so those fields are not required then.
                if(args.seniorIsOnApp || (cardViewModel.isUserInviteDataIsValid(
                        etFullName.text.toString(),
                        inputFieldDate.text.toString(),
                        inputFieldAddress.text.toString())
                    )
                   ) {

                    // A typed PAN is verified first. The result arrives in the
                    // getPanDetailsLiveData observer, and navigation happens only after the user
                    // confirms the returned name in showPanCardBottomSheet.
                    if (etPanNumber.text.toString().isNotBlank()) {
                        showLoading()
                        viewModel.getPanDetails(requireContext(), etPanNumber.text.toString(), DataStore.userInfo.name)
                    } else if (args.seniorIsOnApp) {
                        // On-app senior with no PAN: nothing needs registering, so the request
                        // argument is null.
                        findNavController().navigate(ChildSeniorVerifyFragmentDirections
                            .actionChildSeniorVerifyFragmentToChildInviteMessageFragment(args.relation.toString(), args.mobileNumber, args.fromHome, null))
                    } else {
                        showLoading()
                        // New senior without a PAN: the request is built with kyc_details set to
                        // null.
                        registerElderApiCall()
                    }
                }else{
                    showMessage(getString(R.string.please_fill_all_details))
                }

                // Tracked on every tap, including taps that fail validation.
                AnalyticsHelper.trackEvent("card.registersenior.newuser.continue.button.tap")
            }

            inputFieldAddress.setOnClickListener {
                showAddressBottomSheet()
            }

            inputAddress.setOnClickListener {
                showAddressBottomSheet()
            }

            inputFieldDate.setOnClickListener {
                Timber.d("tilDateOfBirth ::::::  ")
                selectDOB()
            }

            val updateTextWatcher = object : TextWatcher {
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every change runs the full validation, so a partial PAN left by a deletion
                    // keeps the button disabled.
                    checkValidations()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            }

            etPanNumber.addTextChangedListener(updateTextWatcher)
        }
    }

    /**
     * Sets the continue button's enabled state from the current form. For an on-app senior a blank
     * PAN is allowed, and any other PAN must match the pattern. For a new senior, name, date and
     * address must all be non-blank, and a non-blank PAN must also match. Example: ABCPD1234E
     * passes, while ABCDE1234F fails because its fourth character is not P.
     */
    private fun checkValidations() {

        val panNumber: String = mBinding.etPanNumber.text.toString()
        // matches() requires the whole text to fit: three letters, P, one letter, four digits and
        // one letter, ten characters in all.
        val regexPan = "[A-Z]{3}[P]{1}[A-Z]{1}[0-9]{4}[A-Z]{1}"
        val patternPan = Pattern.compile(regexPan)
        val matcherPan = patternPan.matcher(panNumber.uppercase(Locale.getDefault()))

        val isDateDataFilled = mBinding.inputFieldDate.text.isNullOrBlank().not()
        val isAddressDataFilled = mBinding.inputFieldAddress.text.isNullOrBlank().not()
        val isNameDataFilled = mBinding.etFullName.text.isNullOrBlank().not()

        val isOtherDataFilled = isDateDataFilled && isAddressDataFilled && isNameDataFilled

        // The name, date and address flags are ignored here because those fields are hidden.
        if (args.seniorIsOnApp){
            if (panNumber.isBlank()){
                mBinding.buttonSaveAndContinue.isEnabled = true
            } else {
                mBinding.buttonSaveAndContinue.isEnabled = matcherPan.matches()
            }
        } else {
            if (panNumber.isBlank()){
                mBinding.buttonSaveAndContinue.isEnabled = isOtherDataFilled
            } else {
                if (matcherPan.matches()){
                    mBinding.buttonSaveAndContinue.isEnabled = isOtherDataFilled
                } else {
                    mBinding.buttonSaveAndContinue.isEnabled = false
                }
            }
        }
    }


    private fun
            showAddressBottomSheet() {

        // Re-enables the address field one second after the sheet opens; nothing in this method
        // disables it.
        mBinding.inputFieldAddress.apply {
            postDelayed({
                isEnabled = true
            },1000)
        }

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val binding = DialogAddressBottomsheetBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val behavior = bottomSheetDialog.behavior

        val window = bottomSheetDialog.window
        window?.setBackgroundDrawableResource(R.color.black_transparent)
        // Opens fully expanded and skips the collapsed state, so a swipe down hides the sheet
        // instead of half-collapsing it.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        binding.cancelButton.paintFlags = binding.cancelButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.textDescription.visibility = View.GONE
        // Prefills only when saveAddress stored a city earlier. A pincode of 0 is not written into
        // the field, so it stays empty.
        if (viewModel.addressLocal.city!!.isNotBlank()) {
            binding.inputFieldHouseFlat.setText(viewModel.addressLocal.house)
            binding.inputFieldStreetColony.setText(viewModel.addressLocal.colony)
            binding.inputFieldCity.setText(viewModel.addressLocal.city)
            binding.inputFieldState.setText(viewModel.addressLocal.state)
            if (viewModel.addressLocal.pincode != 0)
                binding.inputFieldPincode.setText(
                    viewModel.addressLocal.pincode?.toString())
        }

        // Each counter shows current length over a fixed maximum, e.g. 12/30 for a
        // twelve-character house line. The doOnTextChanged listeners below keep the counters
        // current.
        binding.limitFieldHouseFlat.text =
            binding.inputFieldHouseFlat.text.toString().length.toString() + "/30"
        binding.limitFieldStreetColony.text =
            binding.inputFieldStreetColony.text.toString().length.toString() + "/30"
        binding.limitFieldCity.text =
            binding.inputFieldCity.text.toString().length.toString() + "/20"
        binding.limitState.text =
            binding.inputFieldState.text.toString().length.toString() + "/50"
        binding.limitFieldPincode.text =
            binding.inputFieldPincode.text.toString().length.toString() + "/6"


        binding.inputFieldState.doOnTextChanged { text, _, _, _ ->
            binding.limitState.text = text.toString().length.toString() + "/50"
        }
        binding.inputFieldHouseFlat.doOnTextChanged { text, _, _, _ ->
            binding.limitFieldHouseFlat.text =
                text.toString().length.toString() + "/30"
        }
        binding.inputFieldStreetColony.doOnTextChanged { text, _, _, _ ->
            binding.limitFieldStreetColony.text =
                text.toString().length.toString() + "/30"
        }
        binding.inputFieldPincode.doOnTextChanged { text, _, _, _ ->
            binding.limitFieldPincode.text =
                text.toString().length.toString() + "/6"
        }
        binding.inputFieldCity.doOnTextChanged { text, _, _, _ ->
            binding.limitFieldCity.text =
                text.toString().length.toString() + "/20"
        }
        binding.cancelButton.setOnClickListener {
            bottomSheetDialog.dismiss()
            AnalyticsHelper.trackEvent(
                "address.edit.screen.cancel.button.tap",
                JSONObject().put("type", "card")
            )
        }

        // Focus starts on the first address line.
        binding.inputFieldHouseFlat.requestFocus()

        binding.buttonSaveAndContinue.setOnClickListener {
            binding.buttonSaveAndContinue.hideKeyboard()
            saveAddress(
                flatString = binding.inputFieldHouseFlat.text.toString(),
                areaString = binding.inputFieldStreetColony.text.toString(),
                cityString = binding.inputFieldCity.text.toString(),
                stateString = binding.inputFieldState.text.toString(),
                pinCodeString = binding.inputFieldPincode.text.toString(),
                bottomSheetDialog = bottomSheetDialog
            )
            AnalyticsHelper.trackEvent(
                "address.edit.screen.save.button.tap",
                JSONObject().put("type", "card")
            )
        }

        // IME next on the city field saves the whole address, as the save button does. Other
        // actions return false so default handling proceeds.
        binding.inputFieldCity.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding.buttonSaveAndContinue.hideKeyboard()
                saveAddress(
                    flatString = binding.inputFieldHouseFlat.text.toString(),
                    areaString = binding.inputFieldStreetColony.text.toString(),
                    cityString = binding.inputFieldCity.text.toString(),
                    stateString = binding.inputFieldState.text.toString(),
                    pinCodeString = binding.inputFieldPincode.text.toString(),
                    bottomSheetDialog = bottomSheetDialog
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        bottomSheetDialog.show()
        AnalyticsHelper.trackEvent(
            "address.edit.screen.visit",
            JSONObject().put("type", "card")
        )
    }

    /**
     * Checks and stores the address typed in the sheet. All five fields must be non-blank after
     * trimming, then StringHelper checks the pincode. Failing either check shows a toast and
     * leaves the sheet open. On success it passes an AddressNew to the view model, saves a trimmed
     * AddressLocal copy that the sheet uses for prefill next time, and dismisses the sheet.
     */
    private fun saveAddress(
        flatString: String,
        areaString: String,
        cityString: String,
        stateString: String,
        pinCodeString: String,
        bottomSheetDialog: BottomSheetDialog
    ) {

        if (cityString.trim()
                .isNotEmpty() && areaString.trim()
                .isNotEmpty() && flatString.trim()
                .isNotEmpty() && pinCodeString.trim()
                .isNotEmpty() && stateString.trim()
                .isNotEmpty()
        ) {
            if (StringHelper.isPinCodeCorrect(pinCodeString)) {
                // The house line fills both house and address1, and the street or colony goes to
                // address2. The pincode is kept twice: as an Int in pincode and as text in zip.
                val address = AuthApi.PostUserForRegistration.AddressNew()
                address.city = cityString.trim()
                address.pincode = pinCodeString.toInt()
                address.house = flatString.trim()
                address.address2 = areaString.trim()
                address.state = stateString.trim()
                address.address1 = flatString.trim()
                address.zip = pinCodeString.trim()
                address.address_category = "PERMANENT"
                address.country_code = "IN"
                // Argument order follows the AddressLocal constructor: city, house, colony,
                // pincode, state.
                viewModel.addressLocal = CardStepsViewModel.AddressLocal(
                    cityString.trim(),
                    flatString.trim(),
                    areaString.trim(),
                    pinCodeString.toInt(),
                    stateString.trim()
                )
                showLoading()
                viewModel.storeAddressState(address)
                hideKeyboardFrom(requireContext(), view!!)
                bottomSheetDialog.dismiss()
                hideLoading()
            } else {
                hideLoading()
                mBinding.root.context.shortToast("Please enter correct Pincode")
            }
        } else {
            mBinding.root.context.shortToast("Please fill all details")
        }
    }

    /**
     * Shows the name returned for the PAN so the user can confirm it. Wrong dismisses the sheet
     * and clears the PAN field for re-entry. Confirm continues the flow. An on-app senior goes to
     * the invite message screen with no request and, when a response exists, also gets a change
     * request with MIN_KYC status. A new senior goes through registerElderApiCall.
     */
    private fun showPanCardBottomSheet(panDetailsResponse: PanDetailsResponse?) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())

        val binding = FragmentBottomPanSuccessBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        val behavior = bottomSheetDialog.behavior

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        // With a null response the name label keeps its layout text.
        panDetailsResponse?.apply { binding.labelName.text = name }

        binding.labelWrong.setOnClickListener {
            bottomSheetDialog.dismiss()
            mBinding.etPanNumber.clear()

            AnalyticsHelper.trackEvent("card.registersenior.pan.dialog.reenter.tap")
        }
        binding.buttonConfirm.setOnClickListener {
            bottomSheetDialog.dismiss()
            if (args.seniorIsOnApp) {
                findNavController().navigate(ChildSeniorVerifyFragmentDirections
                    .actionChildSeniorVerifyFragmentToChildInviteMessageFragment(args.relation.toString(), args.mobileNumber, args.fromHome, null))

                // The PAN sent is the one in the response, not the field text.
                if (panDetailsResponse != null){
                    profileViewModel.openChangeRequest(ChangeRequest(
                        user = args.parentUid.toString(),
                        kycStatus = "MIN_KYC",
                        kycDetails = listOf(
                            KycDetails(
                                document_no = panDetailsResponse.pan)
                        )))
                }

            } else {
                registerElderApiCall()
            }
            AnalyticsHelper.trackEvent("card.registersenior.pan.dialog.confirm.tap")
        }
        bottomSheetDialog.show()

        AnalyticsHelper.trackEvent("card.registersenior.pan.dialog.visit")

    }

    /**
     * Builds a RegisterElderRequest from the form and the view model, then navigates to the invite
     * message screen with it. It makes no network call itself; the request travels as a navigation
     * argument. Username and mobile are Config.COUNTRY_CODE plus the mobile number. dob is the
     * yyyy-MM-dd value saved by selectDOB, and the addresses are the PERMANENT and COMMUNICATION
     * entries read from viewModel.
     */
    private fun registerElderApiCall() {
        viewModel.userInfo
        val name = mBinding.etFullName.text.toString()

        // First name is the text before the first space; without a space the whole name becomes
        // the first name and the last name is empty.
        val firstName = if (name.contains(" ")) name.split(" ")[0] else name

        // Last name is the final space-separated token, or the token before it when the name ends
        // in a space. Traces: x y gives y; x y plus a trailing space splits to [x, y, empty], size
        // 3, giving y; x plus a trailing space splits to [x, empty], size 2, giving empty; x m y
        // gives y and m is dropped.
        val lastName = if (name.contains(" ")) {
            val tempList = name.split(" ")
            if (tempList.last().isNotBlank()) {
                tempList.last()
            } else {
                if (tempList.size == 2) "" else tempList[tempList.size - 2]
            }
        } else ""

        // PAN text as typed; a blank value makes kyc_details null below rather than a list with an
        // empty document.
        val panCardData = KycDetails(document_no = mBinding.etPanNumber.text.toString())

        val permanentAdd = viewModel.getAddress("PERMANENT")
        val communicationAdd = viewModel.getAddress("COMMUNICATION")

        registerElderRequest = RegisterElderRequest(
            relation = args.relation.toString().uppercase(Locale.ROOT),
            username = Config.COUNTRY_CODE + args.mobileNumber,
            mobile = Config.COUNTRY_CODE + args.mobileNumber,
            email = args.mobileNumber + "@mail.example",
            first_name = firstName,
            last_name = lastName,
            dob = viewModel.dobApi,
            gender = args.gender.toString(),
            country_code = "IN",
            kyc_details = if (panCardData.document_no.isBlank()) null else listOf(panCardData),
            address = listOf(permanentAdd, communicationAdd)
        )

        findNavController().navigate(ChildSeniorVerifyFragmentDirections
            .actionChildSeniorVerifyFragmentToChildInviteMessageFragment(args.relation.toString(), args.mobileNumber, args.fromHome, registerElderRequest))
    }

    /**
     * Toggles only the name, date and address rows; the PAN row always stays visible.
     */
    private fun showExtraFields(show: Boolean){
        mBinding.apply {
            labelName.visibility = if (show) View.VISIBLE else View.GONE
            etFullName.visibility = if (show) View.VISIBLE else View.GONE
            label5.visibility = if (show) View.VISIBLE else View.GONE
            inputDate.visibility = if (show) View.VISIBLE else View.GONE
            label6.visibility = if (show) View.VISIBLE else View.GONE
            inputAddress.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun setObservers() = lifecycleScope.launchWhenCreated {
        with(viewModel) {

            getPanDetailsLiveData.observe(viewLifecycleOwner){
                uiScope.launch {
                    // getContentIfNotHandled yields a value's content once, so an already handled
                    // result is not acted on again.
                    it.getContentIfNotHandled()?.let { resource ->
                        when(resource.status){
                            Status.LOADING -> {
                                showLoading()
                            }
                            Status.ERROR -> {
                                when (resource.statusCode) {
                                    // -1 marks a missing network connection
                                    -1 -> {
                                        mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                    }
                                    else -> showMessage(R.string.something_gone_wrong)
                                }
                                hideLoading()
                            }
                            Status.SUCCESS -> {
                                hideLoading()
                                val panDetails: PanDetailsResponse? = resource.data
                                if (panDetails != null) {
                                    hideKeyboardFrom(requireContext(), view!!)
                                    // A response with a blank name counts as no match; its
                                    // responseDesc is shown instead of the confirm sheet.
                                    if (panDetails.name.isNotBlank()) {
                                        showPanCardBottomSheet(panDetails)
                                    } else
                                        showMessage(panDetails.responseDesc)
                                } else {
                                    mBinding.root.makeShortSnackBar(R.string.error_message_something_went_wrong)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }

            // The only place in this screen that sets the address field text. Rerunning
            // checkValidations lets a newly filled address enable the button.
            sharedAddressState.observe(viewLifecycleOwner){
                mBinding.inputFieldAddress.setText("${it?.house?.let { "$it, " }}${it?.address2}, ${it?.city}, ${it?.state}, ${it?.pincode?.toString()}")
                checkValidations()
            }
        }
    }

    /**
     * Opens CustomDatePicker seeded with the current field text. On selection the field gets
     * dd-MM-yyyy for display, while viewModel.dobApi gets yyyy-MM-dd for the request. Example: 5
     * March 1950 shows as 05-03-1950 and is sent as 1950-03-05.
     */
    private fun selectDOB() {
        Timber.d("selectDOB ::::::  ")
        Timber.d("date ::::::  " + mBinding.inputFieldDate.text)
        val datePicker = CustomDatePicker.newInstance(
            false,
            mBinding.inputFieldDate.text.toString()
        )
        datePicker.setListener(object : CustomDatePicker.DatePickerListener {
            override fun onSelected(selectedInMillis: Long) {
                val selectedDate = returnFormattedDate("dd-MM-yyyy", selectedInMillis)
                val cal = DateTime(selectedInMillis)
                val currentCal = DateTime()
                val interval = Duration(cal, currentCal)
                mBinding.inputFieldDate.setText(selectedDate)
                // Runs validation right after the date is written, so a completed form enables the
                // button without further typing.
                checkValidations()
                viewModel.dobApi = returnFormattedDate("yyyy-MM-dd", selectedInMillis)
            }
        })
        datePicker.show(childFragmentManager, CustomDatePicker.TAG)
    }

    /**
     * Drops the binding so the destroyed view can be collected; mBinding must not be used after
     * this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
