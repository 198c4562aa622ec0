/*
 * Shows the detail screen for one event session and drives its register, join and share actions.
 * Event data comes either as a navigation argument or from EventsViewModel's details call. setData
 * and then setEventData render it and work out the start window. setSates pushes the
 * register-button inputs into the view model, and collectUiEvents feeds each resulting state to
 * RegisterButtonStateCollector, which calls the internal helpers here. Registration results return
 * through LiveData observers, and joining goes through a token request and ZoomHelper with this
 * fragment as the in-meeting listener.
 */
package com.qualavio.senior.features.events.session

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.ZoomHelper
import com.qualavio.senior.databinding.BottomsheetInsufficientCoinsBinding
import com.qualavio.senior.databinding.FragmentEventSessionBinding
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.adapter.AttendeeAdapter
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UpdatePreferencesService
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.getTimeLongLocal
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.shareViaSMS
import com.qualavio.senior.utilities.shareViaWhatsApp
import com.qualavio.senior.utilities.showShortSnackbar
import com.qualavio.senior.utilities.visible
import com.qualavio.senior.utilities.whatsAppChatEvent
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Interval
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import unnamed.isCurrentTimeGreaterThanEndTime
import us.zoom.sdk.CameraControlRequestResult
import us.zoom.sdk.CameraControlRequestType
import us.zoom.sdk.ChatMessageDeleteType
import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.ICameraControlRequestHandler
import us.zoom.sdk.IMeetingArchiveConfirmHandler
import us.zoom.sdk.IMeetingInputUserInfoHandler
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus
import us.zoom.sdk.MobileRTCFocusModeShareType
import us.zoom.sdk.VideoQuality
import us.zoom.sdk.ZoomSDKFileReceiver
import us.zoom.sdk.ZoomSDKFileSender
import us.zoom.sdk.ZoomSDKFileTransferInfo
import java.util.Date
import kotlin.math.abs

/**
 * Implements InMeetingServiceListener so ZoomHelper.joinMeeting can take this fragment as the
 * meeting listener; only a few callbacks near the end do any work.
 */
class EventSessionFragment : BaseFragment(), InMeetingServiceListener {

    internal var isRegButtonIsClicked = false

    /**
     * Lazy wrapper around the navArgs delegate, so args.isInitialized() tells whether the
     * navigation arguments have already been read; setData checks it before copying eventUid from
     * them.
     */
    private val args by lazy { navArgs<EventSessionFragmentArgs>() }
    /**
     * Scoped to this fragment, while coinsViewModel below comes from the activity and is shared
     * with other screens.
     */
    internal val viewModel: EventsViewModel by viewModel()
    /**
     * Activity-scoped, so flags set on it, such as handlingClaimInFragment, outlive this view and
     * have to be reset in onDestroyView.
     */
    internal val coinsViewModel: CoinsViewModel by activityViewModel()


    /**
     * Event currently rendered; replaced by each setData call and changed in place after a
     * successful registration.
     */
    internal var eventsEntity: EventsEntity.EventEntityItem? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEventSessionBinding? = null

    /**
     * Assigned by setData from the nav args or the "id" argument; getDataAfterLogin and the Zoom
     * join read it, so they need an earlier setData.
     */
    private lateinit var eventUid: String

    /**
     * Throws a NullPointerException once _binding has been cleared in onDestroyView, so any
     * callback that can fire later must not touch it.
     */
    internal val mBinding get() = _binding!!

    /**
     * Pre-start countdown on the register button, set by joinEventInTime and cancelled in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Countdown for the KCC live label; countdownLive cancels the previous one before starting a
     * new one, and onDestroyView cancels it too.
     */
    private var liveTimer: EventLiveCountdownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventSessionBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view model asks for a refresh, the passed event is ignored and setData(null)
        // fetches by uid. Otherwise an event from the nav args is used directly, unless the screen
        // was opened with an "id" argument, which also forces a fetch.
        if (viewModel.refreshEvent)
            setData(null)
        else {
            setData(if (arguments?.getString("id") == null) args.value.eventsEntity else null)
        }
        // LiveData hands its latest value to a newly added observer, so a details result posted
        // before setObserver runs is still delivered.
        setObserver()
        listener()
        collectUiEvents()
        AnalyticsHelper.trackEvent("event.session.screen.visit")

        // Block the claim dialog for this fragment
        coinsViewModel.handlingClaimInFragment = true
    }

    /**
     * Launched in the view model's scope rather than the view's, so the launch is not cancelled
     * with the view; the emitted state reaches the UI through collectUiEvents.
     */
    private fun setSates(
        eventIsRegistered: Boolean,
        eventIsStart: Boolean,
        eventIsKCC: Boolean,
        coinRequired: Int,
        eventsEntity: EventsEntity.EventEntityItem?,
        remainingMinutes: Long
    ): Job {
        return viewModel.viewModelScope.launch {
            emitRegisterButtonState(viewModel,
                eventIsRegistered,
                eventIsStart,
                eventIsKCC,
                coinRequired,
                eventsEntity,
                remainingMinutes
            )
        }
    }

    private fun collectUiEvents(): Job {
        // launchWhenStarted suspends collection while the view is below STARTED. collectLatest
        // cancels work on an older state as soon as a newer one arrives, so only the most recent
        // button state is applied. A new RegisterButtonStateCollector is built for every state.
        return viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collectLatest { RegisterButtonStateCollector(this@EventSessionFragment).collect(it) }
        }
    }


    /**
     * Swaps the register button for the contest button. A tap opens the event link in WhatsApp
     * when it is installed, otherwise in any app that handles ACTION_VIEW.
     */
    internal fun contestButton(eventsEntity: EventsEntity.EventEntityItem) {
        mBinding.buttonContest.visibility = View.VISIBLE
        mBinding.buttonRegisterNow.visibility = View.GONE
        mBinding.buttonContest.setOnClickListener {
            // Check if WhatsApp is installed
            if (isWhatsAppInstalled(requireContext())) {
                // WhatsApp is installed, open the link in WhatsApp
                if (eventsEntity.link != null) {
                    // A null or blank link does nothing on the WhatsApp path.
                    if (eventsEntity.link.toString().isNotBlank())
                        whatsAppChatEvent(
                            requireContext(),
                            eventsEntity.link.toString()
                        )
                }
            } else {
                // WhatsApp is not installed, open the link in a web browser
                if (NetworkStateVariable.isNetworkConnected(requireContext())) {
                    // With no connection the tap is ignored without a message; with one, the view
                    // intent may still find no handler, which is caught below.
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(eventsEntity.link.toString())
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            "No application can handle this request. Please install a Whatsapp",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

        }
    }

    /**
     * Launcher that pops this screen when the launched activity returns RESULT_OK; assigned in
     * listener().
     */
    private lateinit var launchRegistered: ActivityResultLauncher<Intent>

    /**
     * Wires the toolbar, the coins tap and the result launcher; called once from onViewCreated.
     */
    private fun listener() {
        // Coins appear in the toolbar only for senior citizens with the rewards feature on; the
        // same condition below decides whether the coins layout gets a balance or is hidden.
        mBinding.appToolbar.setup(
            activity as AppCompatActivity,
            title = "",
            showBackButton = true,
            showCoinsLayout = UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)
        )
        if (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)) {
            // Falls back to 0 when user metadata is not loaded yet.
            mBinding.appToolbar.coinsLayout.setCoins(UserUtils.meta?.activeCoins ?: 0)
        } else {
            mBinding.appToolbar.coinsLayout.visibility = View.GONE
        }

        mBinding.appToolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Logged-in members go to the coins home and non-members to the club intro with type
        // "coin". Guests go to sign-in first, and what happens afterwards is decided by
        // DataAfterLoginResultCallback.
        mBinding.appToolbar.coinsLayout.setOnClickListener {
            if (UserUtils.isUserLoggedIn()) {
                // The deep link starts MainActivity with a back stack built from nav_graph_home,
                // instead of navigating within this fragment's own controller.
                if (UserUtils.isMembershipValid()) {
                    // Open Coins screen
                    NavDeepLinkBuilder(requireContext())
                        .setComponentName(MainActivity::class.java)
                        .setGraph(R.navigation.nav_graph_home)
                        .setDestination(R.id.coinsHomeFragment)
                        .createTaskStackBuilder()
                        .startActivities()
                } else {
                    // Open Club intro
                    openClubIntro("coin")
                }
            } else {
                launchSignInFlow(DataAfterLoginResultCallback(this))
            }
        }

        launchRegistered =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    findNavController().popBackStack()
                }
            }
    }

    /**
     * Entry point for rendering. A non-null event is rendered at once. With null, the uid is
     * resolved and the view model is asked for details, which come back through
     * getEventDetailsLiveData. Also called again to re-render after registration changes.
     */
    internal fun setData(data: EventsEntity.EventEntityItem?) {

        // Clears the flag that the success-dialog callback checks, so a dialog from an earlier
        // render does not re-apply its update.
        viewModel.dialogIsInDisplay = false

        eventsEntity = data

        // Refresh the coin balance for senior citizens with rewards enabled
        if (UserUtils.isUserLoggedIn()
            && UserUtils.isSeniorCitizen()
            && UserUtils.isFeatureEnabled(Features.REWARDS)
        ) {
            Timber.d("setData data :::::: coin s call done here ")
            // The result arrives in refreshCoinBalanceLiveData, which updates the toolbar.
            coinsViewModel.refreshCoinBalance()
        }

        // Hidden until setEventData decides visibility from the user type, so the button stays
        // hidden while details are being fetched.
        mBinding.buttonRegisterNow.visibility = View.GONE

        if (eventsEntity != null) {
            AnalyticsHelper.bugfenderLog(TAG, "eventsEntity object is not null")
            Timber.d("111111111111:::")

            // Copies the uid only if the nav args were already read. After an "id" deep link they
            // were not, and eventUid keeps the value set by the earlier fetch branch.
            if (args.isInitialized()) {
                eventUid = args.value.eventUid
            }

            setEventData(eventsEntity!!)
        } else {
            // An "id" argument takes priority over the generated nav args.
            eventUid = if (arguments?.getString("id") != null) {
                arguments?.getString("id").toString()
            } else {
                args.value.eventUid
            }

            viewModel.getEventDetailsApiCall(requireContext(), eventUid)
            AnalyticsHelper.bugfenderLog(TAG, "eventsEntity object is null. Fetching from uid $eventUid")
        }
    }


    /**
     * Checks if current time is greater than registration end time.
     * Returns true if registration is closed, false otherwise.
     */
    internal fun isRegistrationClosed(): Boolean {
        // Times are epoch seconds. For example, a registrationEndTime of 1000 becomes
        // DateTime(1000000), and registration counts as closed from that exact instant because the
        // comparison is inclusive. With no event, or with neither time set, registration counts as
        // open.
        return eventsEntity?.let { event ->
            // Use registrationEndTime if available, else fallback to end_time
            val endTimeSeconds = event.registrationEndTime ?: event.end_time

            if (endTimeSeconds != null) {
                val currentTime = DateTime.now()
                // Joda time uses milliseconds, so we multiply by 1000
                val endTime = DateTime(endTimeSeconds * 1000)

                // A non-local return from the inline let lambda, which leaves isRegistrationClosed
                // directly.
                return currentTime >= endTime
            }
            false
        } ?: false
    }

    /**
     * Runs after sign-in. Membership and user type are checked first, then the toolbar coins are
     * refreshed, then the event is fetched again so its registration state reflects the signed-in
     * user.
     */
    internal fun getDataAfterLogin() {
        checkMembershipAndCard()

        if (UserUtils.isFeatureEnabled(Features.REWARDS)) {
            // Refresh the toolbar UI with the current balance
            mBinding.appToolbar.coinsLayout.setCoins(UserUtils.meta?.activeCoins ?: 0)
            // If rewards are on but the user is not a senior, the coins are hidden; if rewards are
            // off, visibility is left as it was.
            mBinding.appToolbar.coinsLayout.visibility =
                if (UserUtils.isSeniorCitizen()) View.VISIBLE else View.GONE

        }

        viewModel.getEventDetailsApiCall(requireContext(), eventUid)
    }

    /**
     * A senior citizen without a valid membership is sent to the club intro when the club feature
     * is on. For any other user type the activity is recreated, which tears this screen down with
     * it.
     */
    private fun checkMembershipAndCard() {

        when (UserUtils.isSeniorCitizen()) {
            true -> {
                if (UserUtils.isFeatureEnabled(Features.CLUB) && !UserUtils.isMembershipValid()) {
                    openClubIntro("event")
                    AnalyticsHelper.bugfenderLog(TAG, "open club intro")
                }
            }

            false -> {
                requireActivity().recreate()
                AnalyticsHelper.bugfenderLog(TAG, "recreating activity")
            }
        }
    }

    /**
     * Builds the membership-intro direction with type passed through, for example "coin" from the
     * toolbar or "event" from checkMembershipAndCard, and navigates to it.
     */
    internal fun openClubIntro(type: String) {
        val action: NavDirections
        if (type == "coin") {
            action =
                EventSessionFragmentDirections.actionEventSessionFragmentToMembershipIntroFragment(
                    type
                )
        } else {
            action = EventSessionFragmentDirections
                .actionEventSessionFragmentToMembershipIntroFragment(
                    type
                )
        }
        findNavController().navigate(action)
    }

    /**
     * Disables the register button at once so repeated taps do not start a second registration.
     * isCurrentTimeGreaterThanEndTime then chooses between running RegisterInEventAction and one
     * of the two expiry callbacks. Returns null when no event is given, and the button then stays
     * disabled.
     */
    internal fun registerInEvent(
        eventsEntity: EventsEntity.EventEntityItem?,
        eventIsKCC: Boolean
    ): Unit? {
        mBinding.buttonRegisterNow.isEnabled = false
        return eventsEntity?.let { event ->
            val eventUid = event.uid
            // A missing coin price counts as free (0), and a missing balance counts as 0 coins.
            val coinRequired = event.coinsRequired ?: 0
            val currentCoins = UserUtils.meta?.activeCoins ?: 0

            Timber.d("end_time_new   " + event.end_time_new)
            Timber.d("end_time   " + event.end_time)
            Timber.d("registrationEnd   " + event.registrationEnd)
            Timber.d("registrationEndTime   " + event.registrationEndTime)

            // Both expiry callbacks show the message they are given and call setData(event), so
            // the screen re-renders in its closed state.
            isCurrentTimeGreaterThanEndTime(event,
                RegisterInEventAction(
                    eventIsKCC,
                    coinRequired,
                    currentCoins,
                    this,
                    mBinding,
                    event,
                    eventUid
                ),
                registrationTimeIsPassed = { Msg ->
                    Toast.makeText(
                        requireContext(),
                        Msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    setData(event)
                    AnalyticsHelper.bugfenderLog(TAG, "Registration time is passed")
                },
                eventIsEnded = { Msg ->
                    Toast.makeText(
                        requireContext(),
                        Msg,
                        Toast.LENGTH_SHORT
                    ).show()
                    setData(event)
                    AnalyticsHelper.bugfenderLog(TAG, "Event End time is passed")
                }
            )
        }
    }


    /**
     * Acts only within the join window. setEventData passes 30 once the start has passed, and
     * standardMinutes rounds down. So an event starting in 30 min 59 s gives 30 and passes, while
     * one 31 minutes away does not.
     */
    internal fun goToZoomForJoiningEvent(
        eventsEntity: EventsEntity.EventEntityItem,
        remainingMinutes: Long
    ) {
        if (remainingMinutes < 31) {
            // True when link is null, since length is then null, or when it is empty.
            if (eventsEntity.link?.length == null || eventsEntity.link?.isEmpty() == true) {
                mBinding.root.showShortSnackbar(
                    getString(R.string.zoom_url_is_invalid),
                    "OKay",
                    EmptyZoomJoinAction
                )
            } else {
                eventsEntity.uid?.takeIf { it.isNotBlank() }?.let {
                    AnalyticsHelper.trackEvent(
                        "event.item.join",
                        it
                    )
                }
                // The join continues asynchronously in the generateZoomTokenLiveData observer,
                // which hands the token to ZoomHelper.joinMeeting.
                viewModel.generateZoomToken(requireContext())
            }
        }
    }

    /**
     * Shows or hides the bottom bar and the scrolling content together.
     */
    internal fun showUi(visible: Boolean) {
        mBinding.clBottom.visibility = if (visible) View.VISIBLE else View.GONE
        mBinding.scrollView2.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setObserver() {

        // Coin redemption is the paid registration path; success with data opens the success
        // dialog.
        coinsViewModel.redeemCoinsEventsLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        if (result.data != null) {
                            Timber.d("redeemCoinsLiveData data :::::: ${result.data} ")
                            // Event registered successfully

                            navigateToRegisterSuccessScreen(isClubEvent = true)
                        } else {
                            AnalyticsHelper.bugfenderLog(
                                TAG,
                                "Redeem api success but data is null"
                            )
                        }
                    }

                    Status.ERROR -> {
                        // Failure is signalled by sound and haptics before any message is shown.
                        eventRegistrationFailedHapticFeedback()
                        Timber.d("ERROR :::::: 01 ")
                        // Event registration failed
                        if (!isRegistrationClosed()) { // re-enable only while registration is still open
                            mBinding.buttonRegisterNow.isEnabled = true
                        }

                        // For any status other than -1, dialogIsInDisplay is set and the failure
                        // dialog opens; its retry is handled by ObserverDialogRetry.
                        when (result.statusCode) {
                            -1 -> {
                                // Handle no internet error
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                                AnalyticsHelper.bugfenderLog(TAG, "Redeem api internet error")
                            }

                            else -> {
                                // Handle generic error
                                viewModel.dialogIsInDisplay = true
                                Dialogs.eventFailedDialog(
                                    requireContext(),
                                    eventsEntity,
                                    ObserverDialogRetry(this@EventSessionFragment)
                                )
                                AnalyticsHelper.bugfenderLog(
                                    TAG,
                                    "Redeem api generic error"
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }

        // Ignores the emitted value and reads the balance from UserUtils.meta instead.
        coinsViewModel.refreshCoinBalanceLiveData.observe(viewLifecycleOwner) {
            if (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)) {
                mBinding.appToolbar.coinsLayout.setCoins(UserUtils.meta?.activeCoins ?: 0)
            } else {
                mBinding.appToolbar.coinsLayout.visibility = View.GONE
            }
        }

        // A non-empty claim list plays the coins animation for this event, tagged "session", and
        // then refreshes the balance; an empty list does nothing.
        coinsViewModel.getCheckAndClaimCoins.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { list ->
                if (list.isNotEmpty()) {
                    Dialogs.showCoinsAnimationDialog(
                        requireContext(),
                        list,
                        eventsEntity?.uid ?: "",
                        eventType = "session"
                    )
                    coinsViewModel.refreshCoinBalance()
                }
            }
        }

        viewModel.enrollLiveData.observe(viewLifecycleOwner) {
            // A new EnrollResultHandler is built for each emission and invoked with it.
            EnrollResultHandler(viewModel, this)(it)
        }

        viewModel.getEventDetailsLiveData.observe(viewLifecycleOwner) {
            // Runs in the view model's coroutine scope, so handleEventDetails can suspend; it gets
            // this fragment so it can call back into it.
            viewModel.viewModelScope.launch {
                handleEventDetails(it, this@EventSessionFragment)
            }
        }

        // Second half of the join flow started in goToZoomForJoiningEvent. Loading shows a
        // spinner, and success hands the token, link and eventUid to ZoomHelper.joinMeeting.
        // Errors tell a missing connection (-1) apart from every other failure.
        viewModel.generateZoomTokenLiveData.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let { result ->
                when (result.status) {
                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.SUCCESS -> {
                        hideLoading()
                        // Needs eventUid to have been assigned by setData; the cast to
                        // MainActivity throws if the fragment is hosted by another activity.
                        ZoomHelper.joinMeeting(
                            requireContext(),
                            url = eventsEntity?.link,
                            eventID = eventUid,
                            jwtToken = result.data.toString(),
                            listener = this@EventSessionFragment,
                            isGame = eventsEntity?.isGame == true,
                            activity = (requireActivity() as MainActivity),
                        )
                    }

                    Status.ERROR -> {
                        hideLoading()
                        when (result.statusCode) {
                            -1 -> {
                                // Handle no internet error
                                mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                            }

                            else -> {
                                showMessage(R.string.something_gone_wrong)
                            }
                        }
                    }

                    else -> {}
                }
            }
        }


    }

    /**
     * Shows the success dialog. Its callback updates the local event and re-renders only if
     * dialogIsInDisplay is still true; setData and onDestroy reset that flag to false.
     */
    internal fun navigateToRegisterSuccessScreen(isClubEvent: Boolean) {
        AnalyticsHelper.bugfenderLog(
            TAG,
            "Redeem api success with data, Navigating to success screen"
        )
        hideLoading()
        viewModel.dialogIsInDisplay = true
        Dialogs.eventSuccessDialog(
            requireContext(),
            eventsEntity
        ) {
            if (viewModel.dialogIsInDisplay) {
                eventsEntity?.apply {
                    isUserRegistered = true
                    // The seat count rises only for limited events. For example, maxSeats 20 with
                    // registeredSeats 7 becomes 8, while maxSeats 0 leaves the count alone. A null
                    // registeredSeats stays null.
                    if (maxSeats != 0) {
                        registeredSeats = registeredSeats?.plus(1)
                    }
                }
                setData(eventsEntity)
            } else {
                Timber.d("Fragment changed. Skipping setData.")
            }
        }
    }

    /**
     * Renders everything from the event. A null event is accepted: text fields become empty and
     * times fall back to the epoch.
     */
    internal fun setEventData(eventsEntity: EventsEntity.EventEntityItem?) {

        // Reads this.eventsEntity rather than the parameter; setData passes the same object.
        if (isRegistrationClosed()) {
            mBinding.buttonRegisterNow.isEnabled = false
            mBinding.buttonRegisterNow.text = getString(R.string.registration_closed)
        }


        // With no image URL, the placeholder is shown centred without cropping.
        if (eventsEntity?.imageUrl != null) {
            mBinding.imageEventBanner.setImage(eventsEntity.imageUrl)
        } else {
            mBinding.imageEventBanner.setImage(
                eventsEntity?.imageUrl,
                R.drawable.event_image_placeholder
            )
            mBinding.imageEventBanner.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }

        mBinding.textTitle.text = eventsEntity?.name

        // The pattern matches the four characters backslash, r, backslash, n in the text, not real
        // line breaks. So escaped newlines in the data become HTML breaks before parsing.
        val descriptionText = (eventsEntity?.description?.toString() ?: "")
            .replace("\\r\\n", "<br>", ignoreCase = true) // Replace literal \r\n sequences with <br> tags

        // The compact-mode parse keeps anchor spans, which LinkMovementMethod below makes
        // clickable.
        val spanned = HtmlCompat.fromHtml(
            SpannableStringBuilder(descriptionText).toString(),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        mBinding.textAboutDescription.text = spanned

        // Enable links
        mBinding.textAboutDescription.movementMethod = LinkMovementMethod.getInstance()
        mBinding.textAboutDescription.setLinkTextColor(resources.getColor(R.color.link_color_blue, null))


        // The event time is in epoch seconds; a missing time gives the epoch.
        val eventTime = DateTime((eventsEntity?.time ?: 0L) * 1000)

        mBinding.sessionBox.textCalendar.text =
            eventTime.toString("EEE, dd MMM")

        // Lowercase markers are upper-cased, so "07:30 pm" becomes "07:30 PM"; output that is
        // already uppercase is unchanged.
        mBinding.sessionBox.textTiming.text =
            eventTime.toString("hh:mm aaa")
                .replace("am", "AM").replace("pm", "PM")

        mBinding.sessionBox.textZoom.text = eventsEntity?.platform ?: ""

        /**
         *  Set coin values here
         */

        val coinRequired = eventsEntity?.coinsRequired ?: 0
        Timber.d("coinRequired::::  " + coinRequired)
        // Show coins UI only if RewardsFeature flag is active
        if (UserUtils.isFeatureEnabled(Features.REWARDS) && coinRequired > 0) {
            mBinding.tvCoinsValue.text = StringHelper.formatCurrency(coinRequired.toString())
            mBinding.ivCoinIcon.visibility = View.VISIBLE
            mBinding.tvCoinsValue.visibility = View.VISIBLE
            mBinding.tvCoinsLabel.visibility = View.VISIBLE
        } else {
            // Hide UI if feature is disabled or if it's a free event (coins = 0)
            mBinding.ivCoinIcon.visibility = View.GONE
            mBinding.tvCoinsValue.visibility = View.GONE
            mBinding.tvCoinsLabel.visibility = View.GONE
        }

        // Only senior citizens see the register button; the non-senior branch below shows share
        // options instead.
        mBinding.buttonRegisterNow.visibility =
            if (UserUtils.isSeniorCitizen()) View.VISIBLE else View.GONE

        val now = DateTime()
        val eventStart = DateTime((eventsEntity?.time ?: 0) * 1000)
        // Once the start has passed this is fixed at 30, which keeps eventIsStart true. Before
        // that it counts whole minutes rounded down. For example, 45 min 20 s ahead gives 45 and
        // eventIsStart false, and 30 min 50 s ahead gives 30 and true. eventIsKCC below simply
        // means coinRequired > 0.
        var remainingMinutes = if (now > eventStart) 30L else Interval(
            DateTime(),
            DateTime((eventsEntity?.time ?: 0) * 1000)
        ).toDuration().standardMinutes

        // Set states (Ensure this function doesn't overwrite the visibility we just set)
        setSates(
            eventIsRegistered = eventsEntity?.isUserRegistered == true,
            eventIsStart = (remainingMinutes < 31),
            eventIsKCC = (coinRequired > 0),
            coinRequired = coinRequired,
            eventsEntity = eventsEntity,
            remainingMinutes = remainingMinutes
        )

        // For a logged-in user who is not registered, the button is disabled once
        // registrationEndTime is in the past, or end_time when that is missing. Both are in
        // seconds and are compared in milliseconds against Date().time.
        if (UserUtils.isUserLoggedIn() && eventsEntity != null) {
            mBinding.textYouAreRegistered.visibility =
                if (eventsEntity.isUserRegistered) View.VISIBLE else View.GONE

            if (!eventsEntity.isUserRegistered) {
                if (eventsEntity.registrationEndTime != null) {
                    if ((eventsEntity.registrationEndTime?.times(1000)
                            ?: 0) < Date().time
                    ) {
                        mBinding.buttonRegisterNow.setEnable(false)
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Registration end time is not null && less than current time"
                        )
                    } else {
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Registration end time is not null && greater than current time"
                        )
                    }
                } else {
                    if ((eventsEntity.end_time?.times(1000)
                            ?: 0) < Date().time
                    ) {
                        mBinding.buttonRegisterNow.setEnable(false)
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Registration end time is null & end_time < current time"
                        )
                    } else {
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Registration end time is null & end_time > current time"
                        )
                    }
                }
            }
        }

        // Non-senior users get a share-focused layout: coins, seats and attendees are hidden, and
        // SMS and WhatsApp sharing are shown.
        if (!UserUtils.isSeniorCitizen()) {
            mBinding.clBottom.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.primaryColor)
            )
            mBinding.ivSeatsIcon.visibility = View.GONE
            mBinding.textSpots.visibility = View.GONE
            mBinding.textSpotsTotal.visibility = View.GONE
            mBinding.textSpots.gone()
            mBinding.tvShareEvents.visible()
            mBinding.llSMS.visible()
            mBinding.llWhatsApp.visible()

            // coins
            mBinding.ivCoinIcon.visibility = View.GONE
            mBinding.tvCoinsValue.visibility = View.GONE
            mBinding.tvCoinsLabel.visibility = View.GONE

            mBinding.tvPeopleAttending.visibility = View.GONE
            mBinding.rvAttendees.visibility = View.GONE

            // Guests go to sign-in first, with ShareViaSmsResult handling what follows; the tap is
            // tracked in both cases.
            mBinding.llSMS.setOnClickListener {
                if (UserUtils.isUserLoggedIn()) {
                    requireContext().shareViaSMS(
                        requireContext().getEventShareMessage(eventsEntity)
                    )
                } else {
                    launchSignInFlow(ShareViaSmsResult(this, eventsEntity))
                }

                val props = JSONObject().apply { put("event-id", eventsEntity?.uid) }
                AnalyticsHelper.trackEvent("event.item.share.sms.tap", props)
            }

            // Same flow as SMS, with ShareViaWhatsAppResult taking over after sign-in.
            mBinding.llWhatsApp.setOnClickListener {
                if (UserUtils.isUserLoggedIn()) {
                    requireContext().shareViaWhatsApp(
                        requireContext().getEventShareMessage(eventsEntity)
                    )
                } else {
                    launchSignInFlow(ShareViaWhatsAppResult(this, eventsEntity))
                }
                val props = JSONObject().apply { put("event-id", eventsEntity?.uid) }
                AnalyticsHelper.trackEvent("event.item.share.wa.tap", props)
            }
        } else {
            // Seniors see the attendee list only when they are logged in.
            if (UserUtils.isUserLoggedIn()) {
                mBinding.tvPeopleAttending.visible()
                mBinding.rvAttendees.visible()
            }

        }
    }


    /**
     * Puts the register button into a pre-start state. More than a day ahead it shows a disabled
     * day count, within a day a running countdown, and at the start an enabled Join now. A null
     * event leaves the button untouched.
     */
    internal fun joinEventInTime(
        context: Context,
        eventsEntity: EventsEntity.EventEntityItem?,
    ) {
        if (eventsEntity != null) {
            // Despite its name this holds milliseconds, and 0 once the start has passed.
            val remainingMinutes =
                if (DateTime().compareTo(DateTime((eventsEntity.time?.times(1000)))) > 0) {
                    0L
                } else {
                    val eventTime = DateTime((eventsEntity.time?.times(1000))).millis
                    val currentTime = DateTime().millis
                    val difference = eventTime - currentTime // Time difference in milliseconds
                    difference
                }
            // For example, 5,430,000 ms gives 90 minutes and 30 seconds, which takes the 61..1439
            // branch.
            val minutes = (remainingMinutes / (60 * 1000)).toInt()
            val seconds = (remainingMinutes / 1000).toInt() % 60

            if (minutes > 1440) {

                val start = DateTime((eventsEntity.time ?: 0) * 1000)
                val end = DateTime()
                // hoursBetween(start, now) is negative for a future start, hence abs. Integer
                // division rounds toward zero, so 50 hours ahead gives -2 and "2 days", and 30
                // hours ahead gives "1 day".
                val diffInDays = Hours.hoursBetween(start, end).hours / 24
                Timber.d("remainingDays::::  $diffInDays")

                mBinding.buttonRegisterNow
                    .apply {
                        text = if (Math.abs(diffInDays) < 2) {
                            "Join event in ${Math.abs(diffInDays)} day"
                        } else {
                            "Join event in ${Math.abs(diffInDays)} days"
                        }
                        isEnabled = false
                        Timber.d("setEnable3::::  ")
                    }

            } else if (minutes in 61..1439) {
                // Each countdown gets the full remaining time in milliseconds. isHour is false for
                // 61 to 1439 minutes and true below that, and the timer is stored so onDestroy can
                // cancel it.
                timer = countdown(
                    mBinding.buttonRegisterNow,
                    Interval(
                        DateTime(),
                        DateTime((eventsEntity.time?.times(1000))),
                    ).toDuration().millis,
                    isHour = false
                )
            } else if (minutes in 1..60) {
                timer = countdown(
                    mBinding.buttonRegisterNow,
                    Interval(
                        DateTime(),
                        DateTime((eventsEntity.time?.times(1000))),
                    ).toDuration().millis,
                    isHour = true
                )
            } else if (minutes < 1 && seconds > 0) {
                // show countdown here
                Timber.d("remaining minutes in 61..1439 $minutes")
                timer = countdown(
                    mBinding.buttonRegisterNow,
                    Interval(
                        DateTime(),
                        DateTime((eventsEntity.time?.times(1000))),
                    ).toDuration().millis,
                    isHour = true
                )
            } else if (minutes < 1 && seconds <= 0) {
                // Reached when no time is left, including after the start; the button becomes an
                // enabled Join now.
                mBinding.buttonRegisterNow
                    .apply {
                        text = context.getString(R.string.join_now)
                        setEnable(true)
                    }
            }

        }
    }

    /**
     * Requests attendees for the event's uid and handles the result with EventUsersHandler;
     * nothing happens when uid is null. A new observer is added on each call.
     */
    internal fun showUsersInEvent(eventsEntity: EventsEntity.EventEntityItem): Unit? =
        eventsEntity.uid?.let {
            viewModel.getEventUsers(it)
            viewModel.getEventUsersLiveData.observe(viewLifecycleOwner) { res ->
                EventUsersHandler(eventsEntity, this)(res)
            }
        }

    internal fun initRecyclerView(list: List<EventsEntity.EventEntityItem.MembersRegistered>?) {
        // A new adapter replaces the old one on every call.
        val adapter = AttendeeAdapter(list)
        mBinding.rvAttendees.adapter = adapter
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> true
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * Drives the KCC live card from reward.live_time, which is parsed with the given ISO pattern
     * and treated as epoch seconds. The card shows a day count, a countdown or Live now. The
     * register button is enabled only once the event is live and registration is still open.
     */
    internal fun setKCCEventsLive(eventsEntity: EventsEntity.EventEntityItem) {
        // Handle KCC Events (reward live time logic)
        if (eventsEntity.reward != null && eventsEntity.reward?.live_time != null) {
            // Use the reward's live_time as live start time
            val live_time = getTimeLongLocal(
                eventsEntity.reward!!.live_time!!,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            val liveStartTimeMillis: Long = live_time * 1000
            val currentTime = DateTime()
            val remainingMinutes = if (currentTime > DateTime(liveStartTimeMillis)) {
                0L
            } else {
                Interval(DateTime(), DateTime(liveStartTimeMillis)).toDuration().standardMinutes
            }

            mBinding.cvKccEvent.visibility = View.VISIBLE

            // remainingMinutes counts whole minutes rounded down; a value of exactly 1440 matches
            // none of the first three ranges, so the else branch hides the card.
            when {
                remainingMinutes > 24 * 60 -> { // More than a day away
                    // Same day arithmetic as joinEventInTime: hours from start to now are negative
                    // for a future start, so abs is taken after dividing by 24.
                    val diffInDays = Math.abs(
                        Hours.hoursBetween(DateTime(liveStartTimeMillis), DateTime()).hours / 24
                    )
                    mBinding.kccLiveIn.text = if (diffInDays < 2) {
                        "Live in $diffInDays day"
                    } else {
                        "Live in $diffInDays days"
                    }
                    mBinding.kccLiveIn.setEnable(false)
                    mBinding.buttonRegisterNow.isEnabled = false
                }

                remainingMinutes in 1 until 24 * 60 -> { // 1 to 1439 minutes (less than a day)
                    mBinding.kccLiveIn.countdownLive(
                        Interval(DateTime(), DateTime(liveStartTimeMillis)).toDuration().millis,
                        isHour = false
                    )
                    mBinding.buttonRegisterNow.isEnabled = false
                }

                remainingMinutes < 1 -> { // Less than 1 minute remaining
                    // Seconds are checked because remainingMinutes of 0 also covers the last 59
                    // seconds before going live.
                    val remainingSeconds = if (currentTime > DateTime(liveStartTimeMillis)) {
                        0L
                    } else {
                        Interval(DateTime(), DateTime(liveStartTimeMillis)).toDuration().standardSeconds
                    }
                    if (remainingSeconds > 0) {
                        mBinding.kccLiveIn.countdownLive(
                            Interval(DateTime(), DateTime(liveStartTimeMillis)).toDuration().millis,
                            isHour = false
                        )
                        mBinding.buttonRegisterNow.isEnabled = false
                    } else {
                        mBinding.kccLiveIn.text = getString(R.string.live_now)
                        if (!isRegistrationClosed()) { // enable only while registration is still open
                            mBinding.buttonRegisterNow.isEnabled = true
                        }
                    }

                }

                else -> {
                    mBinding.cvKccEvent.visibility = View.GONE
                }
            }
        } else {
            mBinding.cvKccEvent.visibility = View.GONE
        }

        // For a registered user the button stays enabled only if it already reads Join now, so the
        // countdown states above do not turn it on.
        if (eventsEntity.isUserRegistered) {
            mBinding.buttonRegisterNow.isEnabled =
                mBinding.buttonRegisterNow.text.contains(getString(R.string.join_now))
        }
    }

    /**
     * Only one live countdown runs at a time, and abs turns a negative duration positive.
     */
    private fun MaterialTextView.countdownLive(end: Long, isHour: Boolean) {
        val diff = abs(end)
        liveTimer?.cancel()
        liveTimer = EventLiveCountdownTimer(this, this@EventSessionFragment, diff)
        liveTimer?.start()
    }


    /**
     * Members get the insufficient-coins bottom sheet. Others go through checkMembershipAndCard,
     * which may open the club intro or recreate the activity.
     */
    internal fun notHaveEnoughCoins() {
        if (UserUtils.isMembershipValid()) {
            bottomsheetEnoughCoins()
            AnalyticsHelper.bugfenderLog(TAG, "show not enough coins bottom sheet")
        } else {
            checkMembershipAndCard()
        }
    }

    /**
     * Checks again whenever the screen returns, since the event may have ended in the meantime; a
     * missing end_time counts as 0 and also disables the button.
     */
    override fun onResume() {
        super.onResume()
        eventsEntity?.let {
            val event = it
            if ((event.end_time?.times(1000) ?: 0) < Date().time)
                mBinding.buttonRegisterNow.setEnable(false)
        }
    }

    private fun bottomsheetEnoughCoins() {

        val dialog = BottomSheetDialog(requireContext())
        val bottomsheetView = BottomsheetInsufficientCoinsBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        dialog.setContentView(bottomsheetView.root)
        dialog.setCanceledOnTouchOutside(true)

        val behavior = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)

        // Opens fully expanded, and skipCollapsed makes a swipe down hide the sheet without
        // stopping at the collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        bottomsheetView.buttonAddMoney.text = getString(R.string.go_to_Coins)
        bottomsheetView.labelRedeemCoins.text = getString(R.string.need_coins_des_events)
        // Both primary actions navigate to the coins graph and then dismiss the sheet.
        bottomsheetView.buttonAddMoney.setOnClickListener {
            findNavController().navigate(R.id.action_global_nav_graph_coins)
            dialog.dismiss()
        }

        bottomsheetView.buttonLearnMore.setOnClickListener {
            findNavController().navigate(R.id.action_global_nav_graph_coins)
            dialog.dismiss()
        }

        bottomsheetView.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Uses REJECT on API 30 and later, where that constant exists, and VIRTUAL_KEY before that;
     * does nothing if the view is already gone.
     */
    internal fun eventRegistrationFailedHapticFeedback() {
        val view = this.view
        if (view != null) {
            playSound(requireContext(), view, R.raw.event_register_failure)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.performHapticFeedback(HapticFeedbackConstants.REJECT)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            }
        }
    }

    /**
     * Starts an EventCountdownTimer over the absolute duration and returns it so the caller can
     * keep it in timer for cancelling.
     */
    private fun countdown(
        view: MaterialButton,
        end: Long,
        isHour: Boolean
    ): CountDownTimer {
        val diff = abs(end)
        val countdown = EventCountdownTimer(isHour, view, this@EventSessionFragment, diff)
        countdown.start()
        return countdown
    }

    /**
     * Releases view-bound state in this order: the claim dialog is allowed again, this fragment
     * stops receiving meeting events, the live countdown stops, and the binding is cleared before
     * super.
     */
    override fun onDestroyView() {

        // Unblock the claim dialog when leaving
        coinsViewModel.handlingClaimInFragment = false
        AnalyticsHelper.trackEvent("event.screen.close")
        ZoomHelper.removeInMeetingListener(this)
        liveTimer?.cancel()
        liveTimer = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The register-button timer is cancelled here, not in onDestroyView. dialogIsInDisplay is
     * reset so a pending success-dialog callback skips its update.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.dialogIsInDisplay = false
        timer?.cancel()
        timer = null
    }

    companion object {
        private const val TAG = "EventSessionFragment"
    }

    /**
     * These meeting callbacks only log to analytics, except leave-complete and user-join.
     */
    override fun onMeetingNeedCloseOtherMeeting(p0: InMeetingEventHandler) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().apply { put("zoom", "onMeetingNeedCloseOtherMeeting, p0: $p0") }
        )
    }

    override fun onMeetingFail(p0: Int, p1: Int) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().apply { put("zoom", "onMeetingFail, p0: $p0, p1: $p1") }
        )
    }

    /**
     * isAdded guards requireContext, which throws once the fragment is detached. If
     * DataStore.handleMeetingEnd returns true for this event's game flag, coins are claimed for
     * the event uid.
     */
    override fun onMeetingLeaveComplete(p0: Long) {
        if (isAdded) {
            val serviceIntent = Intent(requireContext(), UpdatePreferencesService::class.java)
            requireContext().stopService(serviceIntent)
        }

        eventsEntity?.let {
            if (DataStore.handleMeetingEnd(it.isGame)) {
                coinsViewModel.checkAndClaimCoins(true, it.uid)
            }
        }

        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().apply { put("zoom", "onMeetingLeaveComplete $p0") }
        )
    }

    override fun onMeetingUserJoin(p0: MutableList<Long>?) {
        // Passes only the first id in the list, or null for an empty or null list.
        ZoomHelper.setMeetingJoinTime(p0?.firstOrNull())
    }

    override fun onMeetingUserLeave(p0: MutableList<Long>?) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().apply {
                put(
                    "zoom",
                    "onMeetingUserLeave ${p0?.joinToString()}"
                )
            }
        )
    }

    /**
     * The remaining callbacks are no-ops, present because InMeetingServiceListener requires them.
     */
    override fun onAICompanionActiveChangeNotice(p0: Boolean) {}
    override fun onActiveSpeakerVideoUserChanged(p0: Long) {}
    override fun onActiveVideoUserChanged(p0: Long) {}
    override fun onAllHandsLowered() {}
    override fun onAllowParticipantsRenameNotification(p0: Boolean) {}
    override fun onAllowParticipantsRequestCloudRecording(p0: Boolean) {}
    override fun onAllowParticipantsShareWhiteBoardNotification(p0: Boolean) {}
    override fun onAllowParticipantsStartVideoNotification(p0: Boolean) {}
    override fun onAllowParticipantsUnmuteSelfNotification(p0: Boolean) {}
    override fun onCameraControlRequestReceived(
        p0: Long,
        p1: CameraControlRequestType?,
        p2: ICameraControlRequestHandler?
    ) {
    }

    override fun onCameraControlRequestResult(p0: Long, p1: CameraControlRequestResult?) {}
    override fun onCameraControlRequestResult(p0: Long, p1: Boolean) {}
    override fun onChatMessageReceived(p0: InMeetingChatMessage?) {}
    override fun onChatMsgDeleteNotification(p0: String?, p1: ChatMessageDeleteType?) {}
    override fun onClosedCaptionReceived(p0: String?, p1: Long) {}
    override fun onCloudRecordingStorageFull(p0: Long) {}
    override fun onFileReceived(p0: ZoomSDKFileReceiver?) {}
    override fun onFileSendStart(p0: ZoomSDKFileSender?) {}
    override fun onFileTransferProgress(p0: ZoomSDKFileTransferInfo?) {}
    override fun onFocusModeShareTypeChanged(p0: MobileRTCFocusModeShareType?) {}
    override fun onFocusModeStateChanged(p0: Boolean) {}
    override fun onFollowHostVideoOrderChanged(p0: Boolean) {}
    override fun onFreeMeetingNeedToUpgrade(
        p0: FreeMeetingNeedUpgradeType?,
        p1: String?
    ) {
    }

    override fun onFreeMeetingReminder(p0: Boolean, p1: Boolean, p2: Boolean) {}
    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}
    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}
    override fun onFreeMeetingUpgradeToProMeeting() {}
    override fun onHostAskStartVideo(p0: Long) {}
    override fun onHostAskUnMute(p0: Long) {}
    override fun onHostVideoOrderUpdated(p0: MutableList<Long>?) {}
    override fun onInMeetingUserAvatarPathUpdated(p0: Long) {}
    override fun onInvalidReclaimHostkey() {}
    override fun onJoinMeetingNeedUserInfo(p0: IMeetingInputUserInfoHandler?) {}
    override fun onJoinWebinarNeedUserNameAndEmail(p0: InMeetingEventHandler?) {}
    override fun onLocalRecordingPrivilegeRequested(p0: IRequestLocalRecordingPrivilegeHandler?) {}
    override fun onLocalRecordingStatus(p0: Long, p1: InMeetingServiceListener.RecordingStatus?) {}
    override fun onLocalVideoOrderUpdated(p0: MutableList<Long>?) {}
    override fun onLowOrRaiseHandStatusChanged(p0: Long, p1: Boolean) {}
    override fun onMeetingActiveVideo(p0: Long) {}
    override fun onMeetingCoHostChange(p0: Long, p1: Boolean) {}
    override fun onMeetingHostChanged(p0: Long) {}
    override fun onMeetingLockStatus(p0: Boolean) {}
    override fun onMeetingNeedPasswordOrDisplayName(
        p0: Boolean,
        p1: Boolean,
        p2: InMeetingEventHandler?
    ) {
    }

    override fun onMeetingUserUpdated(p0: Long) {}
    override fun onMicrophoneStatusError(p0: InMeetingAudioController.MobileRTCMicrophoneError?) {}
    override fun onMyAudioSourceTypeChanged(p0: Int) {}
    override fun onParticipantProfilePictureStatusChange(p0: Boolean) {}
    override fun onPermissionRequested(p0: Array<out String>?) {}
    override fun onRecordingStatus(p0: InMeetingServiceListener.RecordingStatus?) {}
    override fun onRequestLocalRecordingPrivilegeChanged(p0: LocalRecordingRequestPrivilegeStatus?) {}
    override fun onShareMeetingChatStatusChanged(p0: Boolean) {}
    override fun onSilentModeChanged(p0: Boolean) {}
    override fun onSinkAllowAttendeeChatNotification(p0: Int) {}
    override fun onSinkAttendeeChatPriviledgeChanged(p0: Int) {}
    override fun onSinkJoin3rdPartyTelephonyAudio(p0: String?) {}
    override fun onSinkMeetingVideoQualityChanged(p0: VideoQuality?, p1: Long) {}
    override fun onSinkPanelistChatPrivilegeChanged(p0: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {}
    override fun onSpotlightVideoChanged(p0: MutableList<Long>?) {}
    override fun onSuspendParticipantsActivities() {}
    override fun onUVCCameraStatusChange(
        p0: String?,
        p1: InMeetingServiceListener.UVCCameraStatus?
    ) {
    }

    override fun onUserAudioStatusChanged(p0: Long, p1: InMeetingServiceListener.AudioStatus?) {}
    override fun onUserAudioTypeChanged(p0: Long) {}
    override fun onUserConfirmToStartArchive(p0: IMeetingArchiveConfirmHandler?) {}
    override fun onUserNamesChanged(p0: MutableList<Long>?) {}
    override fun onUserVideoStatusChanged(p0: Long, p1: InMeetingServiceListener.VideoStatus?) {}
    override fun onVideoAlphaChannelStatusChanged(p0: Boolean) {}
    override fun onWebinarNeedInputScreenName(p0: InMeetingEventHandler?) {}
    override fun onWebinarNeedRegister(p0: String?) {}
}
