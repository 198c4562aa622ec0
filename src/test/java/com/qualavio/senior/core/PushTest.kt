/*
 * Tests the FCM service and the app's token path. Tokens and webengage-sourced data must reach the
 * WebEngage singleton, and a pushed message must become a notification whose tap opens its cta
 * link. sendFcmToken must store the token on the backend user and in PreferencesManager.
 * WebEngage's state and PreferencesManager's DataStore are read by reflection, so renaming those
 * private fields breaks these tests.
 */
package com.qualavio.senior.core

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.firebase.messaging.RemoteMessage
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.sendFcmToken
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.datastore.PreferencesManager
import com.webengage.sdk.android.WebEngage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FCM service hands new tokens and WebEngage payloads on, and keeps other pushes from WebEngage; a push is shown and its tap opens its link. */
class PushTest : AppTest() {
    /**
     * Reads a private field of WebEngage.get() by name through reflection; a field name that does
     * not exist throws NoSuchFieldException.
     */
    private fun held(field: String): Any? =
        WebEngage::class.java.getDeclaredField(field).apply { isAccessible = true }.get(WebEngage.get())

    @Test
    @Config(application = Application::class)
    fun tokenAndWebEngagePayloadsReachWebEngage() {
        val service = Robolectric.setupService(KhaalFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", held("registrationId"))

        // receive(null) is called first so that the assertNull below reflects the "other" push and
        // not an earlier payload.
        WebEngage.get().receive(null)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("source", "other").addData("k", "v").build())
        // A push whose source is not webengage must leave lastPayload null.
        assertNull(held("lastPayload"))
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("source", "webengage").addData("k", "v").build())
        assertEquals(mapOf("source" to "webengage", "k" to "v"), held("lastPayload"))
    }

    @Test
    fun aPushedMessageIsShownAndItsTapOpensItsLink() {
        val main = signIn(ASHA)
        Robolectric.setupService(KhaalFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app@fcm")
            .addData("source", "webengage").addData("title", "Your profile").addData("message", "See your membership")
            .addData("cta", "khylapp://profile").build())
        // The notification is picked by its title; single fails if none or more than one carries
        // it.
        val shown = shadowOf(main.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Your profile" }
        assertEquals("See your membership", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        shown.contentIntent.send()
        // the launcher's splash hands the link to home, whose router opens the profile in an activity of its own
        val opened = generateSequence { next() }.take(3).firstOrNull {
            it is MainActivity && it.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id == R.id.profileFragment
        }
        assertNotNull(opened)
    }

    /** A new push token goes to the user's profile and is kept for the next comparison, encrypted only: the plain DataStore holds no copy. */
    @Test
    fun aNewPushTokenIsSentAndKeptOnlyEncrypted() {
        val main = signIn(ASHA) as MainActivity
        // sendFcmToken runs in the activity's lifecycleScope; settle polls until that job has
        // finished and the backend user holds the new token.
        val sent = main.lifecycleScope.launch { sendFcmToken(main, "fcm-token-2") }
        settle { sent.isCompleted && backend.state().userByMobile(ASHA).get("device_token")?.asString == "fcm-token-2" }
        assertEquals("fcm-token-2", backend.state().userByMobile(ASHA).get("device_token")?.asString)
        val prefs = PreferencesManager.getInstance(main)
        assertEquals("fcm-token-2", runBlocking { prefs.getFcmToken() })
        @Suppress("UNCHECKED_CAST")
        val plain = PreferencesManager::class.java.getDeclaredField("dataStore").apply { isAccessible = true }.get(prefs) as DataStore<Preferences>
        // Reads the private dataStore field and checks that none of its values equals the token,
        // even though getFcmToken above still returns it.
        assertFalse(runBlocking { plain.data.first() }.asMap().containsValue("fcm-token-2"))
    }
}
