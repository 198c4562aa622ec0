/*
 * Hosts the app's bottom-navigation shell: it wires the nav host to the bottom bar, runs the
 * remote-config start flow on create and again after a long stay in the background, and reacts to
 * view-model LiveData for user details, tenant data, coin claims and invites. Tenant data and user
 * details form a chain: a successful tenant fetch requests user details, and a successful
 * user-details result checks the blacklist and then the tenant session. A destination listener
 * keeps the checked tab, the bar's visibility and the system navigation bar colour in step with
 * the current screen. Razorpay checkout results arrive here and are split between the card
 * add-money path, which depends on the stored orderResponse, and the club purchase, upgrade, renew
 * and trial paths, which depend on flags held by PlanViewModel.
 */
package com.qualavio.senior

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.AnalyticsHelper.Companion.trackEvent
import com.qualavio.senior.databinding.ActivityMainBinding
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.features.cards.senior.network.Data
import com.qualavio.senior.features.cards.senior.network.PaymentNotify
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.cards.senior.payment.PaymentResultActivity
import com.qualavio.senior.features.clubMembership.viewModel.PlanViewModel
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.coins.ui.activity.CoinsAnimationActivity
import com.qualavio.senior.features.events.allevents.list.composeUI.DateSelectorViewModel
import com.qualavio.senior.features.home.HomeFragment
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.ui.common.BaseActivity
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.UserUtils.isMembershipValid
import com.qualavio.senior.utilities.UserUtils.isSeniorCitizen
import com.qualavio.senior.utilities.UserUtils.isUpgradePlan
import com.qualavio.senior.utilities.UserUtils.isUserHasCard
import com.qualavio.senior.utilities.UserUtils.isUserLoggedIn
import com.qualavio.senior.utilities.UserUtils.membershipData
import com.qualavio.senior.utilities.UserUtils.user
import com.qualavio.senior.utilities.UserUtils.userEmail
import com.qualavio.senior.utilities.UserUtils.userId
import com.qualavio.senior.utilities.UserUtils.userMobile
import com.qualavio.senior.utilities.Utils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.initRemoteConfig
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.ui.BackgroundUtils
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

/**
 * Implements PaymentResultWithDataListener so checkout callbacks land here. Each callback first
 * forwards to paymentResultWithDataListener when a screen has set one, and only then runs its own
 * handling.
 */
class MainActivity : BaseActivity(), PaymentResultWithDataListener {

    lateinit var binding: ActivityMainBinding
    /**
     * The view models come from Koin's viewModel delegate and are scoped to this activity.
     * viewModel and mainViewModel are internal so other classes in the module can reach them
     * through the activity.
     */
    internal val viewModel: ProfileViewModel by viewModel()
    private val cardViewModel: CardViewModel by viewModel()
    private val coinsViewModel: CoinsViewModel by viewModel()
    private val planViewModel: PlanViewModel by viewModel()
    internal val mainViewModel: MainViewModel by viewModel()

    private lateinit var navView: BottomNavigationView
    /**
     * The latest order emitted by createOrder. onPaymentSuccess takes the card path only when this
     * is non-null, and clears it afterwards. onPaymentError leaves it set, so a retry can still
     * read its amount.
     */
    private var orderResponse: OrderResponse? = null
    /**
     * Set after the payment result screen returns code 4 and a new order is requested. The
     * createOrder observer reads it to decide whether the next order should relaunch payment.
     */
    private var retry = false
    /**
     * Set by a screen that needs checkout results as well. It is called before this activity's own
     * handling of success and error.
     */
    var paymentResultWithDataListener: PaymentResultWithDataListener? = null
    /**
     * Used only for a non-senior retry after result code 4. While it is null, that retry requests
     * no new order.
     */
    var selectedSeniorUserId: String? = null

    /**
     * Opened lazily on first access. In this class it only holds the time of the last pause.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        this.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
    }

    private val lastBackgroundTimeKey = "lastBackgroundTime" // Key for timestamp
    /**
     * The timestamp is written on every pause, including when another activity covers this one,
     * such as the payment result screen. apply() writes the value asynchronously.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Record the time when the app goes into the background
        sharedPreferences.edit().putLong(lastBackgroundTimeKey, System.currentTimeMillis()).apply()
    }

    /**
     * Every path removes the stored timestamp, so a later resume without a new pause cannot reuse
     * an old value. Every path also leaves zoomMeetingIsRunning false; the restart branch is
     * reached only when it is already false. Example: paused at 10:00:00 and resumed at 10:16:00
     * gives 960000 ms, which is above 900000, so the start flow runs again unless a zoom meeting
     * was flagged as running.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Check if we have a last background time and the app is coming to the foreground after a time period
        val lastBackgroundTime = sharedPreferences.getLong(lastBackgroundTimeKey, 0)
        if (lastBackgroundTime != 0L) {
            val currentTime = System.currentTimeMillis()
            val timeInBackground =
                currentTime - lastBackgroundTime // Time spent in background in milliseconds
            // The Int value 900000 is widened to Long when it is compared with timeInBackground.
            val fifteenMinutesInMillis = 15 * 60 * 1000
            // Call your splash flow logic only if the time in background is more than 15 minutes (900000 ms)
            if (timeInBackground > fifteenMinutesInMillis) {
                if (!mainViewModel.zoomMeetingIsRunning) {
                    // Clearing the cached tenant response means the user-details observer skips
                    // its blacklist and session check until a new tenant response is stored.
                    mainViewModel.tenantResponsePerSession = null
                    startFlow()
                    sharedPreferences.edit().remove(lastBackgroundTimeKey).apply()
                } else {
                    sharedPreferences.edit().remove(lastBackgroundTimeKey).apply()
                    setZoomMeetingIsRunning(false)
                }
            } else {
                // Clear the background timestamp
                sharedPreferences.edit().remove(lastBackgroundTimeKey).apply()
                setZoomMeetingIsRunning(false)
            }
        }
        else{
            sharedPreferences.edit().remove(lastBackgroundTimeKey).apply()
            setZoomMeetingIsRunning(false)
        }


    }
    fun setZoomMeetingIsRunning(running: Boolean) {
        mainViewModel.zoomMeetingIsRunning = running
    }

    /**
     * onPause has already written a timestamp before destruction. Removing it here means a fresh
     * instance resumes with 0 and does not restart the flow.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy")
        sharedPreferences.edit().remove(lastBackgroundTimeKey).apply()
        setZoomMeetingIsRunning(false)
    }

    /**
     * initRemoteConfig reports the config through a callback. handleRemoteConfig is then launched
     * in lifecycleScope, so it is cancelled if the activity is destroyed. The flow runs once from
     * onCreate and again from onResume after more than 15 minutes in the background.
     */
    private fun startFlow() {
        Timber.d("startFlow")
        initRemoteConfig { remoteConfig ->
            lifecycleScope.launch {
                handleRemoteConfig(this@MainActivity, remoteConfig)
            }
        }
    }

    /**
     * binding must be inflated before setupNavigation, which reads binding.navView.
     * fromLoginScreen is set before startFlow so the flow can see it. The observers registered
     * below stay bound to this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Let the window draw the system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app always uses the light theme, whatever the system night mode is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        title = ""
        setupNavigation()
        // A missing extra gives false, which is the value startActivity also sends by default.
        mainViewModel.fromLoginScreen = intent.getBooleanExtra(AFTER_LOGIN, false)
        setupFirebaseMessaging()
        startFlow()
        // The home menu collector is attached only if HomeFragment is already the primary
        // navigation fragment at this point in onCreate. launchWhenStarted suspends collection
        // while the activity is stopped.
        val frag =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
        val navController = frag?.navController
        val destination = navController?.currentDestination

        if (frag != null && destination != null) {
            val currentFragment = frag.childFragmentManager.primaryNavigationFragment
            if (currentFragment != null && currentFragment is HomeFragment) {
                lifecycleScope.launchWhenStarted {
                    mainViewModel.menuItems.collect(HomeMenuCollector(this@MainActivity))
                }
            }
        }

        // getContentIfNotHandled makes each event run once, even when the observer is attached
        // again. The success path needs both the data and tenantResponsePerSession to be non-null.
        // A blacklisted number shows the blacklist dialog and stops; otherwise checkTenantSession
        // runs in lifecycleScope.
        mainViewModel.getUserDetailsMain.observe(this) { event ->
            val it = event.getContentIfNotHandled() ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        mainViewModel.tenantResponsePerSession?.let { el ->
                            Timber.d("getTenantLiveData data::::  " + el.config)
                            val isBlacklisted = mainViewModel.isNumberBlacklisted(el)
                            Timber.d("getTenantLiveData isBlacklisted::::  $isBlacklisted")
                            if (isBlacklisted) {
                                Dialogs.showBlacklistedDialog(this, userMobile())
                                return@observe
                            }
                            lifecycleScope.launch {
                                checkTenantSession(this@MainActivity)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    // A statusCode of -1 is treated as having no network and shows the no-internet
                    // snackbar. Any other error shows the generic toast.
                    if (it.statusCode != null && it.statusCode == -1) {
                        binding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                    } else {
                        Toast.makeText(this, R.string.something_gone_wrong, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                else -> Unit
            }
        }

        // A successful tenant fetch requests the current user's details. That result arrives
        // through getUserDetailsMain above, which continues the chain.
        mainViewModel.getTenantLiveData.observe(this) { event ->
            val it = event.getContentIfNotHandled() ?: return@observe
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        mainViewModel.fetchUserDetails(this, userId())
                    }
                }

                Status.ERROR -> {
                    Timber.d("fetchTenetData ERROR  ")
                    Timber.d("fetchTenetData ERROR  " + it.statusCode)
                    if (it.statusCode != null && it.statusCode == -1) {
                        binding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                    } else if (it.statusCode != null && it.statusCode == 422) {
                        Timber.d("fetchTenetData response  $it")
                        val errorType = it.message
                        Timber.d("fetchTenetData errorType  $errorType")
                        if (errorType == "TIME_MISMATCH") {
                            Dialogs.TimeSyncErrorDialog(this) {
                                retryTimeSync(this)
                            }
                        } else {
                            Toast.makeText(this, R.string.something_gone_wrong, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(this, R.string.something_gone_wrong, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                else -> Unit
            }
        }

        // While a fragment is handling the claim, the observer returns before calling
        // getContentIfNotHandled. The event is therefore left unconsumed.
        mainViewModel.getCheckAndClaimCoins.observe(this) {
             if (coinsViewModel.handlingClaimInFragment) return@observe
            Timber.d("getCheckAndClaimCoins  response::: :: $it ")
            it.getContentIfNotHandled()?.let {
                if (it.isNotEmpty()) {
                    val context: Context = this
                    playSound(context, R.raw.coins_homescreen)
                    // Each result's coins value becomes an Int, and a null result or null coins
                    // becomes 0. For example, results holding 5.0 and null give [5, 0].
                    AppUtils.showCoinsEarnedToast(context, it.map { res -> res?.coins?.toInt() ?: 0 })


                }
                // This runs for every unhandled result, empty ones included. It refreshes the
                // coins on HomeFragment for senior citizens and then calls checkForInvites, whose
                // answer arrives in getUserInvitationsLiveData.
                val frag =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
                val navController = frag?.navController
                val destination = navController?.currentDestination

                if (frag != null && destination != null) {
                    val currentFragment = frag.childFragmentManager.primaryNavigationFragment
                    if (currentFragment != null && currentFragment is HomeFragment) {
                        if (isSeniorCitizen()) {
                            currentFragment.updateCoins()
                        }
                    }
                }
                mainViewModel.checkForInvites()
            }
        }

        // Only the first invite is used. A non-empty list whose first owner id is null or blank
        // opens nothing. An empty or null list hands control to HomeFragment's delayed-auth or
        // deep-link handling instead.
        mainViewModel.getUserInvitationsLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // getInvitations success and its a valid invite for connect Button
                val inviteDetail = list[0]
                val id = inviteDetail.owner?._id
                if (id != null && id.isNotBlank()) {
                    val relationRequestedBy = inviteDetail.owner?.last_name
                    val bundle = Bundle()
                    // These argument keys are what the invite bottom sheet destination receives.
                    // The name is the owner's first name and last name joined by a space.
                    bundle.putString("arg_board", inviteDetail.board.toString())
                    bundle.putString(
                        "arg_user_name",
                        inviteDetail.owner?.first_name + " " + relationRequestedBy
                    )
                    bundle.putString(
                        "arg_user_pic",
                        inviteDetail.owner?.profile_pic_url.toString()
                    )
                    bundle.putString("arg_relation", inviteDetail.relation)
                    bundle.putString("mobile", userMobile())
                    val navController = findNavController(R.id.nav_host_fragment_activity_main)
                    navController.navigate(R.id.bottomsheetSeniorInviteFragment, bundle)
                }
            } else {
                val frag =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
                val navController = frag?.navController
                val destination = navController?.currentDestination

                if (frag != null && destination != null) {
                    val currentFragment = frag.childFragmentManager.primaryNavigationFragment
                    if (currentFragment != null && currentFragment is HomeFragment) {
                        // With delayed force-auth pending, a user with a card gets a touch
                        // listener whose callback is onDelayedAuthDone, and the flag is cleared at
                        // once. A user without a card goes straight to deep-link handling and the
                        // flag stays set.
                        if (currentFragment.delayedForceAuth) {
                            if (isUserHasCard()) {
                                MainApplication.get()
                                    .setupTouchListener(this, true) {
                                        currentFragment.onDelayedAuthDone()
                                    }
                                currentFragment.delayedForceAuth = false
                            } else {
                                currentFragment.deepLinkHandling()
                            }
                        } else {
                            currentFragment.deepLinkHandling()
                        }
                    }
                }
            }

        }

        // A logged-in senior whose event-completion flag is set claims coins for the stored event
        // id. The result comes back through getCheckAndClaimCoinsOnHome, which clears the event
        // data when coins were granted.
        if (isUserLoggedIn() && isSeniorCitizen()) {
            Timber.d("getEventCompleted::::  " + getEventCompleted())
            Timber.d("getCompletedEventId::::  " + getCompletedEventId())
            if (getEventCompleted()) {
                coinsViewModel.checkAndClaimCoinsOnHome(true,getCompletedEventId())
            }
        }
        // Preloads Razorpay checkout resources so that a later checkout opens without loading them
        // first.
        Checkout.preload(applicationContext)

        // Keeps the latest order for onPaymentSuccess and onPaymentError. When retry was set by a
        // result-code-4 return, the new order is handed straight to Utils.addMoneyInSelfAccount
        // and retry is cleared, so the next order does not relaunch payment on its own; it is
        // marked handled, so the load-money screen's observer does not open it a second time. A
        // missing amount is sent as 0.0.
        cardViewModel.createOrder.observe(this) {
            this.orderResponse = it
            if (retry) {
                Utils.addMoneyInSelfAccount(this, orderResponse?.order_id.toString(), orderResponse?.amount ?: 0.0)
                orderResponse?.handled = true
                retry = false
            }
        }

        // The server's answer to the payment data posted in onPaymentSuccess is handled by
        // onPostPaymentData.
        cardViewModel.postPaymentData.observe(this) {
            onPostPaymentData(it)
        }


        // Only the first entry's coin amount is shown in the full-screen congratulations. Here
        // list is a lambda, so each list() call maps the results again.
        coinsViewModel.getCheckAndClaimCoinsLiveData.observe(
            this,
            Observer { event ->
                event.getContentIfNotHandled()?.let {
                    if (it.isNotEmpty()) {
                        val context: Context = this
                        playSound(context, R.raw.coins_homescreen)
                        val list = { it.map { res -> res?.coins?.toInt() ?: 0 } }

                        Timber.d("coins gained::: :: $list ")
                        Timber.d("coins gained::: :: ${list()[0]} ")
                        Timber.d("coins gained::: :: $list ")
                        Dialogs.showFullScreenCoinsCongrats(
                            this,
                            list()[0].toString(),
                            findNavController(R.id.nav_host_fragment_activity_main)
                        )
                    }
                }
            }
        )

        // Coins granted on home show a toast and clear the stored event data. getActiveCoins runs
        // for every unhandled event, including an empty result.
        coinsViewModel.getCheckAndClaimCoinsOnHome.observe(
            this,
            Observer { event ->
                Timber.d("getCheckAndClaimCoins  response::: :: $event ")
                event.getContentIfNotHandled()?.let {
                    if (it.isNotEmpty()) {
                        val context: Context = this
                        playSound(context, R.raw.coins_homescreen)
                        AppUtils.showCoinsEarnedToast(context, it.map { res -> res?.coins?.toInt() ?: 0 })
                        DataStore.clearEventData()
                    }
                    mainViewModel.getActiveCoins()
                }
            }
        )

        // Pending animation values are read once and then stored as empty, so the animation does
        // not replay on the next onCreate.
        if (UserUtils.isFeatureEnabled(Features.REWARDS)) {
            val animationValues = DataStore.getCoinsAnimationValues()
            if (animationValues.isNotEmpty()) {
                CoinsAnimationActivity.start(this, animationValues)
                DataStore.setCoinsAnimationValues(emptyList(), false)
            }
        }
    }

    /**
     * The token request is asynchronous. A failed request is only logged. A token that arrives is
     * registered with WebEngage, tracked as valid or not, and sent with sendFcmToken in
     * lifecycleScope. The topic unsubscribe does not wait for the token and runs whatever the
     * result is.
     */
    private fun setupFirebaseMessaging() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d(
                        "Fetching FCM registration token failed::::  " + task.exception
                    )
                    return@OnCompleteListener
                }

                val token = task.result
                WebEngage.get().setRegistrationID(token)
                trackEvent(
                    "login.token.available", JSONObject().put("valid",!token.isNullOrEmpty())
                )

                lifecycleScope.launch { sendFcmToken(this@MainActivity, token) }
            }
        )
        FirebaseMessaging.getInstance().unsubscribeFromTopic("unknownuser")
    }

    /**
     * Reads the event-completion flag from the "event_time_preferences" file. It returns false
     * when the flag was never written.
     */
    private fun getEventCompleted(): Boolean {
        val prefs = MainApplication.applicationContext().getSharedPreferences("event_time_preferences", Context.MODE_PRIVATE)
        return prefs.getBoolean("KEY_EVENT_COMPLETION_NOTIFIED", false)
    }

    /**
     * Returns an empty string when no meeting event id is stored.
     */
    private fun getCompletedEventId(): String {
        val prefs = MainApplication.applicationContext().getSharedPreferences("event_time_preferences", Context.MODE_PRIVATE)
        return prefs.getString("MEETING_EVENT_UID", null) ?: ""
    }


    /**
     * setupWithNavController is called first, and the custom item-selected listener then replaces
     * its default selection handling, so each tab goes through its own navigate method. Returning
     * true marks the tapped item as selected. The card tab is removed only when featureFlags.card
     * is explicitly false; a null flag set keeps it. Removing the item shifts the positions of
     * later items, and setupNavigationTab uses those positions.
     */
    private fun setupNavigation() {
        navView = binding.navView
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        navView.setupWithNavController(navController)
        if (FeatureFlags.featureFlags?.card == false) {
            navView.menu.removeItem(R.id.navigation_card)
        }
        // Reselecting a tab does nothing
        navView.setOnItemReselectedListener { }
        navView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    DateSelectorViewModel.resetLoadedEvents()
                    trackEvent("home.tab.tap")
                    navigateToHome()
                }

                R.id.navigation_card -> {
                    MainApplication.get().setCheckBiometrics(true)
                    DateSelectorViewModel.resetLoadedEvents()
                    trackEvent("card.tab.tap")
                    navigateToCard()
                }

                R.id.navigation_events -> {
                    navController.navigate(R.id.navigation_events)
                    trackEvent("event.tab.tap")
                }

                R.id.navigation_offers -> {
                    DateSelectorViewModel.resetLoadedEvents()
                    navigateToProfile()
                }
            }
            true
        }


        // Every destination change records lastDestination, which is used to restore the tab after
        // a cancelled sign-in. On home, the first arrival after the splash screen only clears
        // fromSplashScreen. Later arrivals run the coin claim, user meta fetch and membership
        // fetch for senior citizens.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            lastDestination = destination.id
            setNavBarPosition(destination.id)
            if (destination.id == R.id.navigation_home) {
                Timber.d("fromSplashScreen ${mainViewModel.fromSplashScreen}")
                if (mainViewModel.fromSplashScreen){
                    mainViewModel.fromSplashScreen = false
                }
                else if (isSeniorCitizen()){
                    coinsViewModel.checkAndClaimCoinsOnHome()
                    mainViewModel.getUserMeta(this)
                    mainViewModel.getCurrentMembership(this)
                }
            }
        }
    }

    /**
     * Maps a destination to a checked tab position and to the bar's visibility. A destination not
     * listed here leaves the bar unchanged, and an id of 0 matches no branch. After the mapping,
     * the system navigation bar styling is chosen by whether the bottom bar ended up visible.
     */
    private fun setNavBarPosition(destination: Int) {
        when (destination) {
            R.id.navigation_home -> {
                setupNavigationTab(0)
            }

            R.id.navigation_events -> {
                setupNavigationTab(1)
            }

            R.id.navigation_store -> {
                setupNavigationTab(0)
                // No branch here sets the reselect listener back, so it stays installed after the
                // user leaves these destinations. The check compares the item's string form,
                // uppercased, with HOME.
                navView.setOnItemReselectedListener {
                    if (it.toString().uppercase(Locale.getDefault()) == HOME) {
                        findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_home)
                    }
                }
            }

            R.id.navigation_offers -> {
                setupNavigationTab(0)
            }

            R.id.navigation_card -> {
                setupNavigationTab(2)
            }

            R.id.homeCardFragment,
            R.id.passbookFragment,
            R.id.seniorCitizenVerifyFragment,
            R.id.loadMoneyInCardFragment,
            R.id.paymentSuccessFragment,
            R.id.aadharOtpFragment,
            R.id.captchaCodeVerifyFragment,
            R.id.paymentFailFragment,
            R.id.aadharDetailsFragment,
            R.id.cardLockFragment,
            R.id.cardUnlockFragment,
            R.id.cardDeliveryDetailsFragment,
            R.id.viewCardLimitsFragment,
            R.id.childCardHomeFragment,
            R.id.childInviteMessageFragment,
            R.id.childCongratulationsFragment,
            R.id.childSeniorVerifyFragment,
            R.id.yourFamilyFragment,
            R.id.seniorIsAlreadyOnCardFragment -> setupNavigationTab(2)

            R.id.profileFragment -> {
                // For QUALAVIO_US the profile tab is the last menu item. Otherwise it is position 3.
                if (FeatureFlags.tenantName.toString().contentEqualsIgnoreCase("QUALAVIO_US")) {
                    // Example: a menu with five items gives position 4.
                    setupNavigationTab(binding.navView.menu.size() - 1)
                } else {
                    setupNavigationTab(3)
                }
            }

            R.id.gameFragment,
            R.id.digigoldFragment,
            R.id.jobFragment,
            R.id.entertainmentFragment,
            R.id.travelFragment,
            R.id.digigoldWalletFragment,
            R.id.coinsHomeFragment,
            R.id.coinsRewardListFragment,
            R.id.allBlogsFragment,
            R.id.imageRestoreHomeFragment,
            R.id.imageRestoreGalleryFragment,
            -> {
                setupNavigationTab(0)
                navView.setOnItemReselectedListener {
                    if (it.toString().uppercase(Locale.getDefault()) == HOME) {
                        findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_home)
                    }
                }
            }

            //GOLD
            R.id.digiGoldSplashFragment,
            R.id.buyGoldFragment,
            R.id.sellGoldFragment,
            R.id.otpSellFragment,
            R.id.nameYourGoalFragment,
            R.id.sipInstallmentListFragment,
            R.id.nomineeDetailsFragment,
            R.id.enterSavingAmountFragment,
            R.id.planToAchieveGoalFragment,
            R.id.addBankAccountFragment,
            R.id.transactionsDetailsFragment,
            R.id.bankListFragment,
            R.id.claimGoldFragment,
            R.id.sipSuccessFragment,
            R.id.digiGoldHelpFragment,
            R.id.successfullyNomineeDetailsUpdatedFragment,
            R.id.digiGoldSuccessFragment,
            R.id.digigoldTransactionsFragment,
            R.id.panCardFragment,
            R.id.transactionFailedFragment -> binding.navView.visibility = View.GONE

            R.id.membershipPlanDetailsFragment -> {
                setupNavigationTab(0)
                navView.setOnItemReselectedListener {
                    if (it.toString().uppercase(Locale.getDefault()) == HOME) {
                        findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_home)
                    }
                }
            }

            R.id.productSoldOutFragment,
            R.id.successRedemptionRewardsFragment,
            R.id.failureRedemptionRewardsFragment -> binding.navView.visibility = View.GONE

            R.id.referHomeFragment,
            R.id.coinProductDetailsFragment,
            R.id.eventGameFragment,
            R.id.coinPassbook,
            R.id.eventSessionFragment,
            R.id.serviceDetailsFragment,
            R.id.bbpsFragment -> binding.navView.visibility = View.GONE

            R.id.contactSupportFragment,
            R.id.contactSupportMembershipFragment,
            R.id.contactSupportMembershipFragment2,
            R.id.webviewFragment,
            R.id.giftMembershipFragment,
            R.id.youtubeWebviewFragment,
            R.id.imageRestoreIntroFragment,
            R.id.imageRestoreResultFragment,
            R.id.cardStepsFragment,
            R.id.membershipSuccessFragment,
            R.id.membershipSuccessFragment2,
            R.id.membershipIntroFragment,
            R.id.membershipIntroFragment2,
            R.id.membershipIntroFragment3,
            R.id.fillClubMembershipDetailsFragment,
            R.id.membershipCardDetailsFragment,
            R.id.cardSelectGenderFragment,
            R.id.cardEnterDobFragment,
            R.id.cardEnterNameFragment,
            R.id.helloFragment,
            R.id.noInternetFragment2,
            R.id.panAuthErrorFragment2,
            R.id.confirmPanFragment,
            R.id.enterPanFragment,
            R.id.enterAddressFragment,
            R.id.editProfileFragment2,
            R.id.confirmDeliveryAddressFragment,
            R.id.otherServiceFragment,
            R.id.conciergeFragment,
            R.id.scanQRCodeWebviewFragment,
            R.id.cardOnboardingPreviewFragment,
            R.id.cardOnboardingInstructionFragment,
            R.id.newCardOnboardingFragment,
            R.id.membershipDetailsFragment,
            R.id.setupSipFragment,
            R.id.currentSipListFragment,
            R.id.VCipFullKycFragment,
            R.id.VCipFullKycFragment2
            -> binding.navView.visibility = View.GONE
        }

        val decorView = window.decorView
        // With the bottom bar visible, the system bar colour is always background_color. The
        // image-restore home and gallery screens and membershipCancellation get a transparent
        // bottom bar, plus bottom padding equal to the system navigation bar height so that
        // content clears it. Every other visible-bar screen resets the padding to 0.
        if (binding.navView.visibility == View.VISIBLE) {
            BackgroundUtils.setNavigationBarSettingsMainActivity(this, R.color.background_color)

            when (destination) {
                R.id.imageRestoreHomeFragment, R.id.imageRestoreGalleryFragment,
                R.id.membershipCancellation -> {
                    navView.setBackgroundResource(R.color.transparent)
                    decorView.setPadding(0, 0, 0, BackgroundUtils.getNavigationBarHeight(this))
                }
                else -> {
                    navView.setBackgroundResource(R.color.background_color)
                    decorView.setPadding(0, 0, 0, 0)
                }
            }

        } else {
            // With the bottom bar hidden, the listed screens set their own system bar colour.
            // imageRestoreResultFragment instead hides the system navigation with the
            // systemUiVisibility flag and removes the padding. Any other screen keeps the styling
            // it already had.
            when (destination) {
                R.id.referHomeFragment,
                R.id.coinPassbook,
                R.id.profileFragment,
                R.id.membershipDetailsFragment,
                R.id.coinAllTabFragment,
                R.id.eventGameFragment,
                R.id.eventSessionFragment -> BackgroundUtils.setNavigationBarSettingsMainActivity(
                    this, R.color.primaryColor
                )

                R.id.serviceDetailsFragment, R.id.bbpsFragment -> BackgroundUtils.setNavigationBarSettingsMainActivity(
                    this, R.color.profile_box
                )

                R.id.membershipSuccessFragment, R.id.membershipSuccessFragment2, R.id.coinProductDetailsFragment -> BackgroundUtils.setNavigationBarSettingsMainActivity(
                    this, R.color.background_color
                )

                R.id.imageRestoreResultFragment -> {
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    navView.setBackgroundResource(R.color.transparent)
                    decorView.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Called through BaseActivity so that screens can show or hide the bottom bar directly.
     */
    override fun setupNavigationBarVisibility(visible: Boolean) {
        if (visible) {
            binding.navView.visibility = View.VISIBLE
        } else {
            binding.navView.visibility = View.GONE
        }
    }

    companion object {
        private const val HOME = "HOME"
        const val AFTER_LOGIN = "afterLogin"

        /**
         * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes its
         * only root. afterLogin is read back in onCreate into mainViewModel.fromLoginScreen.
         */
        fun startActivity(context: Context, afterLogin: Boolean = false) {
            context.startActivity(
                Intent(context, MainActivity::class.java)
                    .also {
                        it.putExtra(AFTER_LOGIN, afterLogin)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
            )
        }

    }

    /**
     * Uses the generated home-to-membership-intro action. type is "upgrade" or "card" from
     * navigateToCard.
     */
    private fun openClubIntro(type: String) {
        val alertNavController = findNavController(R.id.nav_host_fragment_activity_main)
        val action = NavGraphHomeDirections.actionNavigationHomeToMembershipIntroFragment(type)
        alertNavController.navigate(action)
    }

    /**
     * 0 means no destination has been recorded yet. setNavBarPosition ignores that value.
     */
    private var lastDestination: Int = 0
    fun navigateToHome() {
        // Clear the back stack up to the start destination
        val opts = findNavController(R.id.nav_host_fragment_activity_main).graph.startDestinationId
        // Popping up to the graph's start destination inclusively before navigating leaves home as
        // the only entry, so pressing back from it exits the graph.
        findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.navigation_home,
            null, NavOptions.Builder()
                .setPopUpTo(opts, true)
                .build()
        )
    }

    /**
     * Not logged in: sign in, then retry on RESULT_OK, or restore the previous tab otherwise. Not
     * a senior citizen: open yourFamilyFragment. A senior with a card goes to homeCardFragment
     * with the biometric check set. With a valid membership, an upgrade plan opens the "upgrade"
     * intro only when planId is non-null, a RECURRING_CLUB_TRIAL_MEMBER sees the free-trial
     * dialog, and everyone else enters card registration. Without a valid membership, the "card"
     * intro opens.
     */
    private fun navigateToCard() {
        val alertNavController = findNavController(R.id.nav_host_fragment_activity_main)
        if (isUserLoggedIn()) {
            if (isSeniorCitizen()) {
                if (isUserHasCard()) {
                    MainApplication.get().setCheckBiometrics(true)
                    alertNavController.navigate(R.id.homeCardFragment)
                } else {
                    if (isMembershipValid()) {
                        if (isUpgradePlan()) {
                            membershipData()?.planId?.let {
                                openClubIntro("upgrade")
                            }
                        } else {
                            membershipData()?.let {
                                it.membershipType?.let {
                                    if (it.contentEqualsIgnoreCase("RECURRING_CLUB_TRIAL_MEMBER")) {
                                        Dialogs.freeTrialDialogForCard(this)
                                        return
                                    }
                                }
                            }
                            alertNavController.navigate(R.id.nav_graph_senior_card_register)
                        }
                        return
                    } else {
                        openClubIntro("card")
                    }

                }
            } else {
                alertNavController.navigate(R.id.yourFamilyFragment)
            }
        } else {
            // Calls itself again after a successful sign-in, so the checks above are re-run
            // against the new user state.
            launchSignInFlow { it ->
                if (it.resultCode == Activity.RESULT_OK) {
                    navigateToCard()
                } else {
                    if (lastDestination != 0) {
                        setNavBarPosition(lastDestination)
                    }
                }
            }
        }
    }

    /**
     * A cancelled sign-in restores the tab for lastDestination. When that value is still 0, no
     * branch matches and the bar stays as it is.
     */
    private fun navigateToProfile() {
        trackEvent("profile.tab.tap")
        if (isUserLoggedIn()) {
            findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.action_global_nav_graph_profile)
        } else {
            launchSignInFlow {
                if (it.resultCode == Activity.RESULT_OK) {
                    findNavController(R.id.nav_host_fragment_activity_main).navigate(R.id.action_global_nav_graph_profile)
                } else {
                    setNavBarPosition(lastDestination)
                }
            }
        }
    }

    /**
     * WebEngage notification callbacks are unregistered after every back press, once the default
     * back handling has run.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        MainApplication.get().unregisterWebEngageNotificationCallbacks()

    }

    /**
     * Acts only while HomeFragment is the primary fragment, and then refreshes data, handles a
     * password deep link and asks for notification permission, in that order.
     */
    fun updateChildHomeUI() {
        val frag =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment?
        val navController = frag?.navController
        val destination = navController?.currentDestination

        if (frag != null && destination != null) {
            val currentFragment = frag.childFragmentManager.primaryNavigationFragment
            if (currentFragment != null && currentFragment is HomeFragment) {
                currentFragment.refreshHomeData()
                currentFragment.handleDeeplinkWithPassword()
                currentFragment.askNotificationPermission()
            }
        }
    }

    /**
     * Position 2 is treated as the card tab, which matches the card screens in setNavBarPosition.
     */
    override fun setupCardTab() {
        binding.navView.menu.getItem(2).isChecked = true
        binding.navView.visibility = View.VISIBLE
    }

    /**
     * pos must be below the menu's size, because getItem indexes the current items. The call also
     * makes the bar visible.
     */
    private fun setupNavigationTab(pos: Int) {
        binding.navView.menu.getItem(pos).isChecked = true
        binding.navView.visibility = View.VISIBLE
    }

    /**
     * The card path needs a stored order and non-null paymentData. The signature, order id and
     * payment id come from paymentData.data through optString, which gives an empty string when a
     * key is missing. Email and contact fall back to the user's profile when checkout gives none.
     * Only non-seniors see the result screen here. Clearing orderResponse sends a later success
     * without a new order to the club branch.
     */
    override fun onPaymentSuccess(p0: String?, paymentData: PaymentData?) {
        paymentResultWithDataListener?.onPaymentSuccess(p0, paymentData)
        Timber.d("payment1231 paymentId::::  " + paymentData?.paymentId)
        val isCardAddMoneyPayment = orderResponse != null && paymentData != null
        Timber.d("payment1231 cod1::::  $isCardAddMoneyPayment")
        if (orderResponse != null && paymentData != null) {
            Timber.d("payment check onPaymentSuccess::::  ")
            val data = Data(
                paymentData.data.optString("razorpay_signature"),
                paymentData.data.optString("razorpay_order_id"),
                paymentData.data.optString("razorpay_payment_id")
            )
            val paymentNotify = PaymentNotify(
                orderResponse!!.amount, data, orderResponse!!.order_id,
                paymentData.paymentId, paymentData.signature,
                paymentData.userEmail ?: userEmail(),
                paymentData.userContact ?: userMobile()
            )
            // The notification is posted to the order's own callback URL. The answer is delivered
            // to the postPaymentData observer.
            cardViewModel.postPaymentData(orderResponse!!.checkout_callback_url, paymentNotify)
            if (!isSeniorCitizen()) {
                openPaymentResultActivityForResult(true, paymentNotify.amount)
            }
            trackEvent(
                "card.addmoney.success", JSONObject()
                    .put("amount", orderResponse?.amount)
            )
            orderResponse = null

        } else {
            Timber.d("payment1231 clubPaymentProcessing::::  " + planViewModel.clubPaymentProcessing)
            // The flag resets and the navigation run inside Handler().post, which queues them on
            // this thread's looper until the callback has returned. Renew, trial and plain join
            // each choose an event name. A trial with a code sends only that code, not the plan
            // payload.
            if (planViewModel.clubPaymentProcessing) {
                val payload =
                    JSONObject().put("plan", planViewModel.selectedPlanId)
                        .put("plan-name", planViewModel.planName).put("mobile", userMobile())
                        .put("name", user().name)
                val paymentId = paymentData?.paymentId
                Handler().post {
                    planViewModel.clubPaymentProcessing = false
                    MainApplication.get().setPaymentProcess(false)
                    Timber.d("payment1231  membershipPaymentSuccess call")

                    planViewModel.membershipPaymentSuccess(paymentId)
                    DataStore.saveSubscriptionIdDiscovery(null)
                    DataStore.saveSubscriptionIdExperia(null)
                    if (planViewModel.clubRenewPaymentProcessing) {
                        planViewModel.clubRenewPaymentProcessing = false
                        trackEvent("join.club.payment.success", payload.put("renew", true))
                    } else if (planViewModel.clubTrialPaymentProcessing) {
                        planViewModel.clubTrialPaymentProcessing = false
                        val trialCode = planViewModel.trialCode
                        if (trialCode.isNullOrEmpty()) {
                            trackEvent("trial.club.payment.success", payload)
                        } else {
                            trackEvent(
                                "trial.club.payment.success",
                                JSONObject().put("code", planViewModel.trialCode)
                            )
                        }
                    } else {
                        trackEvent("join.club.payment.success", payload)
                    }
                    val bundle = Bundle()
                    bundle.putString("argsType", "club_purchase")
                    bundle.putString("plan", planViewModel.selectedPlanId)
                    bundle.putString("plan-name", planViewModel.planName)

                    findNavController(R.id.nav_host_fragment_activity_main)
                        .navigate(R.id.membershipSuccessFragment2, bundle)
                }
                // These two calls run right away, before the posted block executes.
                AnalyticsHelper.trackEventAppsFlyer("club membership purchase success")
                AnalyticsHelper.bugfenderLog(
                    "MainActivity",
                    "club membership purchase successful. Navigating to success screen"
                )
            } else if (planViewModel.clubUpgradePaymentProcessing) {
                Handler().post {
                    planViewModel.clubPaymentProcessing = false
                    planViewModel.clubUpgradePaymentProcessing = false
                    planViewModel.subscriptionPlanUpgradeConfirm(
                        planViewModel.metaData?.canUpgradeToPlan ?: ""
                    )
                    val bundle = Bundle()
                    bundle.putString("argsType", "club_upgrade")
                    findNavController(R.id.nav_host_fragment_activity_main)
                        .navigate(R.id.membershipSuccessFragment2, bundle)

                }
            }
        }
    }

    /**
     * The global payment-process and trial-bottom-sheet flags are reset first. A stored order
     * opens the failure result screen with its amount. The branches are checked in order: plain
     * purchase (neither renew nor trial), then upgrade, renew and trial. Example:
     * clubPaymentProcessing and clubTrialPaymentProcessing both true, with no upgrade, reach the
     * trial branch. If no club flag matches, the error is tracked as a card add-money failure.
     */
    override fun onPaymentError(p0: Int, p1: String?, paymentData: PaymentData?) {
        Timber.d(p1)
        paymentResultWithDataListener?.onPaymentError(p0, p1, paymentData)
        MainApplication.get().setPaymentProcess(false)
        MainApplication.get().setTrialBottomSheetShown(false)

        orderResponse?.let {
            openPaymentResultActivityForResult(false, it.amount)
        }
        val payload = JSONObject().put("plan", planViewModel.selectedPlanId)
            .put("plan-name", planViewModel.planName).put("mobile", userMobile())
            .put("name", user().name)
        if (planViewModel.clubPaymentProcessing
            && !planViewModel.clubRenewPaymentProcessing && !planViewModel.clubTrialPaymentProcessing
        ) {
            planViewModel.clubPaymentProcessing = false

            AnalyticsHelper.trackEventAppsFlyer("club membership purchase error")
            trackEvent("join.club.payment.fail", payload)
            contactSupportForFailedPurchaseMembership()
        } else if (planViewModel.clubUpgradePaymentProcessing) {
            planViewModel.clubUpgradePaymentProcessing = false
            AnalyticsHelper.trackEventAppsFlyer("upgrade.club.payment.fail")
            trackEvent("join.club.payment.fail", payload)
            contactSupportForFailedPurchaseMembership()
        } else if (planViewModel.clubRenewPaymentProcessing) {
            planViewModel.clubRenewPaymentProcessing = false
            planViewModel.clubPaymentProcessing = false
            AnalyticsHelper.trackEventAppsFlyer("upgrade.club.payment.fail")
            trackEvent("join.club.payment.fail", payload.put("renew", true))
            contactSupportForFailedPurchaseMembership()
        } else if (planViewModel.clubTrialPaymentProcessing) {
            planViewModel.clubTrialPaymentProcessing = false
            planViewModel.clubPaymentProcessing = false
            val trialCode = planViewModel.trialCode
            if (trialCode.isNullOrEmpty()) {
                trackEvent("trial.club.payment.fail", payload)
            } else {
                trackEvent(
                    "trial.club.payment.fail",
                    JSONObject().put("code", planViewModel.trialCode)
                )
            }
            contactSupportForFailedPurchaseMembership()
        } else {
            trackEvent("card.addmoney.failed", JSONObject().put("amount", orderResponse?.amount))
        }
        AnalyticsHelper.bugfenderLog("MainActivity", "payment error")

    }

    /**
     * Shows the add-money payment result screen.
     */
    private fun openPaymentResultActivityForResult(success: Boolean, amount: Double) {
        Timber.d("payment check::::  openPaymentResultActivityForResult")
        val intent = Intent(this, PaymentResultActivity::class.java)
        intent.putExtra("extra_result", success)
        intent.putExtra("add_money_amount", amount)
        resultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires. Codes 2 and 3 send seniors to homeCardFragment on a posted
     * frame and pop the back stack for everyone else; any exception is only logged. Code 4
     * requests a fresh order for the same amount. Example: 50000 paise becomes 500.0. Other codes
     * are ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Timber.d("result::::  " + it)
        Timber.d("result===::::  " + (it.resultCode == 2))
        when (it.resultCode) {
            2, 3 -> {
                try {
                    if (isSeniorCitizen()) {
                        binding.root.post {
                            val findNavController = findNavController(R.id.nav_host_fragment_activity_main)
                            findNavController.navigate(R.id.homeCardFragment)
                        }

                    } else {
                        val findNavController = findNavController(R.id.nav_host_fragment_activity_main)
                        findNavController.popBackStack()
                    }
                } catch (e: Exception) {
                    Timber.d("Exception2::::  " + e)
                }
            }

            4 -> {
                binding.root.post {
                    val b = isSeniorCitizen()

                    if (b) {
                        binding.root.post {
                            // The order's amount is in paise; a new order takes rupees. With no
                            // stored order the retry amount is 0.0.
                            cardViewModel.createOrder((orderResponse?.amount ?: 0.0) / 100)
                            // The createOrder observer checks this flag when the new order
                            // arrives, and then relaunches payment with it.
                            retry = true

                        }
                    } else {
                        // Non-senior retries are made for the chosen senior user. While
                        // selectedSeniorUserId is null, no order is requested and retry stays
                        // false.
                        selectedSeniorUserId?.let {
                            binding.root.post {
                                cardViewModel.createOrder((orderResponse?.amount ?: 0.0) / 100, selectedSeniorUserId)
                                retry = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each of the four membership failure branches in onPaymentError ends here, with argsType
     * "membership-purchase".
     */
    private fun contactSupportForFailedPurchaseMembership() {
        val bundle = Bundle()
        bundle.putString("argsType", "membership-purchase")
        findNavController(R.id.nav_host_fragment_activity_main)
            .navigate(R.id.contactSupportMembershipFragment2, bundle)
    }

}
