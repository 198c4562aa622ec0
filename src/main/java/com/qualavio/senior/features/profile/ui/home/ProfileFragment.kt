/*
 * Shows the signed-in user's profile screen: name, phone number, avatar, plan name and a club
 * membership section whose layout depends on user type and membership status. Cached user data
 * from UserUtils is drawn first, and a fresh user-info request then redraws it through the
 * userInfoLiveData observer. onResume picks the membership layout: showMembershipStatus when
 * membership data exists with a club type, handleNonClubUser when there is no data, and
 * handleChildUser for non-senior users. A bottom sheet lets the user submit a membership code, and
 * a successful response opens the success screen. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.qualavio.senior.features.profile.ui.home

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.BottomSheetEnterMembershipCodeBinding
import com.qualavio.senior.databinding.FragmentProfileBinding
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.coins.ui.activity.CoinsAnimationActivity
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.formatMobileNumber
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.setAvatar
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.utilities.ui.StringHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import timber.log.Timber

class ProfileFragment : BaseFragment() {
    private val viewModel: ProfileViewModel by activityViewModel()
    private val coinsViewModel: CoinsViewModel by activityViewModel()
    private val planViewModel: PlanViewModel by activityViewModel()
    /**
     * Evaluated once, when the fragment is constructed, so a change in user type or feature flags
     * is not reflected until a new fragment instance is created.
     */
    private val isSeniorWithClubFeatureEnabled =
        (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.CLUB))

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null before onCreateView and
     * after onDestroyView.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        AnalyticsHelper.trackEvent("profile.screen.visit")
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // lives on in the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        BackgroundUtils.setStatusBarColor(R.color.profile_box, requireActivity())
        // Draws cached user data right away; the request on the next line may later call setData
        // again through the userInfoLiveData observer when it succeeds.
        setData()
        viewModel.getUserInfoNew(requireContext(), true)
        if (UserUtils.isSeniorCitizen())
            if (UserUtils.checkConditionForMembershipCall()) {
                // Plans are refetched only when the per-session plans response is already
                // non-null, and only for senior users who pass the membership call check.
                if (planViewModel.fetchPlansResponsePerSession != null)
                    planViewModel.fetchPlans()
            }
        // The let block returns Unit, which is non-null, even when its if does nothing. So
        // handleNonClubUser runs only when membershipData() returns null. Data with type
        // NON_CLUB_MEMBER leaves the layout as setViews and any earlier calls left it.
        UserUtils.membershipData()?.let {
            if (it.membershipType != "NON_CLUB_MEMBER") {
                showMembershipStatus(it.membershipClientStatus,it.membershipType)

            }
        }?: handleNonClubUser()

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        clickListeners()
        observers()
    }

    private fun setViews() {
        mBinding.apply {

            // Debug log of the membership validity flag; it has no effect on the layout.
            Timber.d("...........membership valid........." + UserUtils.isMembershipValid() + "}")
            BackgroundUtils.setStatusBarColor(R.color.profile_box,requireActivity())
            appToolbar.setup(activity as AppCompatActivity, true, false)
            appToolbar.toolbarTitle.apply {
                visibility = View.VISIBLE
                text = getString(R.string.profile)
                gravity = Gravity.CENTER
            }

            appToolbar.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.profile_box
            ))

            // These six club views follow the construction-time flag; onResume later refines them
            // once the membership state is known.
            labelPurchaseMembership.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE
            tvPurchaseMembership.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE
            cvClubMembership.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE
            btnDoYouHaveAMembershipCode.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE
            labelMoreInfo.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE
            ivArrowMoreInfo.visibility = if (isSeniorWithClubFeatureEnabled) View.VISIBLE else View.GONE


        }
    }

    private fun observers() {
        // Each coin event is read through getContentIfNotHandled, so the animation screen starts
        // at most once per event even if the observer is attached again. Null entries or null
        // coins are dropped by mapNotNull. For example, entries with coins 10, null and 5 produce
        // the list [10, 5].
        coinsViewModel.getCheckAndClaimCoins.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled())?.let {
                if (it.isNotEmpty()) {
                    CoinsAnimationActivity
                        .start(
                            requireContext(),
                            it.mapNotNull { it?.coins?.toInt() })
                }
            }
        }


        // The result is handled inside a coroutine on uiScope, so by the time the block runs the
        // view may already be gone. That is why the success path checks _binding before calling
        // setData.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { event ->
            uiScope.launch {
                event.getContentIfNotHandled()?.let { res ->
                    when (res.status) {
                        Status.SUCCESS -> {
                            hideLoading()
                            res.data?.let {
                                if (_binding != null) {
                                    // setData reads UserUtils rather than res.data; the data only
                                    // has to be non-null for the redraw to happen.
                                    setData()
                                }
                            }
                        }

                        Status.ERROR -> {
                            // A status code of -1 is shown as a no-internet snackbar; any other
                            // error code gets the generic failure message.
                            when (res.statusCode) {
                                -1 -> makeShortSnackBarNoInternetToCustomMsg(
                                    mBinding.root,
                                    R.string.msg_no_internet
                                )
                                else -> showMessage(R.string.something_gone_wrong)
                            }
                            hideLoading()
                        }

                        Status.LOADING -> {
                            showLoading()
                        }

                        else -> {}
                    }
                }
            }
        }

    }


    // Text colour of the membership status label
    private fun membershipStatusTextColor(type: String?): Int {
        // The membership status comes from UserUtils and is compared case-insensitively. For
        // example, "active" with type RECURRING_CLUB_TRIAL_MEMBER gives buy_now_color, "active"
        // with any other type gives coin_green_title_event, and any non-active status gives
        // red_colour whatever the type.
        if (!UserUtils.membershipStatusText().contentEqualsIgnoreCase("ACTIVE")) {
            return requireContext().getColor(R.color.red_colour)
        }else{
            if(type?.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER") == true){
                return requireContext().getColor(R.color.buy_now_color)
            }else {
                return requireContext().getColor(R.color.coin_green_title_event)
            }
        }

    }
    /**
     * The parameter s is the client status and type is the membership type. Only senior users get
     * the membership layout; everyone else is sent to handleChildUser.
     */
    private fun showMembershipStatus(s: String?,type: String?) {
        mBinding.apply {

            if (UserUtils.isSeniorCitizen()) {

                if (type == "NON_CLUB_MEMBER") {
                    handleNonClubUser()

                } else {
                    labelPurchaseMembership.visibility = View.VISIBLE

                }
                // An INITIATED status shows the non-club purchase layout and leaves the status
                // label's text and colour unchanged.
                if (s == "INITIATED") {
                    handleNonClubUser()
                } else {
                    tvPurchaseMembership.text = UserUtils.membershipStatusText()
                    tvPurchaseMembership.setTextColor(membershipStatusTextColor(type))
                }

                // The branches below compare the text now shown in tvPurchaseMembership. For
                // EXPIRED the membership-code button is always shown. For CANCELLED and ACTIVE it
                // is hidden only while the membership is still valid. Any other text hides the
                // plan name and shows the exclusive-membership label.
                if (tvPurchaseMembership.text == "EXPIRED") {
                    labelPurchaseMembership.visibility = View.VISIBLE
                    ivArrowMoreInfo.visibility = View.VISIBLE
                    labelMoreInfo.visibility = View.VISIBLE
                    btnClickToExplore.visibility = View.GONE
                    labelMembershipPlanName.visibility = View.VISIBLE
                    labelExclusiveMembershipForSeniors.visibility = View.GONE
                    btnDoYouHaveAMembershipCode.visibility = View.VISIBLE


                }
                else if (tvPurchaseMembership.text == "CANCELLED") {
                    labelPurchaseMembership.visibility = View.VISIBLE
                    ivArrowMoreInfo.visibility = View.VISIBLE
                    labelMoreInfo.visibility = View.VISIBLE
                    btnClickToExplore.visibility = View.GONE
                    labelMembershipPlanName.visibility = View.VISIBLE
                    labelExclusiveMembershipForSeniors.visibility = View.GONE
                    if (UserUtils.isMembershipValid())
                        btnDoYouHaveAMembershipCode.visibility = View.GONE
                    else {
                        btnDoYouHaveAMembershipCode.visibility = View.VISIBLE
                    }

                } else if (tvPurchaseMembership.text == "ACTIVE") {
                    labelPurchaseMembership.visibility = View.VISIBLE
                    ivArrowMoreInfo.visibility = View.VISIBLE
                    labelMoreInfo.visibility = View.VISIBLE
                    btnClickToExplore.visibility = View.GONE
                    labelMembershipPlanName.visibility = View.VISIBLE
                    labelExclusiveMembershipForSeniors.visibility = View.GONE
                    if (UserUtils.isMembershipValid())
                        btnDoYouHaveAMembershipCode.visibility = View.GONE
                    else {
                        btnDoYouHaveAMembershipCode.visibility = View.VISIBLE
                    }
                } else {
                    labelMembershipPlanName.visibility = View.GONE
                    labelExclusiveMembershipForSeniors.visibility = View.VISIBLE

                }

            } else handleChildUser()
        }
    }

    private fun navigateToMoreInfo() {
        // A global action is used, so this works whichever graph currently hosts the fragment.
        this.findNavController().navigate(R.id.action_global_nav_graph_qualavio_club)
    }

    private fun clickListeners() {
        mBinding.apply {
            // The label and the arrow both lead to the same club info screen and log the same
            // analytics event.
            labelMoreInfo.setOnClickListener {
                navigateToMoreInfo()
                AnalyticsHelper.trackEvent("profile.scrn.moreinfo.btn.tap")
            }
            ivArrowMoreInfo.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.scrn.moreinfo.btn.tap")
                navigateToMoreInfo()
            }
            btnEditProfile.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.screen.edit.button.tap")
                this@ProfileFragment.findNavController()
                    .navigate(R.id.action_profileFragment_to_editProfileFragment2)
            }
            appToolbar.helpButton.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.screen.help.button.tap")
                UserUtils.contactSupport(requireContext())
            }
            // Toolbar back goes straight to home through MainActivity, not through the navigation
            // back stack; this cast requires MainActivity as the host.
            appToolbar.toolbar.setNavigationOnClickListener {
                (requireActivity() as MainActivity).navigateToHome()
            }

            labelTermsConditions.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.screen.quicklink.terms.tap")
                // Opens the terms page in a full-screen web view dialog with a localized title.
                Dialogs.showFullScreenWebViewDialog(
                    context = requireContext(),
                    url = "https://www.company.example/terms-of-service",
                    tittle = requireContext().getString(R.string.terms_conditions)
                )
            }

            labelPrivacyPolicy.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.screen.quicklink.privacypolicy.tap")
                Dialogs.showFullScreenWebViewDialog(
                    context = requireContext(),
                    url = "https://www.company.example/privacy-policy",
                    tittle = requireContext().getString(R.string.privacy_policy)
                )
            }
            // The logout card and the logout button open the same logout dialog.
            cvLogout.setOnClickListener {
                Dialogs.logoutDialog(requireActivity())
            }

            buttonLogout.setOnClickListener {
                Dialogs.logoutDialog(requireActivity())
            }


            btnDoYouHaveAMembershipCode.setOnClickListener {
                AnalyticsHelper.trackEvent("profile.screen.membershipcode.button.tap")
                showMembershipCodeBottomSheet()
            }

            btnClickToExplore.setOnClickListener {
                // Only the analytics event depends on the button text (explore versus renew); both
                // cases navigate to the intro screen with argsType "explore".
                if (mBinding.btnClickToExplore.text == getString(R.string.click_to_explore)) {
                    AnalyticsHelper.trackEvent("profile.screen.explore.button.tap")
                } else {
                    AnalyticsHelper.trackEvent("profile.screen.renew.button.tap")
                }
                val action = ProfileFragmentDirections.actionProfileFragmentToMembershipIntroFragment2(
                    argsType = "explore",)
                this@ProfileFragment.findNavController().navigate(action)
            }
        }
    }

    private fun showMembershipCodeBottomSheet() {
        // A new dialog and binding are built on every tap, so no state carries over between
        // openings.
        val dialog = BottomSheetDialog(requireContext())
        val dialogContent = BottomSheetEnterMembershipCodeBinding
            .inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogContent.root)
        dialog.setCanceledOnTouchOutside(true)

        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
        // Opening fully expanded and skipping the collapsed state means a drag down dismisses the
        // sheet instead of leaving it half-visible.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true


        dialogContent.btnCancel.setOnClickListener {
            dialog.dismiss()
            AnalyticsHelper.trackEvent("profile.membershipcode.screen.close.button.tap")
        }
        dialogContent.btnApply.setOnClickListener {
            // An empty code shows a prompt and sends no request; a non-empty code is sent as
            // typed, and the same text goes into the analytics parameters under "code".
            if (dialogContent.etMembershipCode.text.toString().isEmpty()) {
                showMessage(getString(R.string.please_enter_your_membership_code))
            } else {
                planViewModel.subscriptionPlanCode(dialogContent.etMembershipCode.text.toString())
                val parameters: JSONObject = JSONObject()
                    .put("code", dialogContent.etMembershipCode.text.toString())
                AnalyticsHelper.trackEvent("profile.membershipcode.screen.apply.button.tap", parameters)
            }
        }

        // Rejects any input containing characters outside the allowed set
        val filter =
            InputFilter { source, start, end, _, _, _ ->
                for (i in start until end) {
                    // If any character in the inserted range is outside the listed set, the whole
                    // insertion is replaced with an empty string, so a paste with one bad
                    // character adds nothing. Returning null accepts the input unchanged.
                    if (!"ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890abcdefghijklmnopqurstuvwxyz@._+".contains(
                            source[i]
                        )
                    ) return@InputFilter ""
                }
                null
            }
        // Assigning a new array replaces every filter the EditText had before.
        dialogContent.etMembershipCode.filters = arrayOf(filter)


        // The observer is tied to the fragment's view lifecycle, not the dialog, and is registered
        // each time the sheet is built.
        planViewModel.subscriptionPlanCodeLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseResult.Error -> {
                    showMessage(R.string.something_gone_wrong)
                }

                is ResponseResult.ErrorNew -> {
                    showMessage(R.string.something_gone_wrong)
                }

                is ResponseResult.HttpError -> {
                }

                is ResponseResult.Success -> {
                    // A success with data closes the sheet and opens the success screen with
                    // argsType "club_purchase"; a success with null data shows the generic error
                    // and leaves the sheet open.
                    response.data?.let {
                        Timber.d("response.data :::::: ${response.data} ")

                        dialog.dismiss()
                        hideLoading()
                        val bundle = Bundle()
                        bundle.putString("argsType", "club_purchase")
                        this@ProfileFragment.findNavController().navigate(
                            R.id.action_profileFragment_to_membershipSuccessFragment,
                            bundle
                        )
                    } ?: run {
                        showMessage(R.string.something_gone_wrong)
                        hideLoading()
                    }
                }

                else -> {}
            }
        }

        // Shown only after the listeners, input filter and observer are in place, so the first tap
        // is already handled.
        dialog.show()
        AnalyticsHelper.trackEvent("profile.membershipcode.screen.visit")
    }



    private fun setData() {
        mBinding.apply {
            // Reads the cached user directly; this is also the method the userInfoLiveData
            // observer calls after a fresh fetch.
            val userData = UserUtils.user()

            tvName.text = StringHelper.toTitleCase(userData.name)

            tvMobile.text = formatMobileNumber("${userData.mobile}")

            val planName=UserUtils.getPlanName()
            // Fallback order: the plan name if present; otherwise, if membership data has a
            // non-null canUpgradeToPlan, the discovery string; otherwise the experia string. For
            // example, a null plan name with no membership data gives the experia membership text.
            labelMembershipPlanName.text = planName ?: UserUtils.membershipData()?.canUpgradeToPlan?.let{
                getString(R.string.discovery_membership)}?: getString(R.string.experia_membership)

            // The trimmed name is the avatar placeholder text when there is no usable profile
            // image.
            setAvatar(
                imageView = ivProfile,
                profileImage = userData.profile_image,
                placeholderText = userData.name.trim(),
                textColor = R.color.primaryTextColor,
                bgColor = R.color.primaryDarkColor,
                textSize = 48
            )
        }
    }

    private fun handleNonClubUser() {
        mBinding.apply {
            // Does nothing for users outside the senior-with-club-feature group, so their views
            // keep the state set in setViews.
            if(isSeniorWithClubFeatureEnabled) {
                btnDoYouHaveAMembershipCode.visibility = View.VISIBLE
                tvPurchaseMembership.visibility = View.GONE
                // Hides the status and validity text and shows the purchase prompt, because a
                // non-club user has no status to display.
                tvValidTill.visibility=View.GONE
                labelPurchaseMembership.visibility = View.VISIBLE
                labelPurchaseMembership.text = getString(R.string.purchase_membership)
                labelMembershipPlanName.visibility = View.GONE
                labelExclusiveMembershipForSeniors.visibility = View.VISIBLE

                moreInfoArrow(false)
            }
        }
    }


    private fun handleChildUser() {
        mBinding.apply {
            btnDoYouHaveAMembershipCode.visibility = View.GONE
            // Hides the whole club section, including the divider, for non-senior users, and
            // clears the purchase label text as well as hiding it.
            divider3.visibility = View.GONE
            cvClubMembership.visibility = View.GONE
            labelPurchaseMembership.text = ""
            labelPurchaseMembership.visibility = View.GONE
            tvPurchaseMembership.visibility = View.GONE
            moreInfoArrow(false)
        }
    }

    private fun moreInfoArrow(value: Boolean) {
        mBinding.apply {
            // Has an effect only when the club feature flag is on. Passing false hides the
            // more-info label and arrow and shows the explore button; true does the reverse.
            if (isSeniorWithClubFeatureEnabled) {
                ivArrowMoreInfo.visibility = if (value) View.VISIBLE else View.GONE
                labelMoreInfo.visibility = if (value) View.VISIBLE else View.GONE
                btnClickToExplore.visibility = if (value) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        AnalyticsHelper.trackEvent("profile.screen.close")
        // Restores the app's primary status-bar colour, which onResume and setViews replaced with
        // the profile colour.
        activity?.window?.apply {
            statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.primaryColor)
        }

        super.onDestroy()
    }

}
