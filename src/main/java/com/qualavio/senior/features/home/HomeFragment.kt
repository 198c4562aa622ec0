/*
 * Runs the home screen: a Compose HomeScreen, fed from HomeViewModel's home data, handles banner,
 * grid menu, profile and coin taps by navigating, starting a sign-in flow first, or opening the
 * club intro. When the activity's membership data arrives, the fragment requests home data. The
 * home data observer then rebuilds the screen, refreshes coins, asks for notification permission
 * and routes any kept deep link through handleDeeplinkWithPassword to deepLinkHandling or the digi
 * gold SIP path. Trial links and trial checks fetch plans, whose result opens the one-time trial
 * bottom sheet, and a subscription result starts the membership purchase. DeepLinkRouter's
 * deferred link and MainApplication's flags (forceAuthShown, isPaymentProcess,
 * isTrialBottomSheetShown) are the state these steps share, and each step clears or sets them so a
 * link or sheet is handled once.
 */
package com.qualavio.senior.features.home

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualavio.senior.MainActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.MainViewModel
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.databinding.FragmentHomeBinding
import com.qualavio.senior.features.auth.ui.activites.SignInActivity
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.events.data.HomeBannersEntityItem
import com.qualavio.senior.features.home.list.HomeGridItem
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.UserUtils.checkConditionForMembershipCall
import com.qualavio.senior.utilities.UserUtils.discoveryPlanId
import com.qualavio.senior.utilities.UserUtils.fetchPlanData
import com.qualavio.senior.utilities.UserUtils.isDefaultDobFromGift
import com.qualavio.senior.utilities.UserUtils.isEligibleForTrialMembership
import com.qualavio.senior.utilities.UserUtils.isMembershipValid
import com.qualavio.senior.utilities.UserUtils.isSeniorCitizen
import com.qualavio.senior.utilities.UserUtils.isUpgradePlan
import com.qualavio.senior.utilities.UserUtils.isUserHasCard
import com.qualavio.senior.utilities.UserUtils.isUserLoggedIn
import com.qualavio.senior.utilities.UserUtils.membershipData
import com.qualavio.senior.utilities.UserUtils.user
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.containsIgnoreCase
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.datastore.deepLinkIsRunning
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.initRemoteConfig
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.qualavio.senior.viewmodels.HomeViewModel
import com.webengage.sdk.android.WebEngage
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Needs a MainActivity host: the Digi Gold, Card and Events grid items cast the context to
 * MainActivity, so another host throws ClassCastException.
 */
class HomeFragment : BaseFragment() {

    /**
     * Grid item names that onMenuItemClick compares with HomeGridItem.name by exact string
     * equality; a name that matches no branch of that when does nothing.
     */
    companion object {
        const val MENU_ITEM_COMMUNITY = "Community"
        const val MENU_ITEM_SHOP = "Shop"
        const val MENU_ITEM_ASSISTANCE = "Assistance"
        const val MENU_ITEM_CLUB = "Qualavio Club"
        const val MENU_ITEM_JOBS = "Jobs"
        const val MENU_ITEM_TRAVEL = "Travel"
        const val MENU_ITEM_REWARDS = "Rewards"
        const val MENU_ITEM_CARD = "Qualavio Card"
        const val MENU_ITEM_BILL = "Pay Bills"
        const val MENU_ITEM_FUN_ZONE = "Fun Zone"
        const val MENU_ITEM_EVENTS = "Events"
        const val MENU_ITEM_OFFERS = "Offers"
        const val MENU_ITEM_DIGI_GOLD = "Digi Gold"
        const val MENU_ITEM_REFERRAL = "Referral"
        const val MENU_ITEM_APP_SUPPORT = "App Support"
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentHomeBinding? = null
    internal val homeViewModel: HomeViewModel by viewModel()
    private val planViewModel: PlanViewModel by activityViewModel()
    internal val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Set true by the home data observer when a kept link is pending; with it, a card holder's
     * link waits for the touch listener's auth callback. The SIP path resets it after navigating.
     */
    var delayedForceAuth = false

    /**
     * Set when a trial join link is handled, so the plans observer still considers a trial when
     * the FREE_TRIAL feature is off and no trial code was kept.
     */
    private var isTrialDeepLink = false

    /**
     * Throws if read before onCreateView or after onDestroyView, e.g. from a late callback.
     */
    private val mBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the FragmentManager
        // attaches it.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setCompose, so data requested while the screen is first
        // built reaches them.
        BackgroundUtils.clearTransparentStatusBar(requireActivity())
        setObserver()
        setCompose()
        AnalyticsHelper.trackEvent("home.screen.visit")
        // Sends the user to sign-in without clearing the back stack, so home stays underneath and
        // is shown again when sign-in finishes.
        if (isDefaultDobFromGift) {
            SignInActivity.startActivity(requireActivity(), clearStack = false)
        }
    }


    /**
     * Turns a digi gold SIP link into LocalDataSIP and passes it under "sipData"; the value may be
     * null and is put in the bundle either way.
     */
    internal fun deepLinkHandlingDiGiGold(afterLoginDeeplink: Uri) {
        val localDataSIP: LocalDataSIP? =
            DeepLinkRouter.sipDeeplinkCalculation(afterLoginDeeplink)
        Timber.d("localDataSIP $localDataSIP")
        val bundle = Bundle()
        bundle.putParcelable("sipData", localDataSIP)

        // Clears the kept link before navigating, so neither the home data observer nor
        // deepLinkHandling routes it a second time.
        DeepLinkRouter.setDeferredLink(null)
        findNavController().navigate(R.id.action_global_nav_graph_digi_gold, bundle)
        delayedForceAuth = false
    }



    /** The biometric check MainActivity held the deferred link for has passed: run the link. */
    fun onDelayedAuthDone() {
        handleDeeplinkWithPassword()
    }

    /**
     * Reads the link from the "afterLoginDeeplink" argument first and falls back to the router's
     * deferred link. Uri.decode returns null for a null input, so the method returns early when
     * neither source has a link.
     */
    fun handleDeeplinkWithPassword() {
        Timber.d("handleDeeplinkWithPassword")

        val afterLoginDeeplink =
            arguments?.getString("afterLoginDeeplink")
                ?: DeepLinkRouter.getDeferredLink()

        val deepLinkUri = Uri.decode(afterLoginDeeplink) ?: return
        val parsedUri = deepLinkUri.toUri()

        // The SIP check is a substring test on the whole decoded text, so "digigoldsip" anywhere
        // in the link, query included, picks the digi gold path.
        val isDigiGoldSip = deepLinkUri.containsIgnoreCase("digigoldsip")
        val deeplinkHandling: () -> Unit = {
            if (isDigiGoldSip) {
                deepLinkHandlingDiGiGold(parsedUri)
            } else {
                deepLinkHandling()
            }
        }


        // Example: a card holder whose link was kept when home data arrived (delayedForceAuth
        // true) and forceAuthShown false waits for the touch listener callback. The same user with
        // forceAuthShown true, or a user without a card, has the link handled at once.
        if (MainApplication.get().forceAuthShown) {
            Timber.d("forceAuthShown true")
            deeplinkHandling()
        } else {
            Timber.d("forceAuthShown false")
            if (delayedForceAuth && UserUtils.isUserHasCard) {
                // run the deep link once the user has passed the auth check
                MainApplication.get().setupTouchListener(requireActivity(), true) {
                    deeplinkHandling()
                }
            } else {
                deeplinkHandling()
            }
        }

    }


    fun deepLinkHandling() {
        // A senior's kept link waits for home's data, whose observer routes it (a SIP link in place);
        // MainActivity's invitation check can call this first.
        if (isSeniorCitizen && homeViewModel.homeLiveData.value == null && DeepLinkRouter.getDeferredLink() != null) return
        // Uses the same source order as handleDeeplinkWithPassword: the argument first, then the
        // kept link.
        val afterLoginDeeplink =
            arguments?.getString("afterLoginDeeplink")
                ?: DeepLinkRouter.getDeferredLink()

        var deeplinkUri: String? = Uri.decode(afterLoginDeeplink)
        Timber.d("..afterLoginDeeplink......." + deeplinkUri)
        if (deeplinkUri != null) {
            Timber.d("..setDeferredLink......null")
            // Matches the trial join link as a substring of the decoded text, so query parameters
            // such as code have to follow this prefix for the match to hold.
            if (deeplinkUri.containsIgnoreCase("khylapp://joinclub?trial=true")) {
                isTrialDeepLink = true
                if (isSeniorCitizen) {
                    // An eligible senior's trial link fetches plans with the link's code, or with
                    // "" when there is none. The plans observer picks up from there.
                    if (isMembershipValid || isEligibleForTrialMembership) {
                        //membership call
                        var code = deeplinkUri.toUri().getQueryParameter("code") ?: ""
                        Timber.d("code.1....." + code)
                        planViewModel.fetchPlans(requireContext(), code)

                    } else {
                        // An ineligible senior is told so and sent back from home; the link is not
                        // cleared on this path.
                        hideLoading()
                        Toast.makeText(context, getString(R.string.not_eligible_trial), Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
                    }

                } else {

                    // A non-senior's trial link only sets isTrialDeepLink. The kept link is
                    // cleared later, when trialBottomSheet runs.
                    Timber.d("code.2....." + deeplinkUri)
                }
            } else {
                Timber.d("....if....." + deeplinkUri)
                // Non-trial links are cleared before routing, so they are handled once. A link in
                // home's arguments is one the router sent back unopened (its feature is off):
                // routing it again reopened home without end.
                DeepLinkRouter.setDeferredLink(null)
                if (arguments?.getString("afterLoginDeeplink") == null) DeepLinkRouter.route(
                    requireContext(),
                    deeplinkUri.toUri(),
                    true
                )
            }
        } else {
            // With no link at all, a senior eligible for the trial still fetches plans (no code),
            // which leads the plans observer into the free trial check.
            Timber.d("checkConditionForMembershipCall.2....." + checkConditionForMembershipCall())
            if(isSeniorCitizen){
                if(isEligibleForTrialMembership){
                    planViewModel.fetchPlans(requireContext())
                }

            }
        }
    }

    /**
     * The homeData parameter is only logged; the composable reads homeViewModel.homeData. Each
     * call replaces the ComposeView's content.
     */
    private fun setCompose(homeData: HomeData? = null) {
        Timber.d("homeData::::: $homeData")
        Timber.d("homeViewModel homeData::::: ${homeViewModel.homeData}")
        // For a non-senior, every call requests fresh home data, including the calls made by the
        // home data observers.
        val alreadyHasData = !isSeniorCitizen
        if (alreadyHasData) {
            homeViewModel.getHomeDataFresh()
        }

        mBinding.composeView.setContent {
            HomeScreen(
                mainViewModel,
                homeViewModel.homeData,
                onBannerClicked = ::onBannerClicked,
                onMenuItemClicked = ::onMenuItemClick,
                profileImageClick = ::goToProfileHome,
                onCoinClick = ::coinHomePage,
                )
        }

    }


    /**
     * Logs the banner tap with its link. If the router does not handle the link, the link is shown
     * in a full-screen web view dialog.
     */
    internal fun onBannerClicked(selectedBanner: HomeBannersEntityItem) {
        val data = JSONObject()
        data.put("banner-url", selectedBanner.link)
        AnalyticsHelper.trackEvent(
            "home.banner.tap",
            data
        )

        if (!DeepLinkRouter.route(requireContext(), selectedBanner.link?.toUri(), true)) {
            Dialogs.showFullScreenWebViewDialog(
                requireContext(),
                selectedBanner.link?.toUri().toString()
            )
        }
    }


    /**
     * Decides from the loaded home data. A senior with a valid membership opens coins, and a
     * senior without one sees the club intro of type "coin". When homeData is null or the user is
     * not a senior, the isSenior check is false and the activity is recreated.
     */
    internal fun coinHomePage() {

        if (homeViewModel.homeData?.isSenior == true) {
            if (homeViewModel.homeData?.isMembershipValid == true) {
                findNavController().navigate(R.id.action_global_nav_graph_coins)
            } else {
                openClubIntro("coin")
            }
        } else {
            requireActivity().recreate()
        }

    }

    /**
     * Decision tree for the card tile: a senior card holder opens the card screen after biometrics
     * are flagged. A senior with a valid membership goes to the upgrade intro, the free trial
     * dialog or card registration. A senior without membership sees the intro of type "card". A
     * non-senior goes to the family screen.
     */
    private fun cardHomePage() {
        if (homeViewModel.homeData?.isSenior == true) {
            if (homeViewModel.homeData?.isUserHasCard == true) {
                // Flags a biometric check before the card screen opens, so card details are shown
                // only after it.
                MainApplication.get().setCheckBiometrics(true)
                findNavController().navigate(R.id.homeCardFragment)
            } else {

                if (homeViewModel.homeData?.isMembershipValid == true) {
                    // On an upgrade plan the intro opens only when the stored membership has a
                    // planId; without one, the tap does nothing.
                    if (isUpgradePlan) {
                        val currentMembershipResponse = membershipData()
                        if (currentMembershipResponse?.planId != null) {
                            openClubIntro("upgrade")
                        }
                    } else {
                        // a recurring trial membership gets the free trial dialog instead of card registration
                        val currentMembershipResponse = membershipData()
                        if (currentMembershipResponse?.membershipType != null && currentMembershipResponse.membershipType.contentEqualsIgnoreCase(
                                "RECURRING_CLUB_TRIAL_MEMBER"
                            )
                        ) {
                            Dialogs.freeTrialDialogForCard(requireActivity())
                        } else {
                            // A valid membership that is not a recurring trial goes straight to
                            // card registration.
                            findNavController().navigate(R.id.nav_graph_senior_card_register)
                        }
                    }
                } else {
                    openClubIntro("card")
                }
            }

        } else {
            findNavController().navigate(R.id.yourFamilyFragment)
        }
    }

    /**
     * A senior opens the club only with stored membership data and a non-empty status other than
     * "created" or "authenticated" (case ignored). For example, status "created" leads to the
     * intro of type "explore". Non-seniors go to gift membership.
     */
    private fun qualavioClubNavigation() {
        if (homeViewModel.homeData?.isSenior == true) {
            if (membershipData() != null && user().membershipStatus != null && !user().membershipStatus.isNullOrEmpty() && !user().membershipStatus!!.contentEqualsIgnoreCase(
                    "created"
                ) && !user().membershipStatus!!.contentEqualsIgnoreCase("authenticated")
            ) {
                findNavController().navigate((R.id.action_global_nav_graph_qualavio_club))
            } else {
                openClubIntro("explore")
            }
        } else {
            findNavController().navigate(R.id.giftMembershipFragment)
        }
    }

    /**
     * Referral opens only for a senior with loaded home data; otherwise the activity is recreated.
     */
    private fun referralHomePage() {
        if (homeViewModel.homeData?.isSenior == true) {
            findNavController().navigate(R.id.referHomeFragment)
        } else {
            requireActivity().recreate()
        }
    }


    /**
     * Asks for a trial subscription on the Discovery plan with the given code. The result arrives
     * in the subscriptionPlanLiveData observer in setObserver, which starts the payment.
     */
    internal fun callMembershipApi(code: String) {
        if (discoveryPlanId() != null) {
            planViewModel.callSubscriptionApi(
                discoveryPlanId() ?: "",
                requireActivity(),
                true,
                false,
                code
            )
        } else {
            // The trial is the Discovery plan: with none among the stored plans it cannot be
            // asked for, and calling again would find the same plans.
            hideLoading()
            showMessage(R.string.something_gone_wrong)
        }
    }

    /**
     * Gives haptic feedback before navigating, as the grid items do.
     */
    internal fun goToProfileHome() {
        hapticFeedBack(view, 1)
        findNavController().navigate(R.id.action_global_nav_graph_profile)
    }

    private fun goToJobHome() {
        findNavController().navigate(R.id.action_global_nav_graph_job)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is added again
     * when the view is rebuilt. The Event wrappers (getContentIfNotHandled) keep a redelivered
     * value from running twice.
     */
    private fun setObserver() {
        mainViewModel.mainActivityData.observe(viewLifecycleOwner) { eventData ->
            eventData.getContentIfNotHandled()?.let {
                // The payload is read as a list with at least two entries: the current membership
                // and the unclaimed coins.
                Timber.d("currentMembershipResponse 0......." + it[0])
                Timber.d("unclaimedCoinsResponse 1......." + it[1])
                // the current membership is in: home data now (homeLiveData routes a kept link with it)
                homeViewModel.getHomeData()
                // banners and the coin claim, whose only caller is this observer's lost lambda
                initRemoteConfig(RemoteConfigObserver(this))
            }
        }

        // A true result opens the trial sheet with no code, so trialBottomSheet falls back to the
        // "code" argument.
        mainViewModel.checkForFreeTrialLiveData.observe(viewLifecycleOwner) { isUserValid ->
            if (isUserValid) {
                trialBottomSheet()
            }
        }



        // Runs each time home data arrives: rebuild, coins, permission and remote config, then
        // either the touch listener or a kept link.
        homeViewModel.homeLiveData.observe(viewLifecycleOwner) { homeData ->
            setCompose(homeData)
            updateCoins()
            askNotificationPermission()
            // Clears the stored deep-link-running flag now that home has its data.
            deepLinkIsRunning(requireContext(), false)
            // Remote config's callback refreshes home data, which reaches the refreshed observer
            // below rather than this one.
            initRemoteConfig { refreshHomeData() }


            // With no kept link, the touch listener is set up with the card flag. Otherwise
            // delayedForceAuth lets a card holder's link wait for auth before it runs.
            if (DeepLinkRouter.getDeferredLink() == null) {
                MainApplication.get().setupTouchListener(requireActivity(), isUserHasCard)
            } else {
                delayedForceAuth = true
                handleDeeplinkWithPassword()
            }
        }

        // Refreshed data only rebuilds the screen; coins, permission and deep links are not
        // handled again.
        homeViewModel.refreshedHomeLiveData.observe(viewLifecycleOwner) { homeData ->
            setCompose(homeData)
        }

        // Only a 200 response refreshes home data; any other status is just logged.
        mainViewModel.getUserMetaLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { response ->
                Timber.d("response......." + response)
                if (response.statusCode != 200) {
                    Timber.d("response......." + response)
                } else {
                    homeViewModel.refreshHomeData()
                }
            }
        }


        // Continues when the fetch returned 200 or earlier plan data is stored, so a failed fetch
        // can still use cached plans.
        planViewModel.fetchPlansLiveData.observe(viewLifecycleOwner) { result ->
            result.getContentIfNotHandled()?.let {
                Timber.d("fetchPlansLiveData: " + it)
                if (it.statusCode == 200 || fetchPlanData() != null) {

                    // Example: with FREE_TRIAL off, no kept trial code and no trial link, nothing
                    // happens. With a code from a link, the sheet opens with that code. Otherwise
                    // checkForFreeTrial posts to checkForFreeTrialLiveData, which opens the sheet
                    // without a code.
                    if (UserUtils.isFeatureEnabled(Features.FREE_TRIAL) || !planViewModel.trailCodeDeeplink.isNullOrBlank() || isTrialDeepLink) {
                        if (planViewModel.trailCodeDeeplink.isNullOrBlank()) {
                            mainViewModel.checkForFreeTrial()
                        } else {
                            trialBottomSheet(planViewModel.trailCodeDeeplink)
                        }
                    }

                }
            }
        }

        // Errors are ignored. On success the active coins (0 when missing) go to the main view
        // model and DataStore, and then the active coin count is read again.
        homeViewModel.coinBalance.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResponseResult.Error -> {
                }

                is ResponseResult.HttpError -> {
                }

                is ResponseResult.Success -> {
                    mainViewModel.setCoinsValue(result.data?.activeCoins?.toInt() ?: 0)
                    DataStore.saveCurrentCoins(result.data?.activeCoins?.toInt() ?: 0)
                    mainViewModel.getActiveCoins()

                }
                else -> Unit
            }
        }



        planViewModel.subscriptionPlanLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {

                is ResponseResult.Error -> {
                    // Any failure hides the loader and shows a message, so the user can tap again.
                    Timber.d("Error")
                    hideLoading()
                    showMessage(R.string.something_gone_wrong)
                    AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "create subscription order generic error")

                }

                is ResponseResult.ErrorNew -> {
                    Timber.d("Error")
                    hideLoading()
                    showMessage(result.message)
                    AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "create subscription order generic error")

                }

                is ResponseResult.HttpError -> {
                    // handle network error
                    Timber.d("HttpError")
                    showMessage("No Internet")
                    hideLoading()
                }

                is ResponseResult.Success -> {
                    Timber.d("Purchase Success")
                    hideLoading()
                    // The handled flag keeps a Success that LiveData redelivers, for example to
                    // the observer of a rebuilt view, from starting a second purchase.
                    if (result.data != null && (result.handled == false)) {
                        // isPaymentProcess is set before the payment opens, and trialBottomSheet
                        // will not show while it is true.
                        MainApplication.get().isPaymentProcess = true
                        result.handled = true
                        planViewModel.clubPaymentProcessing = true
                        planViewModel.clubTrialPaymentProcessing = true

                        Utils.buyMembership(
                            requireActivity(),
                            result.data.payment_gateway.subscription_id
                        )

                        planViewModel.paymentIsDone = true
                        planViewModel.subscriptionId =
                            result.data.payment_gateway.subscription_id
                        AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "create order success. opening razorpay sdk")
                    }else {
                        AnalyticsHelper.bugfenderLog("MembershipIntroFragment", "create order success but data is null")

                    }
                }

                else -> {
                    Timber.d("else")
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")

    }

    /**
     * Clears the kept link, so a trial link is not routed again after its sheet. The code is
     * chosen in this order: the passed code, then the "code" argument, then "". For example, ""
     * with argument "ABC" gives "ABC".
     */
    private fun trialBottomSheet(trailCode: String = "") {
        var trialCode = trailCode
        DeepLinkRouter.setDeferredLink(null)
        val afterLoginCode =
            arguments?.getString("code") ?: ""
        if (trialCode.length > 0) {
            trialCode = trialCode
        } else if (afterLoginCode.length > 0) {
            trialCode = afterLoginCode
        } else {
            trialCode = ""
        }

        Timber.d("code......" + afterLoginCode)
        Timber.d("MainApplication.get().isTrialBottomSheetShown........" + MainApplication.get().isTrialBottomSheetShown)
        // Shows only while no payment is in progress, and then either to a logged-in user eligible
        // for the trial who has not yet seen the sheet, or to any logged-out user, who may see it
        // again.
        if ((MainApplication.get().isPaymentProcess == false) && ((isUserLoggedIn && isEligibleForTrialMembership == true && MainApplication.get().isTrialBottomSheetShown == false) || isUserLoggedIn == false)) {
            val bottomSheetDialog =
                BottomSheetDialog(requireContext())
            bottomSheetDialog.setContentView(R.layout.bottomsheet_onetime_trial)
            // The sheet opens fully expanded and skips the collapsed state, so a drag down
            // dismisses it instead of stopping halfway.
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.window?.setBackgroundDrawableResource(R.color.black_transparent)
            bottomSheetDialog.behavior.skipCollapsed = true
            bottomSheetDialog.window?.attributes?.windowAnimations =
                R.style.BottomSheetAnimation
            bottomSheetDialog.setCanceledOnTouchOutside(true)
            bottomSheetDialog.setOnShowListener {
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // Dismisses the sheet when the gesture is cancelled. Returning false lets the
                // view's own touch handling, and so the sheet's dragging, still see the event.
                bottomSheet?.setOnTouchListener{ v, event ->
                    if(event.action==MotionEvent.ACTION_CANCEL){
                        if (bottomSheetDialog.isShowing) {
                            bottomSheetDialog.dismiss()
                        }
                    }
                    false//must return false
                }
            }
            bottomSheetDialog.show()
            // Marks in the shared main view model that a bottom sheet is on screen.
            mainViewModel.isBottomSheetShow = true

            if (isUserLoggedIn) {
                // a logged-in user sees the trial sheet only once
                MainApplication.get().isTrialBottomSheetShown = true
            }

            // The compose view is found after show, from the layout set by setContentView. The
            // fragment is passed on so the sheet content can call back into it.
            val composeView = bottomSheetDialog.findViewById<ComposeView>(R.id.compose_view)
            composeView?.setContent {
                HomeFragmentTrialBottomSheetContent(trialCode, bottomSheetDialog, this)
            }
        }

    }

    /**
     * Dropping the binding before super lets the old view be freed while the fragment stays on the
     * back stack.
     */
    override fun onDestroyView() {

        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the permission launcher when the fragment itself is destroyed, not just its
        // view.
        notificationPermissionLauncher.unregister()
        super.onDestroy()
    }

    /**
     * The type tells the intro which entry point opened it: "coin", "upgrade", "card" or
     * "explore".
     */
    private fun openClubIntro(type: String) {
        findNavController().navigate(
            HomeFragmentDirections.actionNavigationHomeToMembershipIntroFragment(
                type
            )
        )
    }

    private fun navigateToBBPS() {
        findNavController().navigate(R.id.action_global_nav_graph_bbps)
    }

    /**
     * Items that need an account check isLoggedIn in the loaded home data. Otherwise
     * launchSignInFlow runs the same action only when sign-in returns RESULT_OK, so a cancelled
     * sign-in does nothing.
     */
    internal fun onMenuItemClick(item: HomeGridItem) {
        Timber.d("onGridMenuItemClick:::: " + item.name)
        when (item.name) {

            MENU_ITEM_TRAVEL -> {
                hapticFeedBack(view, 1)
                findNavController().navigate(R.id.action_global_nav_graph_travel)
                AnalyticsHelper.trackEvent("home.item.travel.tap")
            }
            MENU_ITEM_SHOP -> {
                hapticFeedBack(view, 1)

                val action =
                    HomeFragmentDirections.actionNavigationHomeToNavigationStore(
                        DataStore.qualavioStoreUrl,
                        true
                    )
                findNavController().navigate(action)
            }



            MENU_ITEM_JOBS -> {
                hapticFeedBack(view, 1)

                if (homeViewModel.homeData?.isLoggedIn == true) {
                    goToJobHome()
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            goToJobHome()
                        }
                    }
                }

                AnalyticsHelper.trackEvent("home.item.jobs.tap")
            }

            MENU_ITEM_BILL -> {
                hapticFeedBack(view, 1)

                if (homeViewModel.homeData?.isLoggedIn == true) {
                    navigateToBBPS()
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            navigateToBBPS()
                        }
                    }
                }
                AnalyticsHelper.trackEvent("home.item.bbps.tap")
            }

            MENU_ITEM_REFERRAL -> {
                hapticFeedBack(view, 1)
                if (homeViewModel.homeData?.isLoggedIn == true) {
                    referralHomePage()
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            referralHomePage()
                        }
                    }
                }
                AnalyticsHelper.trackEvent("home.item.referral.tap")
            }


            // Starts MainActivity again on a new task stack built from the home graph, ending at
            // the reward list with goToGoHome set, rather than navigating in the current
            // controller.
            MENU_ITEM_REWARDS -> {
                hapticFeedBack(view, 1)

                val builder = NavDeepLinkBuilder(requireContext())
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.coinsRewardListFragment)
                val bundle = Bundle()
                bundle.putBoolean("goToGoHome", true)
                builder.setArguments(bundle).createTaskStackBuilder().startActivities()

                AnalyticsHelper.trackEvent("home.item.rewards.tap")
            }

            // Sets up the card tab on MainActivity before opening digi gold, whether or not the
            // user is logged in.
            MENU_ITEM_DIGI_GOLD -> {
                (context as MainActivity).setupCardTab()
                AnalyticsHelper.trackEvent("home.item.dgold.tap")
                hapticFeedBack(view, 1)
                if (homeViewModel.homeData?.isLoggedIn == true) {
                    findNavController().navigate(R.id.action_global_nav_graph_digi_gold)
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            findNavController().navigate(R.id.action_global_nav_graph_digi_gold)

                        }
                    }
                }
            }

            MENU_ITEM_ASSISTANCE -> {
                hapticFeedBack(view, 1)
                findNavController().navigate(R.id.action_global_nav_graph_assistance)
                AnalyticsHelper.trackEvent("home.item.assistance.tap")
            }
            // Community gives haptic feedback only.
            MENU_ITEM_COMMUNITY -> {
                hapticFeedBack(view, 1)
            }

            // After a successful sign-in, fresh home data is requested before the card decision is
            // made.
            MENU_ITEM_CARD -> {
                hapticFeedBack(view, 1)

                (context as MainActivity).setupCardTab()

                if (homeViewModel.homeData?.isLoggedIn == true) {
                    cardHomePage()

                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            homeViewModel.getHomeDataFresh()
                            cardHomePage()
                        }
                    }
                }
                AnalyticsHelper.trackEvent("home.item.card.tap")
            }

            MENU_ITEM_CLUB -> {
                hapticFeedBack(view, 1)
                AnalyticsHelper.trackEvent("home.item.club.tap")
                if (homeViewModel.homeData?.isLoggedIn == true) {
                    qualavioClubNavigation()
                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            homeViewModel.getHomeDataFresh()
                            qualavioClubNavigation()
                        }
                    }
                }
            }

            MENU_ITEM_FUN_ZONE -> {
                hapticFeedBack(view, 1)
                findNavController().navigate(R.id.action_global_nav_graph_entertainment)
            }

            MENU_ITEM_EVENTS -> {
                (context as MainActivity).setupCardTab()
                hapticFeedBack(view, 1)

                findNavController().navigate(R.id.navigation_events)
                AnalyticsHelper.trackEvent("home.item.event.tap")
            }

            // Recreates the activity, then opens the support contact from UserUtils.
            MENU_ITEM_APP_SUPPORT -> {
                hapticFeedBack(view, 1)
                if (homeViewModel.homeData?.isLoggedIn == true) {
                    requireActivity().recreate()
                    navigateAppSupportScreen()

                } else {
                    launchSignInFlow {
                        if (it.resultCode == Activity.RESULT_OK) {
                            requireActivity().recreate()
                            navigateAppSupportScreen()

                        }
                    }
                }
            }


        }
    }

    private fun navigateAppSupportScreen() {
        UserUtils.contactSupport(requireContext())
    }

    // Notification Permission ========>>
    private var notificationPermissionAsked = false

    /**
     * Registered as a field because registerForActivityResult must be called before the fragment
     * is created. A denial on API 33+ shows the rationale when the system allows one and the
     * settings dialog otherwise; any denial records push opt-out, and a grant records opt-in.
     * notificationPermissionAsked belongs to this fragment instance, so although the home data
     * observer calls askNotificationPermission on each update, the request is launched at most
     * once per instance.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            Timber.d("setDevicePushOptIn::::isGranted  " + isGranted.toString())
            if (!isGranted) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        showNotificationPermissionRationale()
                    } else {
                        Timber.d("setDevicePushOptIn::::  false")
                        Dialogs.showSettingDialog(requireContext())
                    }
                    WebEngage.get().user().setDevicePushOptIn(false)
                }
                WebEngage.get().user().setDevicePushOptIn(false)
            } else {
                WebEngage.get().user().setDevicePushOptIn(true)
            }
        }


    /**
     * Below API 33 neither a request nor an opt-in call is made here.
     */
    fun askNotificationPermission() {
        Timber.d("askNotificationPermission:::: ")
        // This is only necessary for API 33 and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                // notifications are already allowed
                WebEngage.get().user().setDevicePushOptIn(true)
            } else if (!notificationPermissionAsked) {
                // Set before launching, so later home data updates do not start a second request.
                notificationPermissionAsked = true
                notificationPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * OK asks for the permission again; Cancel only closes the dialog.
     */
    private fun showNotificationPermissionRationale() {
        Timber.d("showNotificationPermissionRationale:::: ")
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_Material3)
            .setTitle(getString(R.string.alert))
            .setMessage(getString(R.string.notification_permission_is_required_to_show_notification))
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                Timber.d("setPositiveButton::::  false")
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()

    }

    // Notification Permission ========>>

    fun refreshCoins() {
        // Fetches the coin balance for seniors. The result arrives in the coinBalance observer,
        // which stores it and updates the main view model.
        if (isSeniorCitizen) {
            homeViewModel.fetchCoins()
        }
    }

    /**
     * Reads the active coins through the main view model without a new balance fetch; the home
     * data observer calls this on every update.
     */
    fun updateCoins() {
        if (isSeniorCitizen) {
            mainViewModel.getActiveCoins()
        }
    }

    /**
     * Used as the remote config callback in the home data observer, so updated config is followed
     * by a home data refresh.
     */
    fun refreshHomeData() {
        homeViewModel.refreshHomeData()
    }

}
