/*
 * Opens the bills deep link while signed in and waits until the shown fragment's web view has
 * loaded a URL. It then checks that the latest session the backend recorded belongs to the
 * expected user id, and that the loaded URL carries that session's id.
 */
package com.qualavio.senior.features.bbps

import android.webkit.WebView
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.openSignedIn
import com.qualavio.senior.features.entertainment.shown
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The bills link fetches the user's own bill-payment session and shows its page. */
class BillPaymentsTest : AppTest() {

    @Test
    fun theBillPagesOpenOnTheUsersOwnSession() {
        val main = openSignedIn("khylapp://bbps")
        val page = { main.shown?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }
        settle { page() != null }
        val session = backend.state().list("bbps_sessions").last().asJsonObject
        assertEquals("64f1a0000000000000000001", session.get("user").asString)
        assertEquals("https://bills.example/pay?session=" + session.get("sessionId").asString, page())
    }
}
