/*
 * Shows a card's settings screen and switches between two layouts: a frozen layout with an unlock
 * entry, and a normal layout with four spending-channel switches, PIN reset, limits, lost-card
 * lock and policy pages. Data comes in through activity-scoped view models: onResume calls
 * fetchData, which issues the preference, metadata and masked-card requests, and the observers
 * registered in setObserver pass each result to handler functions that receive this fragment. User
 * changes go the other way: a pressed switch updates its ON/OFF label and sends updatePreference
 * to the view model. The ongoingRequests counter drives the loading indicator, and onDestroyView
 * clears the binding and zeroes that counter.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.databinding.FragmentBottomsheetAtmWithdrawalBinding
import com.qualavio.senior.databinding.FragmentCardSettingsBinding
import com.qualavio.senior.databinding.LayoutCardSettingsWhenCardFreezedBinding
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragmentDirections
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response.DigiLockerInitResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.features.cards.senior.network.model.CardPreferenceType
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateResponseLiveData
import com.qualavio.senior.features.cards.senior.network.model.PinResponse
import com.qualavio.senior.features.cards.senior.network.model.PreferenceResponse
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class CardSettingsFragment : BaseFragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentCardSettingsBinding? = null
    /**
     * Throws a NullPointerException if read outside the view's lifetime, for example by a callback
     * that arrives after onDestroyView. It is internal so the result handlers can reach the views.
     */
    internal val mBinding get() = _binding!!

    /**
     * Activity-scoped view models are shared with the activity's other fragments, so state such as
     * cardIsLocked, cardCurrentStatus and fullKyc outlives this fragment's view.
     */
    private val viewModel: CardViewModel by activityViewModel()
    internal val viewModelSettings: CardSettingsViewModel by activityViewModel()
    private val kycViewModel: FullKycViewModel by activityViewModel()
    /**
     * Cached VCIP link. While it is blank, vcIpLinkGeneration starts the DigiLocker flow. A
     * non-blank value set on this public property makes it open the VCIP screen directly.
     */
    var vcipLink = ""

    /**
     * Registered only when the card is unlocked at view creation, and unregistered in
     * onDestroyView.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCardSettingsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The switch labels are set before anything else, then observers and click listeners are
     * attached, and finally the layout is chosen from the current lock state.
     * afterDeliveryCardLayouts sets the same labels again when preferences arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.text =
            getText(R.string.atm_withdrawal)
        mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.switchCommon.text =
            getText(R.string.online_n_e_commerce)
        mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.switchCommon.text =
            getText(R.string.tap_n_pay)
        mBinding.layoutCardSettingsAfterDelivery.layoutPos.switchCommon.text =
            getText(R.string.pos)
        setObserver()
        whenCardFreezeLayouts()
        setSettingUiAccordingCardLockStatus()
        AnalyticsHelper.trackEvent("card.setting.screen.visit")
        Timber.d("CardSettingsFragment: ${viewModelSettings.cardIsLocked}")
    }

    /**
     * Refetches every time the screen resumes, including on return from the unlock, lock or limits
     * screens, so the UI reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    private fun fetchData(){
        // Sets the counter that drives the loader back to zero before the requests below are
        // issued.
        viewModelSettings.setZeroOngoingRequests()
        viewModelSettings.fetchPreferences()
        viewModelSettings.getMetaData(
            UserUtils.userMobile()
        )
        viewModelSettings.getMaskedCardListSetting(UserUtils.userId())
    }

    /**
     * Chooses the layout from cardIsLocked. When the card is locked, it shows the frozen layout,
     * hides the normal one, labels the button "unlock", tints it and dims the card image. When the
     * card is unlocked, it reverses each of those. It returns the frozen-layout binding so callers
     * can adjust it further.
     */
    internal fun setSettingUiAccordingCardLockStatus(): LayoutCardSettingsWhenCardFreezedBinding {
        Timber.d("setSettingUiAccordingCardLockStatus: ${viewModelSettings.cardIsLocked}")
        if (viewModelSettings.cardIsLocked) {
            mBinding.layoutCardSettingsWhenCardFreezed.root.visibility = View.VISIBLE
            mBinding.layoutCardSettingsAfterDelivery.root.visibility = View.GONE
            mBinding.layoutCardSettingsWhenCardFreezed.labelUnblockCard.text =
                getString(R.string.unlock_card)
            context?.let {
                mBinding.layoutCardSettingsWhenCardFreezed.cardLockUnlock.setBackgroundColor(
                    it.getColor(
                        R.color.old_lace
                    )
                )
            }
            // Only an exact "LOCKED" or "BLOCKED" status gets the locked text. Any other value
            // while cardIsLocked is true, including an empty string, gets the frozen text.
            if (viewModelSettings.cardCurrentStatus
                    .contentEquals("LOCKED") ||
                viewModelSettings.cardCurrentStatus.contentEquals("BLOCKED")
            ) {
                mBinding.layoutCardSettingsWhenCardFreezed.labelDeliveryInProgress.text =
                    getString(R.string.card_is_locked)
            } else {
                mBinding.layoutCardSettingsWhenCardFreezed.labelDeliveryInProgress.text =
                    getString(R.string.card_is_freezed)
            }
            mBinding.layoutCardSettingsWhenCardFreezed.labelDeliveryInProgress.visibility =
                View.VISIBLE
            // imageAlpha ranges from 0 to 255, so 128 draws the card at about half opacity. The
            // unlocked branch must restore 255 because the same view is reused.
            mBinding.layoutCardSettingsWhenCardFreezed.imgCard.imageAlpha = 128
        } else {
            mBinding.layoutCardSettingsWhenCardFreezed.root.visibility = View.GONE
            mBinding.layoutCardSettingsAfterDelivery.root.visibility = View.VISIBLE
            mBinding.layoutCardSettingsWhenCardFreezed.labelUnblockCard.text =
                getString(R.string.lock_card)
            context?.let {
                mBinding.layoutCardSettingsWhenCardFreezed.cardLockUnlock.setBackgroundColor(
                    it.getColor(
                        R.color.white
                    )
                )
            }
            mBinding.layoutCardSettingsWhenCardFreezed.labelDeliveryInProgress.visibility =
                View.GONE
            mBinding.layoutCardSettingsWhenCardFreezed.imgCard.imageAlpha = 255
        }
        return mBinding.layoutCardSettingsWhenCardFreezed
    }

    internal fun callHapticFeedback() {
        hapticFeedBack(view, 1)
    }

    /**
     * Every LiveData is observed with viewLifecycleOwner, so the observers are removed when the
     * view is destroyed. Each result is handled inside a uiScope coroutine.
     */
    private fun setObserver() {
        viewModelSettings.maskedCardListSettingsLiveData.observe(viewLifecycleOwner) { event: Event<Resource<GetMaskedCardListResponse>> ->
            uiScope.launch {
                handleMaskedCardList(this@CardSettingsFragment, event)
            }
        }
        viewModelSettings.getUserMetaData.observe(viewLifecycleOwner) { event: Event<Resource<UserMetaInfoResponse>> ->
            uiScope.launch { handleUserMetaInfo(event) }
        }
        // Only user toggles (pressed switches) update the preference, not programmatic changes
        mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isPressed) {
                // Reaching this point means a real tap. For example, if the user turns ATM off,
                // the label becomes OFF immediately, before any response, then
                // updatePreference(ATM, false) is sent and the analytics event carries state
                // "off". afterDeliveryCardLayouts sets isChecked with isPressed false, so it never
                // reaches here.
                if (isChecked) {
                    mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.text =
                        getString(R.string.ON)
                } else {
                    mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.text =
                        getString(R.string.OFF)
                }
                viewModelSettings.updatePreference(
                    CardPreferenceType.ATM,
                    isChecked
                )
                AnalyticsHelper.trackEvent("card.setting.atm.switch",
                    JSONObject().apply { put("state", if(isChecked) "on" else "off") })
            } else {
                return@setOnCheckedChangeListener
            }
        }
        // Same pattern as the ATM switch, mapped to the ECOM preference and its own analytics
        // event.
        mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.switchCommon.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.switchCommon.isPressed) {
                if (isChecked) {
                    mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.tvSwitchStatus.text =
                        getString(R.string.ON)
                } else {
                    mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.tvSwitchStatus.text =
                        getString(R.string.OFF)
                }
                viewModelSettings.updatePreference(
                    CardPreferenceType.ECOM,
                    isChecked
                )
                AnalyticsHelper.trackEvent("card.setting.ecom.switch",
                    JSONObject().apply { put("state", if(isChecked) "on" else "off") })
            } else {
                return@setOnCheckedChangeListener
            }
        }
        // Same pattern, mapped to the CONTACTLESS preference.
        mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.switchCommon.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.switchCommon.isPressed) {
                if (isChecked) {
                    mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.tvSwitchStatus.text =
                        getString(R.string.ON)
                } else {
                    mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.tvSwitchStatus.text =
                        getString(R.string.OFF)
                }
                viewModelSettings.updatePreference(
                    CardPreferenceType.CONTACTLESS,
                    isChecked
                )
                AnalyticsHelper.trackEvent("card.setting.tappay.switch",
                    JSONObject().apply { put("state", if(isChecked) "on" else "off") })
            } else {
                return@setOnCheckedChangeListener
            }
        }
        // Same pattern, mapped to the POS preference.
        mBinding.layoutCardSettingsAfterDelivery.layoutPos.switchCommon.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (mBinding.layoutCardSettingsAfterDelivery.layoutPos.switchCommon.isPressed) {
                if (isChecked) {
                    mBinding.layoutCardSettingsAfterDelivery.layoutPos.tvSwitchStatus.text =
                        getString(R.string.ON)
                } else {
                    mBinding.layoutCardSettingsAfterDelivery.layoutPos.tvSwitchStatus.text =
                        getString(R.string.OFF)
                }
                viewModelSettings.updatePreference(
                    CardPreferenceType.POS,
                    isChecked
                )
                AnalyticsHelper.trackEvent("card.setting.pos.switch",
                    JSONObject().apply { put("state", if(isChecked) "on" else "off") })
            } else {
                return@setOnCheckedChangeListener
            }
        }

        // The launcher and the PIN observer are set up only if the card is unlocked when the view
        // is created. If the card is unlocked later while this view is alive, they are not
        // attached until the view is recreated. Registering here, during view creation, keeps
        // registerForActivityResult ahead of the STARTED state, as the activity result API
        // requires.
        if (!viewModelSettings.cardIsLocked) {
            resultLauncher =
                registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // A RESULT_OK result shows a success dialog whose OK button only dismisses
                        // it. Any other result code shows nothing.
                        val builder = MaterialAlertDialogBuilder(requireActivity())
                        builder.setMessage(R.string.pin_reset_success)
                        builder.setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, i: Int -> }
                        builder.create().show()
                    }
                }
            viewModelSettings.setPin.observe(viewLifecycleOwner) { event: Event<Resource<PinResponse>> ->
                uiScope.launch {
                    handlePinResponse(event)
                }
            }
        }
        // A count of 0 hides the loader. Any other value, including null, shows it.
        viewModelSettings.ongoingRequests.observe(viewLifecycleOwner) { ongoingRequests: Int? ->
            if (ongoingRequests == 0) {
                hideLoading()
            } else {
                showLoading()
            }
        }
        // The handler receives the fragment so it can rebuild the switches from the fetched
        // preferences.
        viewModelSettings.fetchPreferences.observe(viewLifecycleOwner) { event: Event<Resource<PreferenceResponse>> ->
            uiScope.launch { handlePreferenceResult(event, this@CardSettingsFragment) }
        }
        // Results of the updatePreference calls made by the switch listeners arrive here.
        viewModelSettings.updatePreference.observe(viewLifecycleOwner) { event: Event<Resource<CardUpdateResponseLiveData>> ->
            uiScope.launch {
                handleCardPreferenceUpdate(event, this@CardSettingsFragment)
            }
        }
        // The result of the DigiLocker init launched by inItDigiLocker arrives here.
        kycViewModel.digiLockerInitLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                handleDigiLockerInit(event, kycViewModel)
            }
        }
    }

    /**
     * Click handlers for the frozen layout. The lock/unlock button always navigates to the unlock
     * screen. The policy rows open full-screen web views, and the grievance row passes an extra
     * true flag to Dialogs.
     */
    private fun whenCardFreezeLayouts() {
        mBinding.layoutCardSettingsWhenCardFreezed.cardLockUnlock.setOnClickListener {
            Timber.d("cardIsLocked::::::   ${viewModelSettings.cardIsLocked}")
            // This action id starts from the home card destination, so the navigation expects that
            // destination to be current when the button is tapped.
            findNavController().navigate(R.id.action_homeCardFragment_to_cardUnlockFragment)
        }
        mBinding.layoutCardSettingsWhenCardFreezed.layoutTNC.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                "https://www.company.example/terms-of-service",
                requireContext().getString(R.string.terms_pf_service)
            )
        }
        mBinding.layoutCardSettingsWhenCardFreezed.layoutPrivacyPolicy.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(), "https://www.company.example/privacy-policy",
                requireContext().getString(R.string.privacy_policy)
            )
        }
        mBinding.layoutCardSettingsWhenCardFreezed.layoutGrievancePolicy.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                "https://docs.google.com/gview?embedded=true&url=https://www.company.example/documents/Customer%20Grievance%20and%20Liability%20Policy%20(QuikWallet).pdf",
                requireContext().getString(R.string.grievance_policy),
                true
            )
        }
        mBinding.layoutCardSettingsWhenCardFreezed.layoutContactUs.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(), "https://www.company.example/contact",
                requireContext().getString(R.string.contact_us)
            )
        }
    }

    /**
     * Fills the normal layout from a preference response and rebinds every row's click handler on
     * each call. ATM is gated by fullKyc: without full KYC, the switch is disabled, unchecked and
     * labelled OFF, the row is dimmed to half alpha, and tapping the row opens the upgrade sheet.
     * The other three switches always mirror the response.
     */
    internal fun afterDeliveryCardLayouts(preferenceResponse: PreferenceResponse?) {
        mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.text =
            getText(R.string.atm_withdrawal)
        if (viewModelSettings.fullKyc) {
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isEnabled =
                true
            // For example, atm = true gives a checked switch and the label ON. Setting isChecked
            // fires the listener, but isPressed is false, so no update request is sent.
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isChecked =
                preferenceResponse != null && preferenceResponse.atm
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.root.alpha = 1f
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.isEnabled =
                true
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.text =
                if (preferenceResponse?.atm!!) getString(R.string.ON) else getString(
                    R.string.OFF
                )
        } else {
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.text =
                getString(R.string.OFF)
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.tvSwitchStatus.isEnabled =
                false
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.root.alpha = 0.5f
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isClickable =
                false
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isEnabled =
                false
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.switchCommon.isChecked =
                false
            // The switch is disabled, so taps on the row reach the row itself, which opens the
            // full-KYC upgrade sheet.
            mBinding.layoutCardSettingsAfterDelivery.layoutAtmWithdrawal.root.setOnClickListener(
                View.OnClickListener { showUpgradeToFullKyc() })
        }
        mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.switchCommon.text =
            getText(R.string.online_n_e_commerce)
        // Same mirroring for ecom, contactless and pos: the switch state and ON/OFF label follow
        // the response field.
        mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.switchCommon.isChecked =
            preferenceResponse != null && preferenceResponse.ecom
        mBinding.layoutCardSettingsAfterDelivery.layoutOnlineECommerce.tvSwitchStatus.text =
            if (preferenceResponse?.ecom!!) getString(R.string.ON) else getString(R.string.OFF)
        mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.switchCommon.text =
            getText(R.string.tap_n_pay)
        mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.switchCommon.isChecked =
            preferenceResponse != null && preferenceResponse.contactless
        mBinding.layoutCardSettingsAfterDelivery.layoutTapPay.tvSwitchStatus.text =
            if (preferenceResponse?.contactless!!) getString(R.string.ON) else getString(R.string.OFF)
        mBinding.layoutCardSettingsAfterDelivery.layoutPos.switchCommon.text =
            getText(R.string.pos)
        mBinding.layoutCardSettingsAfterDelivery.layoutPos.switchCommon.isChecked =
            preferenceResponse != null && preferenceResponse.pos
        mBinding.layoutCardSettingsAfterDelivery.layoutPos.tvSwitchStatus.text =
            if (preferenceResponse?.pos!!) getString(R.string.ON) else getString(R.string.OFF)
        mBinding.layoutCardSettingsAfterDelivery.layoutSetTransactionLimit.setOnClickListener {
            findNavController().navigate(R.id.action_homeCardFragment_to_viewCardLimitsFragment)
            AnalyticsHelper.trackEvent("card.setting.limits.item.tap")
        }
        // A PIN reset is requested only while the card is unlocked. The view model receives a
        // return URI, and its response comes back through the setPin observer to
        // handlePinResponse. The analytics event is sent either way.
        mBinding.layoutCardSettingsAfterDelivery.layoutResetYour4DigitCardPin.setOnClickListener {
            if (!viewModelSettings.cardIsLocked) {
                viewModelSettings.setPin(
                    "exampleapp://close"
                )
            }
            AnalyticsHelper.trackEvent("card.setting.setpin.item.tap")
        }
        // Lost-card row navigates to the temporary lock screen.
        mBinding.layoutCardSettingsAfterDelivery.layoutLostCardPutTemporaryLock.setOnClickListener {
            findNavController().navigate(R.id.action_homeCardFragment_to_cardLockFragment)
            AnalyticsHelper.trackEvent("card.setting.lostcard.item.tap")
        }
        // Raise-dispute row opens a full-screen web view and records a tap event.
        mBinding.layoutCardSettingsAfterDelivery.layoutRaiseDispute.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(), "https://wallet.company.example/",
                requireContext().getString(R.string.raise_dispute)
            )
            AnalyticsHelper.trackEvent("card.setting.raisedispute.tap")
        }
        mBinding.layoutCardSettingsAfterDelivery.layoutTNC.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(), "https://www.company.example/terms-of-service",
                requireContext().getString(R.string.terms_pf_service)
            )
        }
        mBinding.layoutCardSettingsAfterDelivery.layoutPrivacyPolicy.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                "https://www.company.example/privacy-policy",
                requireContext().getString(R.string.privacy_policy)
            )
        }
        mBinding.layoutCardSettingsAfterDelivery.layoutGrievancePolicy.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                "https://docs.google.com/gview?embedded=true&url=https://www.company.example/documents/Customer%20Grievance%20and%20Liability%20Policy%20(QuikWallet).pdf",
                requireContext().getString(R.string.grievance_policy),
                true
            )
        }
        mBinding.layoutCardSettingsAfterDelivery.layoutContactUs.setOnClickListener {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(), "https://www.company.example/contact",
                requireContext().getString(R.string.contact_us)
            )
        }
    }

    /**
     * Plays haptic feedback, then either reuses the cached VCIP link or starts the DigiLocker
     * flow.
     */
    private fun vcIpLinkGeneration() = with(viewModel) {
        callHapticFeedback()
        // Reuse an already generated VCIP link, otherwise start the DigiLocker flow
        if (vcipLink.isNotBlank()) {
            goToVCIPScreen(vcipLink)
        } else {
            inItDigiLocker()
        }
    }

    /**
     * Without a response object, builds one with four empty strings and the link as the fifth
     * argument. It then navigates to the VCIP full-KYC screen with that object as the navigation
     * argument.
     */
    private fun goToVCIPScreen(link: String, obj: VcipLinkResponse? = null) {
        val vcipLinkResponse: VcipLinkResponse = obj ?: VcipLinkResponse(
            "", "", "", "", link
        )
        val action: NavDirections =
            HomeCardFragmentDirections.actionHomeCardFragmentToVCipFullKycFragment(vcipLinkResponse)
        findNavController().navigate(action)
    }

    /**
     * Launched in the KYC view model's scope rather than the view's, so the call is not cancelled
     * when this view is destroyed. Its result is delivered through the digiLockerInitLiveData
     * observer.
     */
    private fun inItDigiLocker(): Job {
        return kycViewModel.viewModelScope.launch {
            initDigiLocker(kycViewModel, this@CardSettingsFragment)
        }
    }

    /**
     * Builds the bottom sheet offered when ATM is tapped without full KYC. Upgrade dismisses the
     * sheet and then runs vcIpLinkGeneration. Cancel or a touch outside only dismisses it.
     */
    private fun showUpgradeToFullKyc() {
        val dialog: BottomSheetDialog = BottomSheetDialog(
            requireContext(), 2
        )
        val atmWB: FragmentBottomsheetAtmWithdrawalBinding =
            FragmentBottomsheetAtmWithdrawalBinding.inflate(
                LayoutInflater.from(requireContext())
            )
        dialog.setContentView(atmWB.root)
        dialog.setCanceledOnTouchOutside(true)
        val bsBehavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // The window can be null before the dialog is attached, so the background is set only when
        // one exists.
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawableResource(R.color.black_transparent)
        }
        // The sheet opens fully expanded, and with skipCollapsed a downward drag dismisses it
        // instead of stopping halfway.
        bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bsBehavior.skipCollapsed = true

        atmWB.btnUpgrade.setOnClickListener {
            dialog.dismiss()
            vcIpLinkGeneration()
        }
        atmWB.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * The ongoingRequests observer stops with the view lifecycle. Zeroing the counter and hiding
     * the loader here keeps the loading indicator from staying on screen after the view is gone.
     * Unregistering drops the launcher registered in setObserver.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModelSettings.setZeroOngoingRequests()
        resultLauncher?.unregister()
        hideLoading()
    }

    /**
     * Shared error path for the result handlers: pressing OK pops the back stack, leaving this
     * screen.
     */
    internal fun showErrorDialog(){
        Dialogs.showOkDialog(
            requireContext(),
            R.string.error_occurred, R.string.something_went_wrong_please_try_again_later,
            R.string.ok
        ) {
            findNavController().popBackStack()
        }
    }
}
