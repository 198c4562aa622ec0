/*
 * Joins a Zoom meeting through the Zoom SDK, either with a meeting number and password or with a
 * web URL, and initializes the SDK when needed while a blocking progress dialog is shown. The
 * public joinMeeting uninitializes an already initialized SDK, then calls the private joinMeeting
 * with retry true. If the SDK is not initialized, that call goes to initializeSDKAndJoinMeeting,
 * whose success callback calls joinMeeting again with retry false, so initialization is tried at
 * most once per join. The event ID and game flag are kept in singleton fields that
 * meetingServiceListener reads on in-meeting status to start UpdatePreferencesService once per new
 * event.
 */
package com.qualavio.senior.core

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import com.qualavio.senior.MainActivity
import com.qualavio.senior.MainApplication
import com.qualavio.senior.R
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UpdatePreferencesService
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.longToast
import org.joda.time.DateTime
import org.json.JSONObject
import timber.log.Timber
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

object ZoomHelper {
    /**
     * Assigned only by showProgressDialog, so dismissDialog must not run before the first
     * showProgressDialog call, or this lateinit access throws.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Read by meetingServiceListener on in-meeting status, so a join path must assign it before
     * that status arrives.
     */
    private lateinit var currentEventID: String
    private var currentIsGame: Boolean = false

    fun joinMeeting(
        context: Context,
        meetingNumber: String? = null,
        pw: String? = null,
        url: String? = null,
        eventID: String,
        jwtToken: String,
        listener: InMeetingServiceListener,
        isGame: Boolean,
        activity: MainActivity?
    ) {

        // Raised before any join attempt and not cleared in this method, even when the join later
        // fails.
        activity?.setZoomMeetingIsRunning(true)

        val mMeetingSDKManager = ZoomSDK.getInstance()

        if (mMeetingSDKManager.isInitialized)
            // Uninitializing here lets the private joinMeeting reach initializeSDKAndJoinMeeting,
            // which initializes with this call's jwtToken.
            mMeetingSDKManager.uninitialize()

        var name = DataStore.userInfo.name

        // Spaces are stripped so the colon-separated name has no blanks: name "Ann Lee", uid 42,
        // event "e1" becomes "AnnLee:42:e1".
        if (name.contains(" "))
            name = name.replace(" ", "")

        name = "$name:${DataStore.userInfo.uid}:$eventID"

        // Only the URL path carries this composed name; the number-and-password path uses the
        // unmodified user name as its display name.
        var newUrl = url?.let { "${it}&uname=${name}" }

        joinMeeting(
            context, meetingNumber, pw, newUrl,
            eventID, true, jwtToken, listener, isGame
        )
        // Stored as soon as the join is handed off, whether or not the join later succeeds.
        DataStore.setMeetingEventUid(eventID)
    }

    /**
     * With retry false, an uninitialized SDK makes this method return without doing anything,
     * which stops the init callback from looping.
     */
    private fun joinMeeting(
        context: Context,
        meetingNumber: String? = null,
        pw: String? = null,
        url: String? = null,
        eventID: String,
        retry: Boolean,
        jwtToken: String,
        listener: InMeetingServiceListener,
        isGame: Boolean
    ) {

        val mMeetingSDKManager = ZoomSDK.getInstance()

        if (mMeetingSDKManager.isInitialized) {

            mMeetingSDKManager.meetingSettingsHelper.enableMicOriginalInput(true)

            // Listeners are registered before the join call so the in-meeting status change is not
            // missed.
            addInMeetingListener(listener)

            var mMeetingService = ZoomSDK.getInstance().meetingService

            ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(false)

            mMeetingSDKManager.inMeetingService.inMeetingAudioController.connectAudioWithVoIP()

            if (mMeetingService == null) {
                longToast(context, "Zoom service not available")
                if (!eventID.isBlank())
                    AnalyticsHelper.trackEvent("event.item.join.error", eventID)
            } else {
                // When a number, a password and a URL are all given, the number-and-password join
                // wins and the URL is ignored.
                if (meetingNumber != null && pw != null) {

                    val options = JoinMeetingOptions()

                    val params = JoinMeetingParams()

                    params.displayName = DataStore.userInfo.name

                    params.meetingNo = meetingNumber
                    params.password = pw

                    // Unlike the URL path, these are set before the join call, whatever its
                    // outcome.
                    currentEventID = eventID
                    currentIsGame = isGame
                    mMeetingService.joinMeetingWithParams(context, params, options)

                } else if (url != null) {
                    if (mMeetingService.handZoomWebUrl(url)) {
                        AnalyticsHelper.trackEvent("zoom.meeting.start.success")
                        // For a web-URL join these are set only when it succeeds.
                        // meetingServiceListener reads them when the meeting reaches in-meeting
                        // status.
                        currentEventID = eventID
                        currentIsGame = isGame
                    } else {
                        AnalyticsHelper.trackEvent("zoom.meeting.start.failed")
                    }
                } else {
                    longToast(context, "Zoom link or params are unavailable")
                    if (!eventID.isBlank())
                        AnalyticsHelper.trackEvent("event.item.join.error", eventID)

                }
            }
        } else if (retry) {
            // Passes the same arguments on so the join resumes once initialization reports
            // success.
            initializeSDKAndJoinMeeting(
                context, meetingNumber, pw, url, eventID, jwtToken, listener, isGame
            )
        }
    }

    private fun initializeSDKAndJoinMeeting(
        context: Context,
        meetingNumber: String? = null,
        pw: String? = null,
        url: String? = null,
        eventID: String,
        jwtToken: String,
        inMeetingServiceListener: InMeetingServiceListener,
        isGame: Boolean
    ) {

        // The dialog stays up until onZoomSDKInitializeResult dismisses it, for every result code.
        showProgressDialog(context)

        val mMeetingSDKManager = ZoomSDK.getInstance()

        val initParams = ZoomSDKInitParams()

        initParams.jwtToken = jwtToken

        initParams.domain = "zoom.us"

        initParams.enableLog = true

        val listener = object : ZoomSDKInitializeListener {

            override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {

                dismissDialog()

                // 0: success, 3: no network, 99: device not supported
                when (errorCode) {

                    // Success rejoins with retry false, so if the SDK still reports uninitialized,
                    // nothing further happens.
                    0 -> {
                        AnalyticsHelper.trackEvent("zoom.initialisation.success")
                        joinMeeting(
                            context, meetingNumber, pw, url, eventID, false, jwtToken,
                            inMeetingServiceListener, isGame
                        )
                    }

                    3 -> {
                        longToast(context, "Internet not available")
                        if (!eventID.isBlank())
                            AnalyticsHelper.trackEvent("event.item.join.error", eventID)
                    }

                    99 -> {
                        longToast(context, "Your device not supported")
                        if (!eventID.isBlank())
                            AnalyticsHelper.trackEvent("event.item.join.error", eventID)
                    }

                    else -> {
                        // Any code other than 0, 3 or 99 clears the stored Zoom token and sets its
                        // expiry to 0.
                        DataStore.setZoomToken(null)
                        DataStore.setZoomTokenExpiry(0)
                        longToast(context, "Something went wrong, Please try again later")
                        if (!eventID.isBlank())
                            AnalyticsHelper.trackEvent("event.item.join.error", eventID)

                    }
                }

                // Every non-zero code sends this event in addition to the per-event join error
                // above.
                if (errorCode != 0)
                    AnalyticsHelper.trackEvent("zoom.initialisation.failed")

            }

            override fun onZoomAuthIdentityExpired() {
            }
        }

        // The SDK gets the application context, while the dialog uses the caller's context.
        mMeetingSDKManager.initialize(context.applicationContext, listener, initParams)

    }

    private fun showProgressDialog(context: Context) {
        // A new dialog replaces the previous reference on each call, so dismissDialog reaches only
        // the latest one.
        progressDialog =
            ProgressDialog(context, R.style.CustomAlertDialogStyle).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setMessage("Please wait")
            }
        if (!progressDialog.isShowing) {
            progressDialog.show()
        }
    }

    fun dismissDialog() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    private fun addInMeetingListener(inMeetingServiceListener: InMeetingServiceListener) {
        if (ZoomSDK.getInstance().isInitialized) {
            // Removing before adding keeps a listener from being registered twice across repeated
            // joins.
            ZoomSDK.getInstance().inMeetingService.removeListener(inMeetingServiceListener)
            ZoomSDK.getInstance().inMeetingService.addListener(inMeetingServiceListener)
            val mMeetingService = ZoomSDK.getInstance().meetingService
            // The same singleton meetingServiceListener is shared by every join, so it is detached
            // and reattached each time.
            mMeetingService.removeListener(meetingServiceListener)
            ZoomSDK.getInstance().meetingService.addListener(meetingServiceListener)
        }
    }

    /**
     * Detaches both listeners and leaves the current meeting; nothing happens if the SDK is not
     * initialized.
     */
    fun removeInMeetingListener(inMeetingServiceListener: InMeetingServiceListener) {
        if (ZoomSDK.getInstance().isInitialized) {
            ZoomSDK.getInstance().inMeetingService.removeListener(inMeetingServiceListener)
            ZoomSDK.getInstance().meetingService.removeListener(meetingServiceListener)
            // Leave the current meeting.
            ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(true)
        }
    }

    fun initService(context: Context, eventID: String, isGame: Boolean) {

        // The comparison ignores case, so "ABC" after a stored "abc" is treated as the same event
        // and the service is not started.
        if (!contentEqualsIgnoreCase(DataStore.previousRewardMeetingEventUid, eventID)) {

            // The event is recorded before the service starts, so it stays recorded even if
            // startService throws.
            DataStore.setMeetingEventUidNew(eventID)

            val updateService = Intent(context, UpdatePreferencesService::class.java)
            updateService.putExtra("eventId", eventID)
            updateService.putExtra("eventType", isGame)

            Timber.d("isGame :::::: $isGame ")

            try {
                // startService can throw; the exception message is sent to analytics instead of
                // crashing the listener callback.
                context.startService(updateService)
            } catch (e: Exception) {
                val jsonO = JSONObject().put("reason", e.message.toString())
                AnalyticsHelper.trackEvent("failed.to.start.update.service", jsonO)
            }
        }
    }

    /**
     * Records the current time in epoch milliseconds only when the given user is this device's own
     * meeting user; a null userId records nothing.
     */
    fun setMeetingJoinTime(userId: Long?) {
        val myUserId = ZoomSDK.getInstance().inMeetingService.myUserID
        if (userId != null && myUserId == userId)
            DataStore.setMeetingJoinTime(DateTime().millis)
    }

    /**
     * Reacts only to the in-meeting and failed statuses; the other statuses are ignored.
     */
    private val meetingServiceListener = object : MeetingServiceListener {
        override fun onMeetingStatusChanged(meetingStatus: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {

            when (meetingStatus) {
                MeetingStatus.MEETING_STATUS_INMEETING -> {
                    Timber.d("MEETING_STATUS_INMEETING")
                    AnalyticsHelper.trackEvent("zoom.meeting.joined")
                    // Uses the application context because this callback has no caller context;
                    // currentEventID must already be set.
                    initService(MainApplication.applicationContext(), currentEventID, currentIsGame)
                }
                MeetingStatus.MEETING_STATUS_FAILED -> {
                    // Failures are logged with both SDK error codes for later diagnosis.
                    JSONObject().apply {
                        put(
                            "zoom",
                            "onMeetingStatusChanged - p0 MeetingStatus.MEETING_STATUS_FAILED, p1: $errorCode, p2: $internalErrorCode"
                        )
                    }
                        .let {
                            AnalyticsHelper.trackEvent("app.log", it)
                        }
                }
                else -> {}
            }
        }

        override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
        }
    }
}
