/*
 * Hosts the events list as a Compose screen and handles each of its callbacks: joining a live
 * meeting through ZoomHelper, opening a game or session, viewing a ticket, sharing an event,
 * opening a contest link and going to coins. On a join tap the fragment stores the tapped event in
 * currentMeetingEvent and passes itself as the in-meeting listener. When the meeting leave
 * completes, DataStore decides whether the end qualifies, and if so CoinsViewModel is asked to
 * claim coins. The claim result returns through the LiveData watched in observers() and shows an
 * animation dialog built from that same stored event. The activity-scoped coins view model is
 * flagged as fragment-handled from view creation until onDestroy.
 */
package com.qualavio.senior.features.events.allevents.list_

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.qualavio.senior.MainActivity
import com.qualavio.senior.NavGraphHomeDirections
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.ZoomHelper
import com.qualavio.senior.databinding.FragmentEventsParentBinding
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.allevents.list.composeUI.DateSelectorViewModel
import com.qualavio.senior.features.events.allevents.list.composeUI.EventListScreen
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.ui.common.BaseFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UpdatePreferencesService
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.copyToClipboard
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.isWhatsAppInstalled
import com.qualavio.senior.utilities.shareViaSMS
import com.qualavio.senior.utilities.shareViaWhatsApp
import com.qualavio.senior.utilities.shortToast
import com.qualavio.senior.utilities.ui.WebViewUtils
import com.qualavio.senior.utilities.whatsAppChatEvent
import com.qualavio.senior.utilities.network.NetworkStateVariable
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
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

class EventsFragment : BaseFragment(), InMeetingServiceListener {

    /**
     * Holds the binding only between onCreateView and onDestroyView; it is nulled in onDestroyView
     * so the destroyed view hierarchy is not kept alive.
     */
    private var _binding: FragmentEventsParentBinding? = null
    /**
     * Non-null accessor that throws if used outside the onCreateView to onDestroyView window, for
     * example from a callback that arrives after the view is gone.
     */
    private val mBinding get() = _binding!!
    /**
     * Scoped to this fragment, so a new fragment instance gets its own date selector state.
     */
    private val viewModel by viewModel<DateSelectorViewModel>()
    /**
     * Activity-scoped, so the claim results, the coin refresh and the handlingClaimInFragment flag
     * are shared with other fragments of the same activity.
     */
    private val coinsViewModel by activityViewModel<CoinsViewModel>()
     /**
      * Event of the most recent join tap; it is null until the first tap and is not cleared after
      * a meeting ends. The coins observer reads it to build the dialog, and onMeetingLeaveComplete
      * reads it to decide on claiming.
      */
     internal var currentMeetingEvent : EventsEntity.EventEntityItem?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEventsParentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        observers()
       // Tells the shared coins view model that this fragment handles claim results; it is reset
       // in onDestroy, not onDestroyView, so it stays true while the fragment sits on the back
       // stack.
       coinsViewModel.handlingClaimInFragment = true
    }

    private fun setViews() {
        // Recomputed on every call, including the rerun after a successful sign-in in
        // coinNavigation, so the coin display follows the current user's feature and citizen
        // status.
        viewModel.showCoins = UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isSeniorCitizen()


        // The optional "dt" argument must be eight digits in year, month, day order; a malformed
        // value makes LocalDate.parse throw, and nothing here catches it.
        val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        // Without the argument, LocalDate.MIN is passed to EventListScreen unchanged as the date
        // value.
        var dt = LocalDate.MIN
        arguments?.getString("dt")?.let {
            dt = LocalDate.parse(it, dateFormatter)
        }

        // Each setViews call replaces the whole Compose content, rebuilding the screen with the
        // freshly computed showCoins.
        mBinding.composeView.setContent {
            EventListScreen(viewModel,
                coinsViewModel,
                onBackClick = {
                    findNavController().popBackStack()
                },
                onCoinClick = {
                    coinNavigation()
                },
                joinEventClickListener = { it, jwtToken ->
                    Timber.d("joinEventClickListener ::::::  $it")
                    currentMeetingEvent = it

                    Timber.d("currentMeetingEvent ::::::  $currentMeetingEvent")
                    try {
                        // The event is stored before joining so that the meeting callbacks, which
                        // receive no event of their own, can refer to it. Any exception from
                        // joinMeeting, or from casting the host activity to MainActivity, lands in
                        // the catch block below and is only tracked and logged. Passing listener =
                        // this subscribes this fragment to meeting callbacks until onDestroyView
                        // removes it.
                        AnalyticsHelper.trackEvent("event.item.join.btn.tap", it.uid)
                        Timber.d("generateZoomTokenLiveData link ::::::  ${currentMeetingEvent?.link}")
                        Timber.d("generateZoomTokenLiveData currentMeetingEvent ::::::  ${currentMeetingEvent?.uid}")
                        Timber.d("generateZoomTokenLiveData jwtToken ::::::  [redacted]")
                        Timber.d("generateZoomTokenLiveData isGame ::::::  ${currentMeetingEvent?.isGame}")
                        // The two optional parameters after the context keep their defaults
                        ZoomHelper.joinMeeting(
                            requireContext(),
                            url = it.link,
                            eventID = it.uid,
                            jwtToken = jwtToken,
                            listener = this,
                            isGame = it.isGame,
                            activity = requireActivity() as MainActivity
                        )

                    } catch (e: Exception) {
                        // After a failed join, currentMeetingEvent still holds the tapped event.
                        AnalyticsHelper.trackEvent("event.item.join.error", it.uid)
                        Timber.d("generateZoomTokenLiveData Exception ::::::  ${e.message}")
                    }
                },
                eventItemClickListener = {
                    if (it.game != null) {
                        // Items that carry a game open the game graph; all others, including those
                        // with a null game, open the session graph.
                        launchGame(it)
                    } else {
                        launchSession(it)
                    }
                },
                viewTicketClickListener = {
                    launchViewTicket(it)
                },
                shareEventForChildClickListener = {
                    launchShareEventForChild(it)
                },
                contestButtonClick = { eventEntityItem ->
                    Timber.d("contestButtonClick ::::::  ${eventEntityItem.link}")
                    if (requireContext().isWhatsAppInstalled()) {
                        // With WhatsApp installed, a null or blank link does nothing, and the
                        // browser path below is not tried.
                        if (!eventEntityItem.link.isNullOrBlank()) {
                            requireContext().whatsAppChatEvent(eventEntityItem.link.toString())
                        }
                    } else {
                        // Without WhatsApp, the link is opened only when the network is connected;
                        // offline, the tap has no visible effect.
                        if (NetworkStateVariable.isNetworkConnected(requireContext())) {
                            try {
                                // ACTION_VIEW lets any installed app that handles the URI scheme
                                // open the link.
                                val browserIntent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(eventEntityItem.link.toString())
                                )
                                startActivity(browserIntent)
                            } catch (e: ActivityNotFoundException) {
                                // startActivity throws ActivityNotFoundException when no app can
                                // handle the view intent; the user then gets a long toast instead
                                // of a crash.
                                Toast.makeText(
                                    requireContext(),
                                    "No application can handle this request. Please install a Whatsapp",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                },
                dt
            )
        }
    }

    private fun observers() {
        // Bound to viewLifecycleOwner so the observer is removed with the view and a recreated
        // view does not register a second one.
        coinsViewModel.getCheckAndClaimCoins.observe(viewLifecycleOwner){
            it.contentIfNotHandled?.let { claimResults ->
                if (claimResults.isNotEmpty()) {
                    // The event type is "session" when the stored event's game is null and "game"
                    // otherwise.
                    val eventType = if (currentMeetingEvent?.game.isNull()) "session" else "game"
                    // The dialog is shown only for a non-empty result list; without a stored event
                    // the id falls back to an empty string.
                    Dialogs.showCoinsAnimationDialog(requireContext(), claimResults, currentMeetingEvent?.uid?:"", eventType)
                }
            }
        }
    }

    /**
     * Opens the ticket link in a custom tab when the device supports one. Otherwise it navigates
     * to the in-app web view with "tittle", "url" and an empty "callback_url", then clears the
     * view-ticket state in the view model. That clearing happens only on the web-view branch.
     */
    internal fun launchViewTicket(tambolaTicketEntity: TambolaTicketEntity) {

        if (WebViewUtils.isCustomTabSupported(requireContext())) {
            WebViewUtils.openUrl(
                requireContext(),
                tambolaTicketEntity.link.toString(), true
            )
        } else {
            val tittle = getString(R.string.ticket)
            val bundle = Bundle()
            bundle.putString("tittle", tittle)
            bundle.putString("url", tambolaTicketEntity.link.toString())
            bundle.putString("callback_url", "")

            // This action id must exist on the current destination, so the call works only while
            // the events destination is showing.
            findNavController().navigate(R.id.action_navigation_events_to_webviewFragment2, bundle)
            viewModel.setViewTicketNull()
        }
    }


    /**
     * Handles three cases. A logged-in user with a valid membership opens coins home; a logged-in
     * user without one sees the club intro. A logged-out user is sent through sign-in, and on
     * RESULT_OK only the screen is rebuilt, so the user has to tap the coin again to go on.
     */
    internal fun coinNavigation() {
        if(UserUtils.isUserLoggedIn()){
            if(UserUtils.isMembershipValid()){
                // Builds a synthetic back stack through a TaskStackBuilder and starts MainActivity
                // at coinsHomeFragment, instead of navigating within the current NavController.
                NavDeepLinkBuilder(requireContext())
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.nav_graph_home)
                    .setDestination(R.id.coinsHomeFragment)
                    .createTaskStackBuilder()
                    .startActivities()
            }else {
                openClubIntro()
            }

        }else{
            launchSignInFlow {
                if(it.resultCode == Activity.RESULT_OK){
                    setViews()
                }
            }
        }
    }

    /**
     * Shows the share bottom sheet, after a sign-in first if the stored user uid is blank. In that
     * case the sheet appears only when sign-in returns RESULT_OK. Both branches build the same
     * sheet with close, SMS, WhatsApp and copy options, and every option dismisses the sheet
     * before acting.
     */
    internal fun launchShareEventForChild(eventEntityItem: EventsEntity.EventEntityItem) {
        // Built once, before any sign-in, from the event item only; the click closures below reuse
        // this value.
        val message = requireContext().getEventShareMessage(eventEntityItem)

        if (DataStore.userInfo.uid.isBlank()) {
            launchSignInFlow {
                if (it.resultCode == Activity.RESULT_OK) {
                    val bottomSheetDialog =
                        BottomSheetDialog(
                            requireContext(),
                            R.style.ShareBottomSheetDialogTheme
                        )
                    // The content must be set before design_bottom_sheet can be found, because
                    // that container exists only once the dialog has its layout.
                    bottomSheetDialog.setContentView(R.layout.layout_bottom_sheet_share)
                    val bottomSheetView: View =
                        bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
                    // Forcing STATE_EXPANDED shows the whole share sheet at once instead of
                    // stopping at the peek height.
                    val bottomSheetMainBehavior = BottomSheetBehavior.from(bottomSheetView)
                    bottomSheetMainBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // The text shown here is the same fixed value that the copy option puts on the
                    // clipboard.
                    bottomSheetDialog.findViewById<MaterialTextView>(R.id.tvLink)?.text =
                        "https://share.example/app-download"

                    bottomSheetDialog.findViewById<ShapeableImageView>(R.id.ivClose)
                        ?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }
                    bottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.llSMS)
                        ?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                            // Sends the prepared message, then tracks the SMS choice with the
                            // event id.
                            shareViaSMS(requireContext(), message)
                            AnalyticsHelper.trackEvent(
                                "event.item.share.sms.tap",
                                JSONObject().put("event-id", eventEntityItem.uid)
                            )
                        }
                    bottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.llWhatsApp)
                        ?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                            shareViaWhatsApp(requireContext(), message)
                            AnalyticsHelper.trackEvent(
                                "event.item.share.wa.tap",
                                JSONObject().put("event-id", eventEntityItem.uid)
                            )
                        }
                    bottomSheetDialog.findViewById<MaterialTextView>(R.id.tvCopyLink)
                        ?.setOnClickListener {
                            bottomSheetDialog.dismiss()
                            // Copies the fixed text shown in tvLink, not the event share message.
                            requireContext().copyToClipboard(
                                "https://share.example/app-download"
                            )
                            requireContext().shortToast(getString(R.string.link_copied))
                        }

                    bottomSheetDialog.show()
                }
            }
        } else {
            // The signed-in path builds the identical sheet without the sign-in step.
            val bottomSheetDialog =
                BottomSheetDialog(
                    requireContext(),
                    R.style.ShareBottomSheetDialogTheme
                )
            bottomSheetDialog.setContentView(R.layout.layout_bottom_sheet_share)
            val bottomSheetView: View =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)!!
            val bottomSheetMainBehavior = BottomSheetBehavior.from(bottomSheetView)
            bottomSheetMainBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetDialog.findViewById<MaterialTextView>(R.id.tvLink)?.text =
                "https://share.example/app-download"

            bottomSheetDialog.findViewById<ShapeableImageView>(R.id.ivClose)
                ?.setOnClickListener {

                    bottomSheetDialog.dismiss()
                }
            bottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.llSMS)
                ?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    shareViaSMS(requireContext(), message)
                    AnalyticsHelper.trackEvent(
                        "event.item.share.sms.tap",
                        JSONObject().put("event-id", eventEntityItem.uid)
                    )
                }
            bottomSheetDialog.findViewById<LinearLayoutCompat>(R.id.llWhatsApp)
                ?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    shareViaWhatsApp(requireContext(), message)
                    AnalyticsHelper.trackEvent(
                        "event.item.share.wa.tap",
                        JSONObject().put("event-id", eventEntityItem.uid)
                    )
                }

            bottomSheetDialog.findViewById<MaterialTextView>(R.id.tvCopyLink)
                ?.setOnClickListener {
                    bottomSheetDialog.dismiss()
                    requireContext().copyToClipboard(
                        "https://share.example/app-download"
                    )
                    requireContext().shortToast(getString(R.string.link_copied))
                }

            bottomSheetDialog.show()
        }

        // Tracked on every call, right away: before the user picks an option, and even when a
        // required sign-in is later cancelled.
        AnalyticsHelper.trackEvent(
            "event.item.share.tap",
            JSONObject().put("event-id", eventEntityItem.uid)
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including a return from a meeting or from another screen.
        AnalyticsHelper.trackEvent("events.screen.visit")
        // Coins are refreshed only when the club feature is on and the user is both logged in and
        // a senior citizen; this is stricter than showCoins, which ignores login.
        if(UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isUserLoggedIn() && UserUtils.isSeniorCitizen()){
            coinsViewModel.refreshCoins(true)
        }
    }


    /**
     * Opens the membership intro with the fixed argument "coin"; it is reached only from
     * coinNavigation for logged-in users whose membership is not valid.
     */
    private fun openClubIntro() {
        val navigateToDetails =
            EventsFragmentDirections.actionNavigationHomeToMembershipIntroFragment(
                "coin"
            )
        findNavController().navigate(
            navigateToDetails
        )
    }

    override fun onDestroyView() {
        // The binding is cleared and the meeting listener removed here. A meeting that ends after
        // the view is destroyed therefore does not reach onMeetingLeaveComplete in this fragment.
        _binding = null
        super.onDestroyView()
        ZoomHelper.removeInMeetingListener(this)
    }


    /**
     * Tracks the tap, adding reward-id only when a reward exists. It then opens the global game
     * graph with the event uid, the reward id or an empty string, a reward-present flag and the
     * whole item.
     */
    internal fun launchGame(eventEntityItem: EventsEntity.EventEntityItem) {
        val rewardEntity = eventEntityItem.reward
        if (rewardEntity != null) {
            AnalyticsHelper.trackEvent(
                "event.item.tap", JSONObject()
                    .put("event-id", eventEntityItem.uid)
                    .put("reward-id", rewardEntity._id)
            )
        } else {
            AnalyticsHelper.trackEvent(
                "event.item.tap", JSONObject()
                    .put("event-id", eventEntityItem.uid)
            )
        }

        val action = NavGraphHomeDirections.actionGlobalNavGraphGame(
            eventEntityItem.uid,
            rewardEntity?._id ?: "",
            eventEntityItem.reward != null,
            eventEntityItem
        )
        findNavController().navigate(action)
    }

    /**
     * Same tracking and arguments as launchGame, but it opens the session graph instead.
     */
    internal fun launchSession(eventEntityItem: EventsEntity.EventEntityItem) {
        val rewardEntity = eventEntityItem.reward
        if (rewardEntity != null) {
            AnalyticsHelper.trackEvent(
                "event.item.tap", JSONObject()
                    .put("event-id", eventEntityItem.uid)
                    .put("reward-id", rewardEntity._id)
            )
        } else {
            AnalyticsHelper.trackEvent(
                "event.item.tap", JSONObject()
                    .put("event-id", eventEntityItem.uid)
            )
        }

        val action = NavGraphHomeDirections.actionGlobalNavGraphSession(
            eventEntityItem.uid,
            rewardEntity?._id ?: "",
            eventEntityItem.reward != null,
            eventEntityItem
        )
        findNavController().navigate(action)
    }

    /**
     * Only logs the request through analytics as "app.log"; the handler is not acted on.
     */
    override fun onMeetingNeedCloseOtherMeeting(p0: InMeetingEventHandler?) {
        AnalyticsHelper.trackEvent("app.log",
            JSONObject().put("zoom", "onMeetingNeedCloseOtherMeeting, p0: ${p0}"))
    }

    /**
     * This and the other empty overrides exist only because InMeetingServiceListener declares
     * them. Only the callbacks with bodies react to meeting events.
     */
    override fun onJoinWebinarNeedUserNameAndEmail(p0: InMeetingEventHandler?) {
    }

    override fun onMeetingNeedPasswordOrDisplayName(
        p0: Boolean, p1: Boolean, p2: InMeetingEventHandler?
    ) {
    }

    /**
     * Both raw failure codes go into the analytics log, unchanged.
     */
    override fun onMeetingFail(p0: Int, p1: Int) {
        AnalyticsHelper.trackEvent("app.log",
            JSONObject().put("zoom", "onMeetingFail, p0: $p0, p1: $p1"))
    }

    /**
     * Ends the meeting flow. It stops UpdatePreferencesService if the fragment is still attached,
     * then lets DataStore.handleMeetingEnd decide from isGame whether to claim. It requires
     * currentMeetingEvent to have been set by the join click, which always happens before
     * joinMeeting is called.
     */
    override fun onMeetingLeaveComplete(p0: Long) {
        Timber.d("onMeetingLeaveComplete ::::::  ")
        activity?.let {
            it.stopService(Intent(it, UpdatePreferencesService::class.java))
        }
        if(DataStore.handleMeetingEnd(currentMeetingEvent!!.isGame)){
            // completeEvent = true with the event uid starts a claim; the result reaches the
            // observer registered in observers().
            coinsViewModel.checkAndClaimCoins(completeEvent = true, eventId = currentMeetingEvent?.uid)
        }
        AnalyticsHelper.trackEvent("app.log",
            JSONObject().put("zoom", "onMeetingLeaveComplete $p0"))
    }

    override fun onMeetingUserJoin(p0: MutableList<Long>?) {
        // Only the first user id in the list is passed; a null or empty list passes null.
        ZoomHelper.setMeetingJoinTime(p0?.firstOrNull())
    }

    override fun onMeetingUserLeave(p0: MutableList<Long>?) {
        Timber.d("onMeetingUserLeave ::::::  ")
        // Logs the ids of the departed users; a null list is logged as the text null.
        AnalyticsHelper.trackEvent("app.log",
            JSONObject().put("zoom", "onMeetingUserLeave ${p0?.joinToString()}"))
    }

    override fun onMeetingUserUpdated(p0: Long) {
    }

    override fun onMeetingHostChanged(p0: Long) {
    }

    override fun onMeetingCoHostChange(p0: Long, p1: Boolean) {
    }

    override fun onActiveVideoUserChanged(p0: Long) {
    }

    override fun onActiveSpeakerVideoUserChanged(p0: Long) {
    }

    override fun onSpotlightVideoChanged(p0: MutableList<Long>?) {
    }

    override fun onUserVideoStatusChanged(p0: Long, p1: InMeetingServiceListener.VideoStatus?) {
    }

    override fun onUserAudioStatusChanged(p0: Long, p1: InMeetingServiceListener.AudioStatus?) {
    }

    override fun onHostAskUnMute(p0: Long) {
    }

    override fun onHostAskStartVideo(p0: Long) {
    }

    override fun onMeetingActiveVideo(p0: Long) {
    }

    override fun onMeetingLockStatus(p0: Boolean) {
    }

    override fun onSinkAllowAttendeeChatNotification(p0: Int) {
    }

    override fun onSinkPanelistChatPrivilegeChanged(p0: InMeetingChatController.MobileRTCWebinarPanelistChatPrivilege?) {
    }

    override fun onSinkAttendeeChatPriviledgeChanged(p0: Int) {
    }

    override fun onSinkMeetingVideoQualityChanged(p0: VideoQuality?, p1: Long) {
    }

    override fun onSinkJoin3rdPartyTelephonyAudio(p0: String?) {
    }

    override fun onChatMessageReceived(p0: InMeetingChatMessage?) {
    }

    override fun onChatMsgDeleteNotification(p0: String?, p1: ChatMessageDeleteType?) {
    }

    override fun onAllowParticipantsRenameNotification(p0: Boolean) {
    }

    override fun onAllowParticipantsUnmuteSelfNotification(p0: Boolean) {
    }

    override fun onAllowParticipantsStartVideoNotification(p0: Boolean) {
    }

    override fun onAllowParticipantsShareWhiteBoardNotification(p0: Boolean) {
    }

    override fun onAllowParticipantsRequestCloudRecording(p0: Boolean) {
    }

    override fun onSilentModeChanged(p0: Boolean) {
    }

    override fun onFileSendStart(p0: ZoomSDKFileSender?) {
    }

    override fun onFileReceived(p0: ZoomSDKFileReceiver?) {
    }

    override fun onFileTransferProgress(p0: ZoomSDKFileTransferInfo?) {
    }

    override fun onHostVideoOrderUpdated(p0: MutableList<Long>?) {
    }

    override fun onFollowHostVideoOrderChanged(p0: Boolean) {
    }

    override fun onLowOrRaiseHandStatusChanged(p0: Long, p1: Boolean) {
    }

    override fun onAllHandsLowered() {
    }

    override fun onLocalVideoOrderUpdated(p0: MutableList<Long>?) {
    }

    override fun onLocalRecordingPrivilegeRequested(p0: IRequestLocalRecordingPrivilegeHandler?) {
    }

    override fun onLocalRecordingStatus(
        p0: Long, p1: InMeetingServiceListener.RecordingStatus?
    ) {
    }

    override fun onRequestLocalRecordingPrivilegeChanged(p0: LocalRecordingRequestPrivilegeStatus?) {
    }

    override fun onUserAudioTypeChanged(p0: Long) {
    }

    override fun onMyAudioSourceTypeChanged(p0: Int) {
    }

    override fun onCloudRecordingStorageFull(p0: Long) {
    }

    override fun onMicrophoneStatusError(p0: InMeetingAudioController.MobileRTCMicrophoneError?) {
    }

    override fun onFreeMeetingReminder(p0: Boolean, p1: Boolean, p2: Boolean) {
    }

    override fun onFreeMeetingNeedToUpgrade(p0: FreeMeetingNeedUpgradeType?, p1: String?) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    override fun onFreeMeetingUpgradeToProMeeting() {
    }

    override fun onClosedCaptionReceived(p0: String?, p1: Long) {
    }

    override fun onRecordingStatus(p0: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onParticipantProfilePictureStatusChange(p0: Boolean) {
    }

    override fun onFocusModeStateChanged(p0: Boolean) {
    }

    override fun onFocusModeShareTypeChanged(p0: MobileRTCFocusModeShareType?) {
    }

    override fun onWebinarNeedRegister(p0: String?) {
    }

    override fun onInvalidReclaimHostkey() {
    }

    override fun onCameraControlRequestReceived(
        p0: Long, p1: CameraControlRequestType?, p2: ICameraControlRequestHandler?
    ) {
    }

    override fun onCameraControlRequestResult(
        p0: Long, p1: CameraControlRequestResult?
    ) {
    }

    /**
     * Declared because the interface still includes this deprecated overload; it does nothing
     * here.
     */
    @Deprecated("Deprecated in Java")
    override fun onCameraControlRequestResult(p0: Long, p1: Boolean) {
    }

    override fun onJoinMeetingNeedUserInfo(p0: IMeetingInputUserInfoHandler?) {
    }

    override fun onInMeetingUserAvatarPathUpdated(p0: Long) {
    }

    override fun onPermissionRequested(p0: Array<out String>?) {
    }

    override fun onAICompanionActiveChangeNotice(p0: Boolean) {
    }

    override fun onSuspendParticipantsActivities() {
    }

    override fun onUVCCameraStatusChange(
        p0: String?, p1: InMeetingServiceListener.UVCCameraStatus?
    ) {
    }

    override fun onVideoAlphaChannelStatusChanged(p0: Boolean) {
    }

    override fun onUserNamesChanged(p0: MutableList<Long>?) {
    }

    override fun onWebinarNeedInputScreenName(p0: InMeetingEventHandler?) {
    }

    override fun onShareMeetingChatStatusChanged(p0: Boolean) {
    }

    override fun onUserConfirmToStartArchive(p0: IMeetingArchiveConfirmHandler?) {
    }

    override fun onDestroy() {
        super.onDestroy()
       // Runs after super; clearing the flag hands claim handling back to the shared coins view
       // model once this fragment is gone for good.
       coinsViewModel.handlingClaimInFragment = false
        // Called on the class rather than on the viewModel instance, so the loaded-events state it
        // resets lives outside any single view model.
        DateSelectorViewModel.resetLoadedEvents()
    }
}
