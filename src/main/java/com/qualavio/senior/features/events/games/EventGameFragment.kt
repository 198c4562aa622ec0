/*
 * Shows one game event and drives the actions around it: registering or redeeming coins, viewing a
 * ticket, sharing, and joining the event's Zoom meeting. Event data comes either straight from the
 * navigation arguments or from a details request by uid. setData stores it and setEventData
 * renders it, then passes the register-button inputs to the view model through setSates;
 * collectUiEvents feeds the resulting uiState into collectRegisterButtonState. LiveData observers
 * react to coin claims, redeem results, tickets, enrolment and Zoom tokens, and this fragment also
 * serves as the Zoom in-meeting listener so leaving a meeting can trigger a coin claim. Two
 * CountDownTimers rewrite button and label text every second and are cancelled when the view or
 * fragment is destroyed.
 */
package com.qualavio.senior.features.events.games

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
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
import com.qualavio.senior.databinding.FragmentEventGameBinding
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.adapter.AttendeeAdapter
import com.qualavio.senior.features.events.adapter.PrizesAdapter
import com.qualavio.senior.features.events.data.EventsEntity.EventEntityItem
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.EVENT_TYPE
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UpdatePreferencesService
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.getTimeLongLocal
import com.qualavio.senior.utilities.playSound
import com.qualavio.senior.utilities.shareViaSMS
import com.qualavio.senior.utilities.shareViaWhatsApp
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.setImage
import com.qualavio.senior.utilities.showShortSnackbar
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.visible
import java.util.Date
import kotlin.math.abs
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

class EventGameFragment : BaseFragment(), InMeetingServiceListener {
    /**
     * Backing binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEventGameBinding? = null
    /**
     * Throws if used outside the view's lifetime, so timer and dialog callbacks that touch it must
     * not outlive the view.
     */
    internal val mBinding get() = _binding!!
    /**
     * Wrapped in a lazy NavArgsLazy so setData can ask isInitialized() and learn whether the nav
     * args have already been read.
     */
    private val args: NavArgsLazy<EventGameFragmentArgs> by lazy { navArgs<EventGameFragmentArgs>() }
    internal val viewModel by viewModel<EventsViewModel>()
    /**
     * Activity-scoped, so the coin balance and claim state are shared with other screens;
     * handlingClaimInFragment marks when this screen owns the claim result.
     */
    internal val coinsViewModel by activityViewModel<CoinsViewModel>()
    private lateinit var launchRegistered: ActivityResultLauncher<Intent>
    /**
     * The event currently rendered. It is null until setData assigns it, and
     * navigateToRegisterSuccessScreen changes it in place after a successful registration.
     */
    var eventsEntity: EventEntityItem? = null
    /**
     * Assigned only in setData; the ticket, details and Zoom join calls read it, so setData must
     * run before any of them.
     */
    private lateinit var eventUid: String
    /**
     * Join countdown on the register button; it is created in joinEventInTime and cancelled in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null
    /**
     * Live countdown on the live label; countdownLive replaces it and onDestroyView cancels it.
     */
    private var liveTimer: CountDownTimer? = null
    var isRegButtonIsClicked: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEventGameBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the view model flags refreshEvent, the event is fetched again by uid instead of
        // using the possibly stale entity from the arguments. A plain "id" argument also forces a
        // fetch: for example id "abc" leads to setData(null), and then eventUid becomes "abc".
        if (viewModel.refreshEvent) {
            setData(null)
        } else {
            setData(if (arguments?.getString("id") == null) args.value.eventsEntity else null)
        }
        // Observers are attached after setData has started any fetch; LiveData hands the latest
        // value to a new observer, so a response that has already arrived is still handled.
        observers()
        clickListeners()
        collectUiEvents()
        AnalyticsHelper.trackEvent("event.game.screen.visit")
        // Cleared again in onDestroyView, so the flag stays set only while this view exists.
        coinsViewModel.handlingClaimInFragment = true
    }

    /**
     * Launched in viewModelScope, so the button-state emission is not cancelled if the view goes
     * away. isEventStart arrives as remainingMinutes < 31.
     */
    private fun setSates(
        isRegistered: Boolean,
        isEventStart: Boolean,
        eventIsKCC: Boolean,
        coinRequired: Int,
        eventsEntity: EventEntityItem?,
        remainingMinutes: Long
    ) = viewModel.viewModelScope.launch {
        viewModel.emitRegisterButtonState(isRegistered, isEventStart, eventIsKCC, coinRequired, eventsEntity, remainingMinutes)
    }

    /**
     * launchWhenStarted pauses collection while the view is below STARTED, and collectLatest drops
     * an unfinished render when a newer state arrives.
     */
    private fun collectUiEvents() = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.uiState.collectLatest { collectRegisterButtonState(it) }
    }

    private fun clickListeners() {
        val toolbar = mBinding.appToolbar
        // The last flag shows the coin counter only for a senior citizen with the rewards feature,
        // which matches the branch below.
        toolbar.setup(
            activity as AppCompatActivity,
            "",
            true,
            UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)
        )
        if (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)) {
            toolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
        } else toolbar.coinsLayout.visibility = View.GONE
        // A logged-in user with a valid membership opens the coins home screen through a fresh
        // task stack on MainActivity. A logged-in user without one goes to the membership intro
        // with type "coin". Anyone else is sent to sign-in.
        toolbar.coinsLayout.setOnClickListener {
                if (UserUtils.isUserLoggedIn()) {
                    if (UserUtils.isMembershipValid()) {
                        NavDeepLinkBuilder(requireContext())
                            .setComponentName(MainActivity::class.java)
                            .setGraph(R.navigation.nav_graph_home)
                            .setDestination(R.id.coinsHomeFragment)
                            .createTaskStackBuilder()
                            .startActivities()
                    } else {
                        openClubIntro("coin")
                    }
                } else launchSignInFlow(LoginResultListener(this))
        }
        toolbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The analytics event fires on every tap, but the ticket request is only made for a
        // logged-in user; its result arrives in the getTambolaTicketLiveData observer.
        mBinding.btViewTicket.setOnClickListener {
            val analyticsObject = JSONObject().put("event-id", eventUid)
            AnalyticsHelper.trackEvent("event.detail.viewticket.btn.tap", analyticsObject)
            if (UserUtils.isUserLoggedIn())
                viewModel.getTicketApiCall(requireContext(), eventUid)
        }
        // Registered from onViewCreated, which runs before the fragment is started. A RESULT_OK
        // from the launched activity closes this screen.
        launchRegistered = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK)
                findNavController().popBackStack()
        }
    }

    /**
     * After sign-in, repeats the senior and membership check, shows the coin balance again and
     * refetches details, because registration state depends on the user.
     */
    internal fun getDataAfterLogin() {
        checkMembershipAndCard()
        if (UserUtils.isFeatureEnabled(Features.REWARDS)) {
            mBinding.appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
            mBinding.appToolbar.coinsLayout.visibility =
                if (UserUtils.isSeniorCitizen()) View.VISIBLE else View.GONE
        }
        viewModel.getEventDetailsApiCall(requireContext(), eventUid)
    }

    /**
     * A user who is not a senior citizen causes the whole activity to be recreated. A senior with
     * the CLUB feature but no valid membership is sent to the membership intro. A senior with a
     * valid membership triggers nothing.
     */
    private fun checkMembershipAndCard() {
        if (UserUtils.isSeniorCitizen()) {
            if (UserUtils.isFeatureEnabled(Features.CLUB) && !UserUtils.isMembershipValid()) {
                openClubIntro("event")
                AnalyticsHelper.bugfenderLog(TAG, "open club intro")
            }
        } else {
            requireActivity().recreate()
            AnalyticsHelper.bugfenderLog(TAG, "recreating activity")
        }
    }

    /**
     * Navigates to the membership intro and passes type on as its argument.
     */
    internal fun openClubIntro(type:String) {
        val action: NavDirections
        if (type == "coin") {
            action = EventGameFragmentDirections.actionEventGameFragmentToMembershipIntroFragment("coin")
        } else {
            action = EventGameFragmentDirections.actionEventGameFragmentToMembershipIntroFragment(type)
        }
        findNavController().navigate(action)
    }

    /**
     * Acts only when remainingMinutes is 30 or less; setEventData sends 30 once the start has
     * passed, so events already under way qualify. An empty link shows a snackbar. Otherwise a
     * Zoom token is requested, and the generateZoomTokenLiveData observer performs the actual
     * join.
     */
    internal fun goToZoomForJoiningEvent(eventsEntity: EventEntityItem, remainingMinutes: Long) {
        val binding = mBinding
        if (remainingMinutes < 31) {
            if (eventsEntity.link.isNullOrEmpty()) {
                binding.root.showShortSnackbar(
                    getString(R.string.zoom_url_is_invalid),
                    "OKay",
                    {}
                )
            } else {
                if(eventsEntity.uid.isNotBlank()){
                    AnalyticsHelper.trackEvent("event.item.join", eventsEntity.uid)
                }
                viewModel.generateZoomToken(requireContext())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val eventsEntity = eventsEntity
        if (eventsEntity != null) {
            // end_time is in seconds and is multiplied to compare with Date().time in
            // milliseconds. A null end_time becomes 0, which is always in the past, so the button
            // is disabled in that case too.
            if ((eventsEntity.end_time?.times(1000L) ?: 0L) < Date().time) {
                mBinding.buttonRegisterNow.setEnable(false)
            }
        }
    }

    internal fun registerInEvent(eventsEntity: EventEntityItem?, eventIsKCC: Boolean): Unit? {
        val binding = mBinding
        // Disabled before the check so a second tap cannot register twice. With a null entity the
        // method returns null and the button stays disabled.
        binding.buttonRegisterNow.isEnabled = false
        return eventsEntity?.let {
            // Receives a register action plus two failure callbacks, one for closed registration
            // and one for an ended event; each failure toasts its message and re-renders through
            // setData.
            isCurrentTimeGreaterThanEndTime(
                eventsEntity,
                EventGameFragmentRegisterAction(eventsEntity,eventIsKCC,this@EventGameFragment,binding),
                {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    setData(eventsEntity)
                    AnalyticsHelper.bugfenderLog(TAG, "Registration time is passed")
                },
                {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    setData(eventsEntity)
                    AnalyticsHelper.bugfenderLog(TAG, "Event End time is passed")
                }
            )
        }
    }

    /**
     * Bottom bar and scroll content are always shown or hidden together.
     */
    internal fun showUi(visibility: Boolean) {
        val binding = mBinding
        binding.clBottom.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.scrollView3.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    private fun observers() {
        coinsViewModel.getCheckAndClaimCoins.observe(viewLifecycleOwner) {
            // getContentIfNotHandled makes each claim result show only once, even after the view
            // is recreated; an empty coin list shows nothing.
            it.getContentIfNotHandled()?.let {coins->
                if(coins.isEmpty()) return@let
                Dialogs.showCoinsAnimationDialog(
                    requireContext(), coins,eventsEntity?.uid?:"",
                    "game"
                )
                // Refreshing triggers refreshCoinBalanceLiveData, whose observer updates the
                // toolbar counter.
                coinsViewModel.refreshCoinBalance()
            }
        }
        // The emitted value is not read; the counter always comes from UserUtils.getMeta().
        coinsViewModel.refreshCoinBalanceLiveData.observe(viewLifecycleOwner) {
            if (UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(Features.REWARDS)) {
                mBinding.appToolbar.coinsLayout.setCoins(UserUtils.getMeta()?.activeCoins ?: 0)
            } else mBinding.appToolbar.coinsLayout.visibility = View.GONE
        }
        // Redeem results are consumed once. SUCCESS with data opens the success dialog, and
        // LOADING does nothing.
        coinsViewModel.redeemCoinsEventsLiveData.observe(viewLifecycleOwner) {
            val content = it.getContentIfNotHandled() ?: return@observe
            when (content.status) {
                Status.SUCCESS -> {
                    if (content.data != null) {
                        Timber.d("redeemCoinsLiveData data :::::: ${content.data} ")
                        navigateToRegisterSuccessScreen(true)
                    } else AnalyticsHelper.bugfenderLog(
                        TAG,
                        "Redeem api success but data is null"
                    )
                }
                Status.LOADING -> {}
                Status.ERROR ->{
                    // On error the user gets sound and haptic feedback, and the button becomes
                    // usable again only if registration is still open.
                    eventRegistrationFailedHapticFeedback()
                    Timber.d("ERROR :::::: 01 ")
                    if (!isRegistrationClosed())
                        mBinding.buttonRegisterNow.isEnabled = true
                    // statusCode -1 is handled as a connectivity failure with the no-internet
                    // snackbar; any other code opens the failure dialog.
                    if(content.statusCode != -1) {
                        // Marks a dialog as open; setData clears this flag again.
                        viewModel.dialogIsInDisplay = true
                        Dialogs.eventFailedDialog(
                            requireContext(),
                            eventsEntity,
                            EventGameFragmentRedeemFailedDialogReset(this)
                        )
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Redeem api generic error"
                        )
                    }else {
                        mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                        AnalyticsHelper.bugfenderLog(
                            TAG,
                            "Redeem api internet error"
                        )
                    }
                }
            }
        }
        viewModel.getTambolaTicketLiveData.observe(viewLifecycleOwner) {
            // Ticket handling runs in uiScope rather than inline in the observer.
            uiScope.launch {
                handleTicketFetch(it,this@EventGameFragment)
            }
        }
        viewModel.getEventDetailsLiveData.observe(viewLifecycleOwner) {
            // Launched in the view model's scope, so processing is not tied to the view lifecycle.
            viewModel.viewModelScope.launch {
                handleEventDetails(it,this@EventGameFragment)
            }
        }
        // A new EventGameFragmentEnrollObserver is built for each emission and invoked with the
        // value.
        viewModel.enrollLiveData.observe(viewLifecycleOwner) { EventGameFragmentEnrollObserver(viewModel, this@EventGameFragment)(it) }
        // Each token is consumed once. LOADING shows the spinner. SUCCESS joins the meeting with
        // the event link, eventUid and the token, and passes this fragment as the listener so the
        // meeting callbacks below receive events.
        viewModel.generateZoomTokenLiveData.observe(viewLifecycleOwner) { token ->
            token.getContentIfNotHandled()?.let {
                when (it.status) {
                    Status.SUCCESS -> {
                        hideLoading()
                        ZoomHelper.joinMeeting(
                            requireContext(),
                            url = eventsEntity?.link,
                            eventID = eventUid,
                            jwtToken = it.data.toString(),
                            listener = this@EventGameFragment,
                            isGame = true,
                            activity = requireActivity() as MainActivity
                        )
                    }
                    Status.ERROR -> {
                        hideLoading()
                        // -1 again means no connection; any other error shows a generic message.
                        if (it.statusCode != -1)
                            showMessage(R.string.something_gone_wrong)
                        else
                            mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                    }
                    Status.LOADING -> showLoading()
                }
            }
        }
    }

    internal fun navigateToRegisterSuccessScreen(isClubEvent: Boolean) {
        AnalyticsHelper.bugfenderLog(TAG, "Redeem api success with data, Navigating to success screen")
        hideLoading()
        // The dialog callback below checks this flag. setData and onDestroy set it back to false,
        // so if the screen was re-rendered or destroyed first, the callback skips its update.
        viewModel.dialogIsInDisplay = true
        Dialogs.eventSuccessDialog(requireContext(), eventsEntity) {
            if (viewModel.dialogIsInDisplay) {
                eventsEntity?.apply {
                    isUserRegistered = true
                    // The seat count goes up only when maxSeats is not 0; for example
                    // registeredSeats 4 becomes 5, while a null count stays null.
                    if (maxSeats != 0) {
                        registeredSeats = registeredSeats?.plus(1)
                    }
                }
                setData(eventsEntity)
            } else Timber.d("Fragment changed. Skipping setData.")
        }

    }

    /**
     * Accepts null to mean "fetch by uid". A non-null entity is rendered immediately; a null one
     * makes this method resolve the uid and request details.
     */
    internal fun setData(data: EventEntityItem?) {
        val binding = mBinding
        // Any render clears the dialog flag, which cancels a pending success-dialog update.
        viewModel.dialogIsInDisplay = false
        eventsEntity = data
        // The balance is refreshed only for a logged-in senior citizen with rewards, the same
        // users who see the counter.
        if (UserUtils.isUserLoggedIn() && UserUtils.isSeniorCitizen() && UserUtils.isFeatureEnabled(
                Features.REWARDS
            )
        ) {
            Timber.d("setData data :::::: coin s call done here ")
            coinsViewModel.refreshCoinBalance()
        }
        if (eventsEntity != null) {
            AnalyticsHelper.bugfenderLog(TAG, "eventsEntity object is not null")
            Timber.d("111111111111:::")
            // eventUid is taken from the nav args only if they were already read; otherwise the
            // existing value is kept.
            if (args.isInitialized())
                eventUid = args.value.eventUid
            setEventData(eventsEntity!!)
        } else {
            Timber.d("222222222222:::")
            // A raw "id" argument takes priority over the generated nav args.
            eventUid = if (arguments?.getString("id") != null) {
                arguments?.getString("id").toString()
            } else {
                args.value.eventUid
            }
            viewModel.getEventDetailsApiCall(requireContext(), eventUid)
            AnalyticsHelper.bugfenderLog(TAG, "eventsEntity object is null. Fetching from uid $eventUid")
        }
        Timber.d("eventUid::: ${arguments?.getString("id")}")
    }

    /**
     * Returns false when there is no event or no time at all. registrationEndTime falls back to
     * end_time, is converted from seconds to milliseconds, and registration counts as closed from
     * that instant on, since the comparison uses >=.
     */
    internal fun isRegistrationClosed(): Boolean {
        val eventData = eventsEntity ?: return false
        val registrationEndTimeSecs = eventData.registrationEndTime ?: eventData.end_time
        return if (registrationEndTimeSecs != null) {
            val now = DateTime.now()
            val registrationEndDateTime = DateTime(registrationEndTimeSecs * 1000L)
            now >= registrationEndDateTime
        } else {
            false
        }
    }

    internal fun setEventData(it: EventEntityItem) {
        val binding = mBinding
        if (isRegistrationClosed()) {
            binding.buttonRegisterNow.text = getString(R.string.registration_closed)
            binding.buttonRegisterNow.isEnabled = false
        }
        if (it.imageUrl != null) {
            binding.imageEventBanner.setImage(it.imageUrl)
        } else {
            binding.imageEventBanner.setImage(it.imageUrl, R.drawable.event_image_placeholder)
            binding.imageEventBanner.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        binding.textTitle.text = it.name
        // Replaces the literal characters backslash-r-backslash-n (not real line breaks) with
        // <br>, ignoring case, before the text is parsed as HTML.
        val string = it.description.toString().replace("\\r\\n", "<br>", true)
        // Converting through SpannableStringBuilder and back to a String leaves the same plain
        // text.
        val content = SpannableStringBuilder(string)
            .toString()
        binding.textDescription.text = HtmlCompat.fromHtml(
            content,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // Needed so links produced by the HTML become tappable.
        binding.textDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.textDescription.setLinkTextColor(resources.getColor(R.color.link_color_blue, null))
        val sessionBox = binding.sessionBox

        // time is in seconds; a null time becomes the epoch.
        val eventDateTime = DateTime((it.time ?: 0L).times(1000L))

        sessionBox.textCalendar.text = eventDateTime.toString("EEE, dd MMM")
        // Upper-cases a lowercase am/pm marker, for example "07:30 pm" becomes "07:30 PM".
        sessionBox.textTiming.text = eventDateTime.toString("hh:mm aaa")
            .replace("am", "AM").replace("pm", "PM")
        val coinRequired: Int = it.coinsRequired ?: 0
        Timber.d("coinRequired::::  " + coinRequired)
        // The coin cost is shown only when rewards are enabled and the cost is positive; otherwise
        // all three coin views are hidden.
        if (UserUtils.isFeatureEnabled(Features.REWARDS) && coinRequired > 0) {
            binding.tvCoinsValue.text = StringHelper.formatCurrency(coinRequired.toString())
            binding.ivCoinIcon.visibility = View.VISIBLE
            binding.tvCoinsValue.visibility = View.VISIBLE
            binding.tvCoinsLabel.visibility = View.VISIBLE
        } else {
            binding.ivCoinIcon.visibility = View.GONE
            binding.tvCoinsValue.visibility = View.GONE
            binding.tvCoinsLabel.visibility = View.GONE
        }
        // Offline events hide the about section and the prize list; other events fill the list
        // from game.gamePrizes.
        if (it.eventType.toString().contentEqualsIgnoreCase(EVENT_TYPE.OFFLINE.toString())) {
            binding.textAboutSession.visibility = View.GONE
            binding.recyclerViewPrizes.visibility = View.GONE
        } else {
            binding.recyclerViewPrizes.adapter = PrizesAdapter(it.game?.gamePrizes)
        }
        binding.buttonRegisterNow.visibility = if (UserUtils.isSeniorCitizen()) View.VISIBLE else View.GONE
        val currentTime = DateTime()
        val eventStartTimeMillis = it.time?.times(1000L) ?: 0L
        val eventStartTime = DateTime(eventStartTimeMillis)
        // Once the start has passed this is fixed at 30, so the < 31 test counts the event as
        // started. Before the start it is whole minutes until start: for example 95 minutes 40
        // seconds gives 95, which is not a start.
        val remainingMinutes: Long = if (currentTime.compareTo(eventStartTime) > 0) {
            30L
        } else {
            Interval(
                DateTime(),
                DateTime(it.time?.times(1000L) ?: 0L)
            ).toDuration().standardMinutes
        }
        // A positive coin cost is what marks the event as KCC here.
        setSates(it.isUserRegistered, remainingMinutes < 31, coinRequired > 0, coinRequired, it, remainingMinutes)
        if (UserUtils.isUserLoggedIn()) {
            binding.textYouAreRegistered.visibility = if (it.isUserRegistered) View.VISIBLE else View.GONE
            if (it.isUserRegistered){
                // Offline events always show the ticket button. Online events show it once the
                // start day's midnight is earlier than this moment plus one day. For example, at
                // Monday 10:00 an event on Tuesday shows it, while an event on Wednesday does not.
                if(it.eventType.toString().contentEqualsIgnoreCase(EVENT_TYPE.OFFLINE.toString()))
                    binding.btViewTicket.visibility = View.VISIBLE
                else
                    binding.btViewTicket.visibility = if(DateTime(it.time?.times(1000L)).withTimeAtStartOfDay().isBefore(DateTime().plusDays(1))) View.VISIBLE else View.GONE

            }
            // For users who are not registered, the button is disabled once registrationEndTime
            // has passed; when that field is null, end_time is used instead, and a null end_time
            // counts as 0.
            if (!it.isUserRegistered) {
                if (it.registrationEndTime != null) {
                    if ((it.registrationEndTime?.times(1000L) ?: 0L) < Date().time) {
                        binding.buttonRegisterNow.setEnable(false)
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
                    if ((it.end_time?.times(1000L) ?: 0L) < Date().time) {
                        binding.buttonRegisterNow.setEnable(false)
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
        // Users who are not senior citizens see no seats, coins or attendees, only the share
        // options.
        if (!UserUtils.isSeniorCitizen()) {
            binding.ivSeatsIcon.visibility = View.GONE
            binding.textSpots.visibility = View.GONE
            binding.textSpotsTotal.visibility = View.GONE
            binding.textSpots.gone()
            binding.tvShareEvents.visible()
            binding.llSMS.visible()
            binding.llWhatsApp.visible()
            binding.ivCoinIcon.visibility = View.GONE
            binding.tvCoinsValue.visibility = View.GONE
            binding.tvCoinsLabel.visibility = View.GONE
            binding.tvPeopleAttending.visibility = View.GONE
            binding.rvAttendees.visibility = View.GONE
            // Inside the click lambda, `it` is the event passed to setEventData, because the
            // lambda names its own parameter `_`. Sharing needs a login; otherwise sign-in starts
            // with a handler that holds this fragment and the event.
            binding.llSMS.setOnClickListener { _ ->
                if (UserUtils.isUserLoggedIn()){
                    requireContext().shareViaSMS(requireContext().getEventShareMessage(it))
                } else launchSignInFlow(EventGameFragmentShareResultHandler(this, it))
            }
            binding.llWhatsApp.setOnClickListener { _ ->
                if (UserUtils.isUserLoggedIn()){
                    requireContext().shareViaWhatsApp(requireContext().getEventShareMessage(it))
                } else launchSignInFlow(EventShareResultHandler(this, it))
            }
        } else {
            // Attendees are shown only to logged-in senior citizens.
            if (UserUtils.isUserLoggedIn()) {
                binding.tvPeopleAttending.visible()
                binding.rvAttendees.visible()
            }
        }
    }

    /**
     * diff is the time in milliseconds until start, or 0 once the start has passed. It is split
     * into whole minutes and the leftover seconds, and those values choose how the register button
     * is labelled and whether it is enabled.
     */
    internal fun joinEventInTime(context: Context, eventEntity: EventEntityItem?) {
        val binding = mBinding
        if (eventEntity != null) {
            val diff =
                if (DateTime().compareTo(DateTime(eventEntity.time?.times(1000L))) > 0) 0L
                else
                    DateTime(eventEntity.time?.times(1000L)).millis - DateTime().millis
            val remainingMinutes = (diff / (1000 * 60)).toInt()
            val remainingSeconds = (diff / 1000).toInt() % 60
            // More than a day away shows a fixed day count. hoursBetween(start, now) is negative
            // for a future start, so abs is applied: 50 hours gives -50/24 = -2, shown as "2
            // days", and 30 hours shows "1 day".
            if (remainingMinutes > 1440) {
                val eventStart = DateTime(
                    (eventEntity.time ?: 0L).times(1000L)
                )
                val remainingDays = Hours.hoursBetween(
                    eventStart,
                    DateTime()
                ).hours / 24
                Timber.d("remainingDays::::  " + remainingDays)
                binding.buttonRegisterNow.text =
                    if (abs(remainingDays) < 2) "Join event in " + abs(remainingDays) + " day" else {
                        "Join event in " + abs(remainingDays) + " days"
                    }
                binding.buttonRegisterNow.isEnabled = false
                Timber.d("setEnable3::::  ")
            } else if (remainingMinutes in 61..1439) {
                timer = (Interval(
                    DateTime(),
                    DateTime(eventEntity.time?.times(1000L))
                ).toDuration().millis).countdown(binding.buttonRegisterNow, false)
                timer?.start()
            } else if (remainingMinutes in 1..60) {
                timer = (Interval(
                    DateTime(),
                    DateTime(eventEntity.time?.times(1000L))
                ).toDuration().millis).countdown(binding.buttonRegisterNow, true)
                timer?.start()
            } else if (remainingMinutes < 1 && remainingSeconds > 0) {
                Timber.d("remaining minutes in 1..0 $remainingMinutes")
                timer = (Interval(
                    DateTime(),
                    DateTime(eventEntity.time?.times(1000L))
                )
                    .toDuration().millis).countdown(binding.buttonRegisterNow, true)
                timer?.start()
            } else if (remainingMinutes < 1 && remainingSeconds <= 0) {
                binding.buttonRegisterNow.text = context.getString(R.string.join_now)
                binding.buttonRegisterNow.setEnable(true)
            }
        }
    }

    /**
     * Drives the live card for events whose reward has a live_time. Without one, the card is
     * hidden.
     */
    internal fun setKCCEventsLive(eventEntity: EventEntityItem) {
        val binding = mBinding
        if (eventEntity.reward?.live_time != null) {
            val long_Time: Long =
                eventEntity.reward!!.live_time!!.getTimeLongLocal("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val eventTimeMillis = long_Time * 1000L
            // Whole minutes until going live, or 0 once that time has passed.
            val diff =
                if (DateTime().compareTo(DateTime(eventTimeMillis)) > 0) 0L
                else
                    Interval(
                        DateTime(),
                        DateTime(eventTimeMillis)
                    ).toDuration().standardMinutes

            binding.cvKccEvent.visibility = View.VISIBLE
            // The day count works the same way as in joinEventInTime; registration stays disabled
            // until the event goes live.
            if (diff > 1440) {
                val remainingDays = Hours.hoursBetween(
                    DateTime(eventTimeMillis),
                    DateTime()
                ).hours / 24
                binding.kccLiveIn.text =
                    if (abs(remainingDays) < 2) "Live in " + abs(remainingDays) + " day" else {
                        "Live in " + abs(remainingDays) + " days"
                    }
                binding.kccLiveIn.setEnable(false)
                binding.buttonRegisterNow.isEnabled = false
            } else if (diff in 1L..1439L) {
                Interval(
                        DateTime(),
                        DateTime(eventTimeMillis)
                    ).toDuration().millis.countdownLive(binding.kccLiveIn, false)
                binding.buttonRegisterNow.isEnabled = false
            } else if (diff < 1) {
                // diff rounds down to whole minutes, so a value of 0 can still mean some seconds
                // remain; this checks those seconds before announcing live.
                val secondsUntilLive =
                    if (DateTime().compareTo(DateTime(eventTimeMillis)) > 0) 0L
                    else Interval(
                        DateTime(),
                        DateTime(eventTimeMillis)
                    ).toDuration().standardSeconds
                if (secondsUntilLive > 0) {
                    Interval(
                            DateTime(),
                            DateTime(eventTimeMillis)
                        ).toDuration().millis.countdownLive(binding.kccLiveIn, true)
                    binding.buttonRegisterNow.isEnabled = false
                } else {
                    binding.kccLiveIn.text = getString(R.string.live_now)
                    // Going live enables the button only while registration is still open.
                    if (!isRegistrationClosed()) {
                        binding.buttonRegisterNow.isEnabled = true
                    }
                }

            } else binding.cvKccEvent.visibility = View.GONE
        } else binding.cvKccEvent.visibility = View.GONE
        // For a registered user, the button stays enabled only when its text contains the join-now
        // string; countdown or day-count text leaves it disabled.
        if (eventEntity.isUserRegistered)
            binding.buttonRegisterNow.isEnabled =
                binding.buttonRegisterNow.text.contains(getString(R.string.join_now))
    }

    /**
     * Returns an unstarted timer that ticks every second; abs guards against a negative duration.
     * onTick keeps the button disabled, and onFinish enables it with the join-now text.
     */
    private fun Long.countdown(mtv_count: MaterialButton, showMinutes: Boolean): CountDownTimer {
        return object : CountDownTimer(abs(this), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var millisUntilFinished = abs(millisUntilFinished)
                // Rounds the display up: 59,400 ms left becomes 60,400, shown as "01:00" instead
                // of "00:59".
                millisUntilFinished += 1000 // add one second to avoid rounding down
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                // Hours wrap at 24, but callers only pass durations under a day.
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val time: String = if (hours > 0)
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                else
                    String.format("%02d:%02d", minutes, seconds)
                var text = getString(R.string.join_event_inTime, time)
                if(showMinutes) text = text.replace("hr","")
                mtv_count.text = text
                mtv_count.isEnabled = false
            }

            override fun onFinish() {
                mtv_count.text = " "
                mtv_count.isEnabled = true
                mtv_count.text = getString(R.string.join_now)
            }
        }
    }

    private fun Long.countdownLive(
        mtv_count: MaterialTextView,
        showMinutes: Boolean
    ) {
        // The previous timer is cancelled first, so only one live countdown writes to the label.
        liveTimer?.cancel()
        liveTimer = object : CountDownTimer(abs(this), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var millisUntilFinished = abs(millisUntilFinished)
                millisUntilFinished += 1000 // add one second to avoid rounding down
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val time: String = if (hours > 0)
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                else
                    String.format("%02d:%02d", minutes, seconds)
                val text = getString(R.string.live_in_inTime, time)
                mtv_count.text = text
                mtv_count.isEnabled = false
            }

            // The label is cleared, then set to "live now" only if registration is open and the
            // user has not registered; otherwise it stays blank.
            override fun onFinish() {
                mtv_count.text = " "
                if (!isRegistrationClosed() && eventsEntity?.isUserRegistered != true) {
                    mtv_count.isEnabled = true
                    mtv_count.text = getString(R.string.live_now)
                }
            }
        }
        liveTimer?.start()
    }

    /**
     * Returns null without any request when uid is null. Each emission builds an EventUsersHandler
     * for this event and invokes it.
     */
    internal fun showUsersInEvent(eventsEntity: EventEntityItem): Unit? {
        return eventsEntity.uid?.let {
            viewModel.getEventUsers(it)
            viewModel.getEventUsersLiveData.observe(viewLifecycleOwner) { EventUsersHandler(eventsEntity, this@EventGameFragment)(it) }
        }
    }

    /**
     * Does nothing once the view is gone. REJECT exists only from API 30, so older devices fall
     * back to VIRTUAL_KEY.
     */
    internal fun eventRegistrationFailedHapticFeedback() {
        val view = view ?: return
        requireContext().playSound(view, R.raw.event_register_failure)
        if (Build.VERSION.SDK_INT >= 30) {
            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
    }

    /**
     * A valid member is offered the coins sheet; anyone else goes through checkMembershipAndCard,
     * which may show the membership intro or recreate the activity.
     */
    internal fun notHaveEnoughCoins() {
        if (UserUtils.isMembershipValid()) {
            bottomsheetEnoughCoins()
            AnalyticsHelper.bugfenderLog(TAG, "show not enough coins bottom sheet")
        } else {
            checkMembershipAndCard()
        }
    }

    private fun bottomsheetEnoughCoins() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = BottomsheetInsufficientCoinsBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        val behavior = dialog.behavior
        dialog.window?.setBackgroundDrawableResource(R.color.black_transparent)

        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead
        // of leaving it half open.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true

        dialogBinding.buttonAddMoney.text = getString(R.string.go_to_Coins)
        dialogBinding.labelRedeemCoins.text = getString(R.string.need_coins_des_events)
        // Both action buttons navigate to the coins graph before dismissing the sheet.
        dialogBinding.buttonAddMoney.setOnClickListener {
            findNavController().navigate(R.id.action_global_nav_graph_coins)
            dialog.dismiss()
        }
        dialogBinding.buttonLearnMore.setOnClickListener {
            findNavController().navigate(R.id.action_global_nav_graph_coins)
            dialog.dismiss()
        }
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The list and its heading appear only for a logged-in senior citizen.
     */
    internal fun initRecyclerView(list: List<EventEntityItem.MembersRegistered>?) {
        val adapter = AttendeeAdapter(list)
        val rvAttendees = mBinding.rvAttendees
        rvAttendees.adapter = adapter
        rvAttendees.visibility =
            if (UserUtils.isSeniorCitizen() && UserUtils.isUserLoggedIn()) View.VISIBLE else View.GONE
        mBinding.tvPeopleAttending.visibility =
            if (UserUtils.isSeniorCitizen() && UserUtils.isUserLoggedIn()) View.VISIBLE else View.GONE
    }

    /**
     * Only a few meeting callbacks do any work; this one, onMeetingFail and onMeetingUserLeave
     * record the event through the "app.log" analytics event.
     */
    override fun onMeetingNeedCloseOtherMeeting(p0: InMeetingEventHandler?) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().put("zoom", "onMeetingNeedCloseOtherMeeting, p0: $p0")
        )
    }

    /**
     * Empty bodies like this one ignore the corresponding meeting event.
     */
    override fun onChatMessageReceived(p0: InMeetingChatMessage?) {}

    override fun onChatMsgDeleteNotification(p0: String?, p1: ChatMessageDeleteType?) {}

    override fun onMicrophoneStatusError(p0: InMeetingAudioController.MobileRTCMicrophoneError?) {}

    override fun onUserAudioStatusChanged(
        p0: Long,
        p1: InMeetingServiceListener.AudioStatus?
    ) {
    }

    override fun onHostAskUnMute(p0: Long) {}

    override fun onHostAskStartVideo(p0: Long) {}

    override fun onUserVideoStatusChanged(
        p0: Long,
        p1: InMeetingServiceListener.VideoStatus?
    ) {
    }

    override fun onMeetingActiveVideo(p0: Long) {}

    override fun onSinkMeetingVideoQualityChanged(p0: VideoQuality?, p1: Long) {}

    override fun onCloudRecordingStorageFull(p0: Long) {}

    override fun onMeetingHostChanged(p0: Long) {}

    override fun onMeetingCoHostChange(p0: Long, p1: Boolean) {}

    override fun onMeetingNeedPasswordOrDisplayName(
        p0: Boolean,
        p1: Boolean,
        p2: InMeetingEventHandler?
    ) {
    }

    override fun onWebinarNeedRegister(p0: String?) {}

    override fun onJoinWebinarNeedUserNameAndEmail(p0: InMeetingEventHandler?) {}

    override fun onLocalRecordingStatus(
        p0: Long,
        p1: InMeetingServiceListener.RecordingStatus?
    ) {
    }

    override fun onInvalidReclaimHostkey() {}

    override fun onRecordingStatus(p0: InMeetingServiceListener.RecordingStatus?) {}

    override fun onMeetingFail(p0: Int, p1: Int) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().put("zoom", "onMeetingFail, p0: $p0, p1: $p1")
        )
    }

    /**
     * The service is stopped only while the fragment is attached, because requireContext would
     * throw otherwise. If DataStore.handleMeetingEnd returns true for this event's isGame value,
     * coins are claimed for it, and the getCheckAndClaimCoins observer then shows the animation.
     */
    override fun onMeetingLeaveComplete(p0: Long) {
        if (isAdded) {
            val service = Intent(requireContext(), UpdatePreferencesService::class.java)
            requireContext().stopService(service)
        }
        eventsEntity?.let {
            if (DataStore.handleMeetingEnd(it.isGame))
                    coinsViewModel.checkAndClaimCoins(true, it.uid)
        }
        AnalyticsHelper.trackEvent(
                "app.log",
                JSONObject().put("zoom", "onMeetingLeaveComplete $p0")
            )
    }

    override fun onMeetingUserJoin(p0: MutableList<Long>?) {
        // Passes the first id in the list, or null when the list is null or empty.
        ZoomHelper.setMeetingJoinTime(p0?.firstOrNull())
    }

    override fun onMeetingUserLeave(p0: MutableList<Long>?) {
        AnalyticsHelper.trackEvent(
            "app.log",
            JSONObject().put("zoom", "onMeetingUserLeave ${p0?.joinToString()}")
        )
    }

    override fun onMeetingUserUpdated(p0: Long) {}

    override fun onActiveVideoUserChanged(p0: Long) {}

    override fun onActiveSpeakerVideoUserChanged(p0: Long) {}

    override fun onHostVideoOrderUpdated(p0: MutableList<Long>?) {}

    override fun onSpotlightVideoChanged(p0: MutableList<Long>?) {}

    override fun onFollowHostVideoOrderChanged(p0: Boolean) {}

    override fun onLocalVideoOrderUpdated(p0: MutableList<Long>?) {}

    override fun onLocalRecordingPrivilegeRequested(p0: IRequestLocalRecordingPrivilegeHandler?) {}

    override fun onRequestLocalRecordingPrivilegeChanged(p0: LocalRecordingRequestPrivilegeStatus?) {}

    override fun onInMeetingUserAvatarPathUpdated(p0: Long) {}

    override fun onSinkAllowAttendeeChatNotification(p0: Int) {}

    override fun onUserNamesChanged(p0: MutableList<Long>?) {}

    override fun onFreeMeetingNeedToUpgrade(p0: FreeMeetingNeedUpgradeType?, p1: String?) {}

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {}

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {}

    override fun onFreeMeetingUpgradeToProMeeting() {}

    override fun onSinkPanelistChatPrivilegeChanged(p0: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {}

    override fun onFreeMeetingReminder(p0: Boolean, p1: Boolean, p2: Boolean) {}

    override fun onMeetingLockStatus(p0: Boolean) {}

    override fun onUserAudioTypeChanged(p0: Long) {}

    override fun onMyAudioSourceTypeChanged(p0: Int) {}

    override fun onLowOrRaiseHandStatusChanged(p0: Long, p1: Boolean) {}

    override fun onAllHandsLowered() {}

    override fun onCameraControlRequestReceived(
        p0: Long,
        p1: CameraControlRequestType?,
        p2: ICameraControlRequestHandler?
    ) {
    }

    override fun onCameraControlRequestResult(p0: Long, p1: CameraControlRequestResult?) {}

    override fun onCameraControlRequestResult(p0: Long, p1: Boolean) {}

    override fun onWebinarNeedInputScreenName(p0: InMeetingEventHandler?) {}

    override fun onAllowParticipantsStartVideoNotification(p0: Boolean) {}

    override fun onAllowParticipantsRenameNotification(p0: Boolean) {}

    override fun onAllowParticipantsUnmuteSelfNotification(p0: Boolean) {}

    override fun onAllowParticipantsShareWhiteBoardNotification(p0: Boolean) {}

    override fun onAllowParticipantsRequestCloudRecording(p0: Boolean) {}

    override fun onSilentModeChanged(p0: Boolean) {}

    override fun onSinkAttendeeChatPriviledgeChanged(p0: Int) {}

    override fun onShareMeetingChatStatusChanged(p0: Boolean) {}

    override fun onSinkJoin3rdPartyTelephonyAudio(p0: String?) {}

    override fun onFileSendStart(p0: ZoomSDKFileSender?) {}

    override fun onFileReceived(p0: ZoomSDKFileReceiver?) {}

    override fun onFileTransferProgress(p0: ZoomSDKFileTransferInfo?) {}

    override fun onParticipantProfilePictureStatusChange(p0: Boolean) {}

    override fun onFocusModeStateChanged(p0: Boolean) {}

    override fun onFocusModeShareTypeChanged(p0: MobileRTCFocusModeShareType?) {}

    override fun onVideoAlphaChannelStatusChanged(p0: Boolean) {}

    override fun onUserConfirmToStartArchive(p0: IMeetingArchiveConfirmHandler?) {}

    override fun onUVCCameraStatusChange(p0: String?, p1: InMeetingServiceListener.UVCCameraStatus) {
    }

    override fun onPermissionRequested(p0: Array<out String>?) {}

    override fun onSuspendParticipantsActivities() {}

    override fun onAICompanionActiveChangeNotice(p0: Boolean) {}

    override fun onClosedCaptionReceived(p0: String?, p1: Long) {}

    override fun onJoinMeetingNeedUserInfo(p0: IMeetingInputUserInfoHandler?) {}

    companion object {
        /**
         * Tag passed to every bugfenderLog call in this fragment.
         */
        private const val TAG = "EventGameFragment"
    }

    /**
     * Releases claim handling, stops meeting callbacks to this fragment, and cancels the live
     * countdown before the binding is nulled, since its ticks write to views.
     */
    override fun onDestroyView() {
        coinsViewModel.handlingClaimInFragment = false
        AnalyticsHelper.trackEvent("event.screen.close")
        ZoomHelper.removeInMeetingListener(this)
        liveTimer?.cancel()
        liveTimer = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag makes a still-open success dialog skip its setData call. The join
        // timer is cancelled only here, not in onDestroyView.
        viewModel.dialogIsInDisplay = false
        timer?.cancel()
        timer = null
    }
}
