package com.qualavio.senior.core

import android.app.Application
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** P7: the FCM service hands new tokens and WebEngage payloads on, and keeps other pushes from WebEngage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTest {
    private fun held(field: String): Any? =
        WebEngage::class.java.getDeclaredField(field).apply { isAccessible = true }.get(WebEngage.get())

    @Test
    fun tokenAndWebEngagePayloadsReachWebEngage() {
        val service = Robolectric.setupService(KhaalFirebaseMessagingService::class.java)
        service.onNewToken("fcm-token-1")
        assertEquals("fcm-token-1", held("registrationId"))

        WebEngage.get().receive(null)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("source", "other").addData("k", "v").build())
        assertNull(held("lastPayload"))
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("source", "webengage").addData("k", "v").build())
        assertEquals(mapOf("source" to "webengage", "k" to "v"), held("lastPayload"))
    }
}
