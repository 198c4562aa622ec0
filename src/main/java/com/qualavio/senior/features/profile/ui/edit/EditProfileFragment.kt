/*
 * Lets the user change their email, profile picture and address, and sends the changes to
 * ProfileViewModel, whose LiveData results drive the rest of the screen. onCreateView sets up a
 * Compose address dialog. onViewCreated fills the fields from UserUtils.user(), wires the clicks
 * and back handling, and then registers the image-picker launcher and two observers. A save goes
 * through saveDataProcess and collectNewData: a picked image is uploaded first and the upload
 * observer then sends the email and address update, while without an image the update is sent at
 * once. uriSt, addressChanged and emailBeforeChanged decide whether leaving asks to save, and
 * goBackBoolean carries the wish to leave across the asynchronous calls until a success observer
 * pops the back stack.
 */
package com.qualavio.senior.features.profile.ui.edit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.InputStreamRequestBody
import com.qualavio.senior.databinding.DialogAddressBottomsheetBinding
import com.qualavio.senior.databinding.FragmentEditProfileBinding
import com.qualavio.senior.features.address.ui.AddressDialog
import com.qualavio.senior.features.address.viewModel.AddressViewModel
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.getStatesFromAssets
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.ui.common.state_adapter.StateAdapter
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.formatMobileNumber
import com.qualavio.senior.utilities.hideKeyboard
import com.qualavio.senior.utilities.hideKeyboardFrom
import com.qualavio.senior.utilities.isEmailValid
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.setAvatar
import com.qualavio.senior.utilities.datastore.storeEmail
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.dialog.SaveProfileChangesDialogCallback
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EditProfileFragment : BaseFragment() {
    /**
     * Keys of the payload map passed to updateUserProfile; ADDRESS always maps to a one-element
     * list holding addressEdited.
     */
    companion object {
        private const val EMAIL = "email"
        private const val ADDRESS = "address"
    }

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    private val mBinding get() = _binding!!
    /**
     * Assigned in observers() during onViewCreated; pickFile launches it, so the picker result
     * reaches the callback that sets uriSt.
     */
    private lateinit var someActivityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * activityViewModel shares ProfileViewModel with the hosting activity, so addressLocal set
     * here outlives this fragment, while viewModel() scopes the address model to this fragment
     * alone.
     */
    private val viewModel: ProfileViewModel by activityViewModel()
    private val addressViewModel: AddressViewModel by viewModel()

    /**
     * Compose state: setting it to true from a click recomposes composeView and shows
     * AddressDialog, and false removes it. The back callback also reads it to ignore back presses
     * while the dialog is open.
     */
    private var showDialog by mutableStateOf(false)
    /**
     * Email taken as already saved; filled in setData and after a successful update. While it is
     * empty, isDataChanged never counts an email edit.
     */
    private var emailBeforeChanged = ""
    /**
     * Built by saveAddress; it joins every update payload once its city is non-null, and it keeps
     * its value after a successful save, so later payloads carry it again.
     */
    private var addressEdited = AuthApi.PostUserForRegistration.AddressNew()

    /**
     * Set by saveAddress and cleared after a successful update; one of the three conditions that
     * make leaving prompt for a save.
     */
    private var addressChanged: Boolean = false

    /**
     * Remembers whether the running save should leave the screen, because the result arrives later
     * through an observer.
     */
    private var goBackBoolean: Boolean = false
    /**
     * String form of the picked image URI; non-blank means an image awaits upload, which
     * collectNewData then sends before anything else.
     */
    private var uriSt = ""

    /**
     * Read once when the fragment is constructed, whereas several other checks read
     * FeatureFlags.tenantName each time.
     */
    private val isGetTenantNameQualavioUS = FeatureFlags.tenantName == "QUALAVIO_US"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        // Content is set once here; later showDialog changes only recompose it, so this needs the
        // binding and must run before any click can set showDialog.
        showAddressDialog()
        return mBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        clickListeners()
        // Also registers the activity result launcher, which the fragment allows here because it
        // has not yet reached STARTED.
        observers()

        // Analytics track
        AnalyticsHelper.trackEvent("profile.edit.screen.visit")
    }

    private fun setupViews() {
        val binding = mBinding
        with(binding) {
            appToolbar.setup(activity as AppCompatActivity, true,true)
            appToolbar.toolbarTitle.text = getString(R.string.edit_profile)
        }
        // setData calls hideLoading straight away, so the loader shows only while the fields are
        // filled synchronously.
        showLoading()
        setData()
    }


    private fun showAddressDialog() {
        mBinding.composeView.setContent {
            if (showDialog) {
                // LaunchedEffect(Unit) runs each time the dialog enters composition, so the visit
                // event fires once per opening, not on every recomposition.
                LaunchedEffect(Unit) {
                    // Analytics track
                    AnalyticsHelper.trackEvent("address.edit.screen.visit", JSONObject().put("type", "profile"))
                }
                // On confirm, null fields become empty strings; saveAddress returns early on any
                // blank one, so the dialog still closes but no address is recorded.
                AddressDialog(
                    addressViewModel,
                    isFromProfile = true,
                    onDismiss = {
                        showDialog = false
                    },
                    onConfirm = { data ->
                        // Analytics track
                        AnalyticsHelper.trackEvent("address.edit.screen.save.button.tap", JSONObject().put("type", "profile"))
                        saveAddress(
                            data.address1 ?: "",
                            data.address2 ?: "",
                            data.city ?: "",
                            data.state ?: "",
                            data.zip ?: ""
                        )
                        showDialog = false
                        lifecycleScope.launch {
                            // The confirmed data is also handed to addressViewModel in a coroutine
                            // bound to the fragment's lifecycle.
                            addressViewModel.setDialogData(data)
                        }
                    }
                )
            }
        }
    }

    private fun saveChanges() {
        // Save runs saveDataProcess(true), which leaves only after the update succeeds; discard
        // pops at once and drops unsaved edits.
        Dialogs.saveChangesDialog(
            requireContext(),
            object : SaveProfileChangesDialogCallback {
                override fun saveChanges() {
                    saveDataProcess(true)
                }

                override fun closeDialog() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    private fun isDataChanged(): Boolean {

        val currentEmail =
            if (mBinding.etEmail.text.isNullOrEmpty()) { UserUtils.userQualavioEmail() } else { mBinding.etEmail.text }
        val previousEmail =
            if (emailBeforeChanged.isNullOrEmpty()) {
                currentEmail
            } else {
                emailBeforeChanged
            }

        val imagePicked = uriSt.isNotBlank()
        // contentEquals compares characters, so an Editable and a String holding the same text
        // count as equal.
        val emailChanged = !currentEmail.contentEquals(previousEmail)

        return imagePicked || addressChanged || emailChanged
    }

    private fun clickListeners() {
        val binding = mBinding
        with(binding) {

            // The button, its card and the avatar all open the same picker.
            binding.btnProfileEdit.setOnClickListener {
                pickFile()
            }

            binding.cvProfileEdit.setOnClickListener {
                pickFile()
            }

            binding.ivProfile.setOnClickListener {
                pickFile()
            }

            // The toolbar arrow uses the same rule as the back button below, but it does not check
            // showDialog.
            binding.appToolbar.toolbar.setNavigationOnClickListener {
                if (isDataChanged())
                    saveChanges()
                else
                    findNavController().popBackStack()
            }

            appToolbar.helpButton.setOnClickListener {
                UserUtils.contactSupport(requireContext())
                // Analytics track
                AnalyticsHelper.trackEvent("profile.edit.screen.help.tap")
            }

            binding.btnSave.setOnClickListener {
                // Called without goBack, so a save from this button keeps the user on the screen.
                saveDataProcess()
                // Analytics track
                AnalyticsHelper.trackEvent("profile.edit.screen.save.tap")
            }

            binding.cvAddress.setOnClickListener {
                showDialog = true
            }

            binding.tvAddress.setOnClickListener {
                showDialog = true
            }

            // Tied to viewLifecycleOwner, so it is removed when the view is destroyed and a
            // recreated view registers a fresh callback.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner, // Binds this callback's lifecycle to the fragment's view lifecycle
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        Timber.d("emailBeforeChanged:::::$emailBeforeChanged")
                        Timber.d("etEmail:::::${binding.etEmail.text}")
                        Timber.d("contentEquals:::::${!binding.etEmail.text.toString().contentEquals(emailBeforeChanged)}")

                        // While the Compose address dialog is shown, this enabled callback takes
                        // the back press and does nothing further here.
                        if (!showDialog) {
                            if (isDataChanged())
                                saveChanges()
                            else {
                                // Disabling first lets onBackPressed reach the next handler
                                // instead of this one again; the callback then stays disabled for
                                // the rest of this view's life.
                                if (isEnabled) {
                                    isEnabled = false
                                    requireActivity().onBackPressed()
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Builds a View-based full-screen address dialog, prefilled from addressLocal or the stored
     * user, with character counters and a state dropdown.
     */
    private fun showAddressBottomSheet() {
        Timber.d("showAddressBottomSheet:::::")

        AnalyticsHelper.trackEvent("profile.screen.address.tap")

        val binding = mBinding
        with(binding) {
            with(tvAddress) {
                // Disables tvAddress for one second, so a quick second tap cannot open a second
                // dialog.
                isEnabled = false
                postDelayed({ isEnabled = true }, 1000)
            }

            val dialog = Dialog(requireContext(), R.style.FullWidthDialog4_new)
            val dialogBinding =
                DialogAddressBottomsheetBinding.inflate(LayoutInflater.from(requireContext()))
            dialog.setContentView(dialogBinding.root)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)


            val data = UserUtils.user()

            val statesArray = getStatesFromAssets(requireContext())

            val adapter = StateAdapter(requireContext(), statesArray)

            // US tenant: zip label and a 5-character limit; other tenants keep the layout's
            // defaults.
            if (FeatureFlags.tenantName == "QUALAVIO_US") {
                dialogBinding.labelPincode.text = getString(R.string.address_zipcode)
                StringHelper.updateTextWithLimit(dialogBinding.inputFieldPincode, dialogBinding.limitFieldPincode, 5)
                dialogBinding.inputFieldPincode.filters = arrayOf(InputFilter.LengthFilter(5))
            }


            dialogBinding.cancelButton.paintFlags =
                dialogBinding.cancelButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            if (UserUtils.isSeniorCitizen()) {
                dialogBinding.textCreateAccount.text = getString(R.string.user_info_label_address)
                dialogBinding.textDescription.visibility =
                    if (isGetTenantNameQualavioUS) View.GONE else View.VISIBLE
            } else {
                dialogBinding.textCreateAccount.text = getString(R.string.address_title)
                dialogBinding.textDescription.visibility = View.GONE
            }

            // addressLocal is filled after a successful update (see the addressLocal assignment below). While
            // its city is blank, the user record from UserUtils is shown instead. The !! requires
            // city to be non-null.
            if (viewModel.addressLocal.city!!.isBlank()) {
                dialogBinding.inputFieldHouseFlat.setText(data.house)
                dialogBinding.inputFieldStreetColony.setText(data.street)
                dialogBinding.inputFieldCity.setText(data.city)
                dialogBinding.inputFieldState.setText(data.state ?: "")
                // A pincode of 0 leaves the field empty, and a null pincode also ends up empty.
                // With the US tenant the value is left-padded, e.g. 2134 becomes "02134".
                if (data.pincode != 0) {
                    if (!isGetTenantNameQualavioUS) {
                        dialogBinding.inputFieldPincode.setText(data.pincode?.toString() ?: "")
                    } else {
                        dialogBinding.inputFieldPincode.setText(
                            data.pincode?.toString()?.padStart(5, '0')
                        )
                    }
                }
            } else {
                dialogBinding.inputFieldHouseFlat.setText(viewModel.addressLocal.house)
                dialogBinding.inputFieldStreetColony.setText(viewModel.addressLocal.colony)
                dialogBinding.inputFieldCity.setText(viewModel.addressLocal.city)
                dialogBinding.inputFieldState.setText(viewModel.addressLocal.state)
                if (viewModel.addressLocal.pincode != 0) {
                    if (!isGetTenantNameQualavioUS) {
                        dialogBinding.inputFieldPincode.setText(viewModel.addressLocal.pincode?.toString())
                    } else {
                        dialogBinding.inputFieldPincode.setText(
                            viewModel.addressLocal.pincode?.toString()?.padStart(5, '0')
                        )
                    }
                }
            }

            // Limits are 30, 30, 20 and 50 characters. The listeners below keep the "n/limit" text
            // current as the user types; the pincode counter shows /5 for the US tenant and /6
            // otherwise.
            StringHelper.updateTextWithLimit(dialogBinding.inputFieldHouseFlat, dialogBinding.limitFieldHouseFlat,30)
            StringHelper.updateTextWithLimit(dialogBinding.inputFieldStreetColony, dialogBinding.limitFieldStreetColony,30)
            StringHelper.updateTextWithLimit(dialogBinding.inputFieldCity, dialogBinding.limitFieldCity,20)
            StringHelper.updateTextWithLimit(dialogBinding.inputFieldState, dialogBinding.limitState,50)

            dialogBinding.inputFieldState.setAdapter(adapter)
            // Tapping opens the dropdown of states read from assets and hides the keyboard.
            dialogBinding.inputFieldState.setOnClickListener {
                dialogBinding.inputFieldState.showDropDown()
                hideKeyboardFrom(requireContext(), requireView())
            }

            dialogBinding.inputFieldHouseFlat.doOnTextChanged { text, _, _, _ ->
                dialogBinding.limitFieldHouseFlat.text = "${text.toString().length}/30"
            }

            dialogBinding.inputFieldStreetColony.doOnTextChanged { text, _, _, _ ->
                dialogBinding.limitFieldStreetColony.text = "${text.toString().length}/30"
            }
            dialogBinding.inputFieldPincode.doOnTextChanged { text, _, _, _ ->
                if (FeatureFlags.tenantName == "QUALAVIO_US") {
                    dialogBinding.limitFieldPincode.text = "${text.toString().length}/5"
                } else {
                    dialogBinding.limitFieldPincode.text = "${text.toString().length}/6"
                }
            }
            dialogBinding.inputFieldCity.doOnTextChanged { text, _, _, _ ->
                dialogBinding.limitFieldCity.text = "${text.toString().length}/20"
            }

            dialogBinding.cancelButton.setOnClickListener {
                dialog.dismiss()
                // Analytics track
                AnalyticsHelper.trackEvent("address.edit.screen.cancel.button.tap", JSONObject().put("type", "profile"))
            }
            dialogBinding.inputFieldHouseFlat.requestFocus()

            dialogBinding.buttonSaveAndContinue.setOnClickListener {

                hideKeyboard(dialogBinding.buttonSaveAndContinue)
                isNull(addressViewModel.addressData)

                // Analytics track
                AnalyticsHelper.trackEvent(
                    "address.edit.screen.save.button.tap",
                    JSONObject().put("type", "profile")
                )
            }
            // The IME next action on city only hides the keyboard and consumes the event; other
            // actions fall through.
            dialogBinding.inputFieldCity.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(dialogBinding.buttonSaveAndContinue)
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            dialog.show()
            // Analytics track
            AnalyticsHelper.trackEvent("address.edit.screen.visit", JSONObject().put("type", "profile"))
        }
    }

    // Save address to state
    private fun saveAddress(
        flatString: String, areaString: String,
        cityString: String, stateString: String, pinCodeString: String
    ) {
        // All five fields are required: if any is blank after trimming, the method returns without
        // touching addressEdited, addressChanged or tvAddress. The part of the pincode before '-'
        // becomes the integer pincode and the whole trimmed text is kept as zip, e.g. "12345-6789"
        // gives 12345 and "12345-6789". Integer.parseInt throws NumberFormatException when that
        // part is not a number.
        var address = ""
        val binding = mBinding

        if (cityString.trim().isEmpty()) {
            return
        } else {
            address = cityString.trim()
        }

        var streetColony: String = ""
        if (areaString.trim().isEmpty()) {
            return
        } else {
            streetColony = areaString.trim()
        }

        var flatString = flatString
        if (flatString.trim().isEmpty()) {
            return
        } else {
            flatString = flatString.trim()
        }


        var pinCode = ""
        if (pinCodeString.trim().isEmpty()) {
            return
        } else {
            pinCode = pinCodeString.trim()
        }


        var state = ""
        if (stateString.trim().isEmpty()) {
            return
        } else {
            state = stateString.trim()
        }
        // Always true at this point, because city was already checked non-blank.
        if (address.isNotEmpty()) {
            addressChanged = true
            val addressNew = AuthApi.PostUserForRegistration.AddressNew()
            addressNew.city = address
            addressNew.pincode = Integer.parseInt(pinCode.substringBefore('-').trim())
            addressNew.house = flatString
            addressNew.address2 = streetColony
            addressNew.state = state
            // The flat text goes into both house and address1, and the area text into address2.
            addressNew.address1 = flatString
            addressNew.zip = pinCode
            addressNew.address_category = "PERMANENT"
            addressNew.country_code = com.qualavio.senior.Config.COUNTRY_CODE

            addressEdited = addressNew

            // Shows "flat, area city, state, zip" using the untrimmed area and city, with the zip
            // left-padded to five characters for the US tenant.
            binding.tvAddress.setText(
                flatString + ", " + areaString + " " + cityString + ", " + state + ", " +
                        if (isGetTenantNameQualavioUS) {
                               pinCodeString.padStart(5, '0')
                        } else {
                               pinCodeString
                        }
            )

            hideKeyboardFrom(requireContext(), requireView())
        }
    }

    /**
     * A blank email is allowed through; a non-blank one must pass isEmailValid, or only a message
     * is shown and the goBack request is dropped.
     */
    private fun saveDataProcess(goBack: Boolean = false) {
        // Check if Email is filled out
        if (mBinding.etEmail.text.toString().isNotBlank()) {
            // Check if Email is valid
            if (isEmailValid(mBinding.etEmail.text.toString())) {
                collectNewData(goBack)
            } else {
                showMessage(getString(R.string.please_enter_a_valid_email))
            }
        } else {
            collectNewData(goBack)
        }
    }

    private fun collectNewData(goBack: Boolean) {
        val binding = mBinding
        with(binding) {
            // Stored before any early return, so a success observer can pop the screen later.
            goBackBoolean = goBack

            var payload = HashMap<String, Any>()

            // With an image pending, only the upload starts here; the email and address follow
            // from the upload observer once it succeeds.
            if (uriSt.isNotBlank()) {
                uploadProfilePic()
                return
            } else {
                // Email payload
                if (!etEmail.text.isNullOrBlank()) {
                    if (isEmailValid(etEmail.text.toString())) {
                        payload[EMAIL] = etEmail.text.toString()
                    } else {
                        showMessage(getString(R.string.please_enter_a_valid_email))
                        return
                    }
                } else { // No email entered: build one from the mobile number
                    val email =
                        "${UserUtils.user().mobile}@members.example".replace("+", "")
                    payload[EMAIL] = email
                    Timber.d(".........email..........$email")
                }

                // Address payload
                if (addressEdited.city != null) {
                    payload[ADDRESS] = listOf(addressEdited)
                }

                // Always true here, since every path that reaches it has set the email key.
                if (payload.isNotEmpty()) {
                    Timber.d("updateUserProfile1::::  ")
                    Timber.d("payload::::  $payload")
                    viewModel.updateUserProfile(requireContext(), payload)
                }
            }
        }
    }

    /**
     * Launched in the view model's scope, so the coroutine is not cancelled with this view; it
     * calls requireContext, which needs the fragment to still be attached.
     */
    private fun uploadProfilePic() = viewModel.viewModelScope.launch {
        var requestBody: HashMap<String, RequestBody> =
            HashMap<String, RequestBody>()
        // The key ends the part name after media and adds a filename attribute, so a header
        // written as name="key" also carries the picked file's name; the body is read from the
        // content URI.
        requestBody.put(
            "media\"; filename=\"${
                InputStreamRequestBody.getFileName(
                    context = requireContext(),
                    uri = Uri.parse(uriSt)
                )
            }\"",
            InputStreamRequestBody(
                context = requireContext(),
                uri = Uri.parse(uriSt)
            )
        )

        showLoading()
        Timber.d("uploadProfilePic::::")
        viewModel.uploadProfilePicApi(requireContext(), requestBody)
    }


    private fun observers() {
        someActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback {
                    // On success the URI is kept in uriSt and previewed at once; nothing is
                    // uploaded until a save.
                    if (it.resultCode == Activity.RESULT_OK) {
                        uriSt = it.data?.data?.toString()!!
                        setAvatar(
                            mBinding.ivProfile,
                            uriSt,
                            UserUtils.userName(),
                            R.color.primaryTextColor,
                            R.color.primaryDarkColor,
                            48
                        )
                    }
                }
            )

        // Image upload results; on success the remaining changes are sent as a profile update.
        this.viewModel.uploadImageUriLiveData.observe(viewLifecycleOwner) { resourceEvent ->
            resourceEvent.getContentIfNotHandled()?.let {
                // Only real changes go in: the email is added only when it differs from
                // UserUtils.userEmail(), unlike collectNewData, which always sends one.
                val payload = HashMap<String, Any>()
                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        it.data?.let { data ->
                            // Analytics track
                            AnalyticsHelper.trackEvent("profile.screen.upload.image.success")

                            setAvatar(
                                mBinding.ivProfile,
                                data.profileImageUrl,
                                UserUtils.userName(),
                                R.color.primaryTextColor,
                                R.color.primaryDarkColor,
                                48
                            )
                            Timber.d("docUrl::::" + data.profileImageUrl)

                            // Cleared so isDataChanged and collectNewData no longer see a pending
                            // image.
                            uriSt = ""

                            // Email payload
                            if (!mBinding.etEmail.text.isNullOrBlank() && mBinding.etEmail.text.toString() != UserUtils.userEmail()) {
                                payload[EMAIL] = mBinding.etEmail.text.toString()
                            }

                            if (addressEdited.city != null) {
                                payload[ADDRESS] = listOf(addressEdited)
                            }

                            Timber.d("updateUserProfile3::::  ")
                            Timber.d("payload::::  $payload")

                            // With nothing more to send, the upload alone completes the save and a
                            // pending goBack pops now; otherwise the update observer finishes the
                            // job.
                            if (payload.isNotEmpty() || payload.size > 0) {
                                viewModel.updateUserProfile(requireContext(), payload)
                            } else if (goBackBoolean) {
                                goBackBoolean = false
                                findNavController().popBackStack()
                            }
                        }
                    }

                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.ERROR -> {
                        // A statusCode of -1 is shown as no connection and is not tracked as a
                        // failure.
                        if (it.statusCode == -1) {
                            makeShortSnackBarNoInternetToCustomMsg(
                                mBinding.root,
                                R.string.msg_no_internet
                            )
                        } else {
                            showMessage(R.string.something_gone_wrong)

                            // Analytics track
                            AnalyticsHelper.trackEvent("profile.screen.upload.image.fail")
                        }
                        hideLoading()
                    }
                }
            }
        }

        // Profile update results, reached both from a direct save and after an image upload.
        this.viewModel.updateUserDataAddressLiveData.observe(viewLifecycleOwner) { resourceEvent ->
            resourceEvent.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.SUCCESS -> {
                        hideLoading()
                        it.data?.let { data ->
                            // Analytics track
                            AnalyticsHelper.trackEvent("profile.screen.address.update.success")

                            if (!data.profileImageUrl.isNullOrEmpty()) {
                                val img = data.profileImageUrl

                                // Saved Image to prefs (Dataset)
                                DataStore.userInfo.let { info ->
                                    info.profile_image = img.toString()
                                    DataStore.saveUserInfo(info)
                                }

                                // Image loader img
                                setAvatar(
                                    mBinding.ivProfile,
                                    img.toString(),
                                    UserUtils.userName(),
                                    R.color.primaryTextColor,
                                    R.color.primaryDarkColor,
                                    48
                                )
                            }

                            // Resetting uriSt and addressChanged makes isDataChanged ignore the
                            // image and the address after a successful save.
                            uriSt = ""

                            addressChanged = false

                            // The email is remembered as the saved value only when it is not the
                            // address built from the mobile number. That built address is formed
                            // here by removing the plus sign from the mobile, as in collectNewData.
                            if (data.email != null && !data.email.isNullOrBlank() && !data.email.contentEquals(
                                    data.mobile?.replace("+", "") + "@members.example"
                                )
                            ) {
                                emailBeforeChanged = data.email.toString()
                            }

                            // The shown address is refreshed only when this screen built one and
                            // the response holds a first address.
                            if (!addressEdited.city.isNullOrEmpty()) {
                                if (data.addressNew.isNotEmpty()) {
                                    if (data.addressNew[0] != null) {
                                        // The text format "house ,street , city , state , pincode"
                                        // differs from the one in setData and saveAddress.
                                        val addressNew = data.addressNew[0]!!
                                        // Refresh addresses
                                        val address =
                                            "${addressNew.house} ," + "${addressNew.street}" + " , " +
                                                    "${addressNew.city}" + " , " + "${addressNew.state}" + " , " +
                                                    if (isGetTenantNameQualavioUS) {
                                                        "${addressNew.pincode}".padStart(5, '0')
                                                    } else {
                                                        "${addressNew.pincode}"
                                                    }

                                        // addressLocal now has a city, so showAddressBottomSheet
                                        // prefills from it instead of the stored user.
                                        viewModel.addressLocal = (
                                            CardStepsViewModel.AddressLocal(
                                                addressNew.city,
                                                addressNew.house,
                                                addressNew.street,
                                                addressNew.pincode,
                                                addressNew.state,
                                            )
                                        )

                                        // Saved Address to prefs (Dataset)
                                        DataStore.userInfo.let { info ->
                                            info.house = addressNew.house.toString()
                                            info.street = addressNew.street.toString()
                                            info.city = addressNew.city.toString()
                                            // The !! requires the response address to include a
                                            // pincode.
                                            info.pincode = addressNew.pincode!!
                                            info.state = addressNew.state.toString()
                                            DataStore.saveUserInfo(info)
                                        }

                                        mBinding.tvAddress.setText(address)
                                    }
                                }
                            }

                            // Stores whichever email the server returned, including one built from
                            // the mobile number.
                            storeEmail(data.email)
                            hideKeyboardFrom(requireContext(), requireView())
                            showMessage(getString(R.string.profile_saved_successfully))
                            // A save started from the leave prompt exits only here, after success;
                            // on error the user stays on the screen.
                            if (goBackBoolean) {
                                goBackBoolean = false
                                findNavController().popBackStack()
                            }
                        }
                    }

                    Status.ERROR -> {
                        if (it.statusCode == -1) {
                            makeShortSnackBarNoInternetToCustomMsg(
                                mBinding.root,
                                R.string.msg_no_internet
                            )
                        } else {
                            // Analytics track
                            AnalyticsHelper.trackEvent("profile.screen.address.update.fail")

                            showMessage(R.string.something_gone_wrong)
                        }
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Crops the image, compresses it with a limit of 1024 and caps it at 1080×1080, saving into
     * the app's external Downloads directory. The !! requires that directory to be available.
     */
    private fun pickFile() {
        // Analytics track
        AnalyticsHelper.trackEvent("profile.screen.upload.image.tap")
        // createIntent passes the intent to someActivityResultLauncher, so the result lands in the
        // callback registered in observers().
        ImagePicker.with(this)
            .crop()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .saveDir(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!)
            .createIntent { intent -> someActivityResultLauncher.launch(intent) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view lifecycle is already destroyed at this point, so observers bound to
        // viewLifecycleOwner no longer deliver and cannot touch the nulled binding.
        _binding = null
    }

    private fun setData() {
        val binding = mBinding
        with(binding) {
            hideLoading()
            // Without a stored user the fields keep their layout defaults and emailBeforeChanged
            // stays empty.
            val data = UserUtils.user() ?: return
            Timber.d("set Data ......." + data.pincode)

            tvName.text = data.name
            tvMobile.text = formatMobileNumber(data.mobile.toString())
            if (FeatureFlags.tenantName == "QUALAVIO_US") {
                etEmail.isEnabled = false
            }
            setAvatar(
                ivProfile,
                data.profile_image,
                data.name.trim(),
                R.color.primaryTextColor,
                R.color.primaryDarkColor,
                48
            )

            // dob is in seconds and DateTime expects milliseconds, so 86400 becomes 86,400,000,
            // one day after the epoch, formatted in the default time zone.
            tvDob.text = DateTime(data.dob * 1000).toString("dd/MM/yyyy")

            // Store existing email
            var existingEmail: String? = ""
            // Only a non-blank email that passes isNotVirtualEmail fills the field; otherwise the
            // field stays empty.
            if (UserUtils.userEmail()
                    .isNotBlank() && StringHelper.run { UserUtils.userEmail().isNotVirtualEmail() }
            ) {
                existingEmail = UserUtils.userEmail()
                etEmail.setText(existingEmail)
            }
            // When no real email was found this stays "", which keeps isDataChanged from ever
            // counting email edits.
            emailBeforeChanged = existingEmail ?: ""

            // Show address
            if (!data.city.isNullOrEmpty()) {
                val areaString = if (!data.street.isNullOrBlank()) data.street + ", " else ""
                // With a blank street the parts collapse, e.g. house "12", city "Springfield",
                // state "IL", pincode 2134 and the US tenant give "12,  Springfield, IL, 02134".
                tvAddress.setText(
                    data.house + ", " + areaString + " " + data.city + ", " + data.state + ", " +
                            if (isGetTenantNameQualavioUS) {
                                "${data.pincode}".padStart(5, '0')
                            } else {
                                "${data.pincode}"
                            }
                )
            }
        }
    }
}
