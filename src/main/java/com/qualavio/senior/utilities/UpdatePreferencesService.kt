/*
 * A started Android service that polls once a minute on the main looper, either counting meeting
 * time or finishing the event once the minutes reported by DataStore reach a threshold.
 * onStartCommand supplies the event id and game flag. Each tick first checks handleMeetingEnd. If
 * the threshold is not met, it bumps a counter in "event_time_preferences", schedules the next
 * tick and writes the completion flag false. If it is met, it writes the flag true, reports
 * completion through EventsApi on an IO coroutine when the network is up, and stops the service.
 */
package com.qualavio.senior.utilities

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import com.qualavio.senior.MainApplication
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.events.data.EventsApi
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.utilities.network.NetworkManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import timber.log.Timber

class UpdatePreferencesService : Service() {
    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 60 * 1000L // 1 minute
    /**
     * Null until an intent supplies it; while null, updatePreferences never counts.
     */
    var eventId: String? = null
    /**
     * Chooses the threshold in handleMeetingEnd: 18 minutes when true, 28 when false.
     */
    private var isGame = true

    override fun onCreate() {
        super.onCreate()
        scheduleUpdate()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // A null intent leaves both fields as they were, so a fresh instance keeps eventId null
        // and isGame true.
        intent?.let {
            eventId = it.getStringExtra(EVENT_ID)
            isGame = it.getBooleanExtra(EVENT_TYPE, true)
        }
        Timber.d("onStartCommand:")
        Timber.d("intent eventId $eventId")
        Timber.d("intent isGame $isGame")
        return START_STICKY  // Lets the system restart the service if it gets killed
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Timber.d("onTaskRemoved called")
        super.onTaskRemoved(rootIntent)
        // Stopping here leads to onDestroy, which clears the pending tick so the polling loop ends
        // when the task is swiped away.
        stopSelf()
    }

    private fun scheduleUpdate() {
        // Each tick posts the next one only on the non-finished branch, so the delay is measured
        // from when a tick runs, not from a fixed schedule.
        handler.postDelayed({
            // For example, a game reported at 18 minutes finishes here, while a non-game at 20
            // minutes keeps ticking.
            if (handleMeetingEnd(isGame)) {
                setEventCompleted(true)
                stopSelf()
            } else {
                updatePreferences()
                // The next tick is queued before the false flag is written; both writes happen on
                // the main thread.
                scheduleUpdate()
                setEventCompleted(false)
            }
        }, updateInterval)
    }

    private fun updatePreferences() {
        val sharedPreferences =
            MainApplication.applicationContext().getSharedPreferences(
                "event_time_preferences",
                Context.MODE_PRIVATE
            )
        Timber.d(
            "SharedPreferences before updated: ${
                sharedPreferences.getInt(
                    CURRENT_MEETING_JOINED_TIME,
                    0
                )
            }"
        )
        val eventIdStored =
            sharedPreferences.getString(MEETING_EVENT_UID, null)
        Timber.d("eventIdStored: ${eventIdStored.orEmpty()}")
        // Counting requires a set eventId that matches the stored meeting id ignoring case, e.g.
        // stored "ABC" with eventId "abc" raises the count from 5 to 6.
        if (eventId != null && eventIdStored.orEmpty().contentEqualsIgnoreCase(eventId!!)) {
            val editor = sharedPreferences.edit()
            val currentValue = sharedPreferences.getInt(CURRENT_MEETING_JOINED_TIME, 0)
            val newValue = currentValue + 1
            Timber.d("SharedPreferences updated with time: $newValue")
            editor.putInt(CURRENT_MEETING_JOINED_TIME, newValue)
            // apply persists asynchronously, so a read right after sees the in-memory value.
            editor.apply()
        }
    }

    private fun getEventCompleted(): Boolean {
        return SharedPreferencesUtils.getFromPreferencesBoolean(
            MainApplication.applicationContext(),
            "event_time_preferences",
            KEY_EVENT_COMPLETION_NOTIFIED
        )
    }

    private fun setEventCompleted(eventCompleted: Boolean) {
        Timber.d("setEventCompleted ::::::  ")
        val sharedPreferences =
            MainApplication.applicationContext().getSharedPreferences(
                "event_time_preferences",
                Context.MODE_PRIVATE
            )
        val editor = sharedPreferences.edit()
        editor.putBoolean(KEY_EVENT_COMPLETION_NOTIFIED, eventCompleted)
        editor.apply()
        // Reads the flag back through SharedPreferencesUtils for logging only.
        Timber.d("getEventCompleted :::::: ${getEventCompleted()} ")
        if (eventCompleted) {
            // The scope is created per call and held nowhere, so removing handler callbacks in
            // onDestroy does not cancel this request.
            CoroutineScope(Dispatchers.IO).launch {
                Timber.d("CoroutineScope :::::: ")
                val networkManager = NetworkManager(this@UpdatePreferencesService)
                Timber.d("networkManager :::::: ")
                val retrofitClient = Retrofit.getResource(EventsApi::class.java)
                Timber.d("retrofitClient :::::: ")
                Timber.d("networkManager.isNetworkConnected() :::::: ${networkManager.isNetworkConnected()}")
                // When offline, nothing is sent and nothing is queued, although the completion
                // flag is already stored as true.
                if (networkManager.isNetworkConnected()) {
                    try {
                        // Perform the network request
                        val response = retrofitClient.completeEvent(eventId!!)
                        // Handle the result on the main thread
                        withContext(Dispatchers.Main) {
                            Timber.d("UpdatePreferencesService Data: $response")
                            // Only the exact message "accepted" triggers analytics and records the
                            // event in DataStore; anything else is just logged.
                            if (response.message == "accepted") {
                                Timber.d("Success: ${response.message}")
                                val jsonObject = JSONObject()
                                    .put("event-id", eventId)
                                AnalyticsHelper.trackEvent("event.zoom.meeting.completed", jsonObject)
                                // Remember this event as the last rewarded meeting
                                DataStore.setPreviousRewardMeetingEventUid(eventId!!)
                            } else {
                                Timber.d(
                                    "Unexpected response message: ${response.message}"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Handle network request errors
                        withContext(Dispatchers.Main) {
                            // Any exception from the request is caught and logged on the main
                            // thread, and the service does not try again.
                            Timber.e("UpdatePreferencesService Failure: ${e.message}")
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy():")
        // A null token removes every pending callback on this handler, which stops the
        // self-rescheduling loop.
        handler.removeCallbacksAndMessages(null)
    }

    private fun handleMeetingEnd(isGame: Boolean = true): Boolean {
        Timber.d("handleMeetingEnd getCurrentMeetingJoinedMin: ${DataStore.getCurrentMeetingJoinedMin()}")
        Timber.d("isGame :::::: $isGame ")
        return if (isGame == true) {
            DataStore.getCurrentMeetingJoinedMin() >= 18
        } else {
            DataStore.getCurrentMeetingJoinedMin() >= 28
        }
    }

    /**
     * Binding is not supported; the service works only through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * These keys name entries in the "event_time_preferences" file and the intent extras read
         * in onStartCommand.
         */
        const val CURRENT_MEETING_JOINED_TIME = "CURRENT_MEETING_JOINED_TIME"
        const val MEETING_EVENT_UID = "MEETING_EVENT_UID"
        const val KEY_EVENT_COMPLETION_NOTIFIED = "KEY_EVENT_COMPLETION_NOTIFIED"
        const val EVENT_ID = "eventId"
        const val EVENT_TYPE = "eventType" // Boolean extra: true for a game
    }
}
