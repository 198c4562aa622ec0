/*
 * Drives the concierge screen opened through its deep link. Before the link is followed, the
 * tenant's assistance_ai flag is set on the test backend, and that flag decides whether the
 * service list or the AI assistant's web page opens. With the flag off, the tests tap categories,
 * a sub-category and the call button, or fill in the "Others" text. With it on, they call the web
 * view's JSBridge and WebViewClient directly through Robolectric shadows to see which pages get
 * the user's token and which links leave for the browser. The tall screen qualifier lays out every
 * category row up to position 3, so those rows have view holders to tap.
 */
package com.qualavio.senior.features.concierge

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.R
import com.qualavio.senior.features.entertainment.nav
import com.qualavio.senior.features.entertainment.openSignedIn
import com.qualavio.senior.features.entertainment.shown
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Concierge from its link: the categories of assistance.json, a service's care line, "Others", the AI assistant. */
@Config(qualifiers = "w360dp-h1200dp")
class ConciergeTest : AppTest() {

    @Test
    fun aServiceDialsTheCareLine() {
        val main = open(ai = false)
        assertEquals(4, main.list(R.id.rv_services_list).adapter!!.itemCount)
        // Tapping the first category opens its sub-categories, which are bound asynchronously,
        // hence the wait for the first row.
        main.list(R.id.rv_services_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { main.shown?.view?.findViewById<RecyclerView>(R.id.rv_sub_category_list)?.findViewHolderForAdapterPosition(0) != null }
        main.list(R.id.rv_sub_category_list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // btn_call starts an ACTION_DIAL intent, which only fills in the dialer, so no call
        // permission is involved.
        main.shown!!.requireView().findViewById<View>(R.id.btn_call).performClick()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:02200000000", dial.action to dial.dataString)
    }

    /** The call-back needs 50 characters that are not all blank; blank ones are cleared. */
    @Test
    fun othersAsksForFiftyCharactersThenTheRequestIsSubmitted() {
        val main = open(ai = false)
        // Position 3 is the fourth and last category, "Others", which opens a text form instead of
        // a care line.
        main.list(R.id.rv_services_list).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settle { main.shown?.view?.findViewById<View>(R.id.et_text) != null }
        val text = main.shown!!.requireView().findViewById<EditText>(R.id.et_text)
        val call = main.shown!!.requireView().findViewById<View>(R.id.btn_call)
        // Each text is set in turn and read back with the button state: 49 characters stay
        // disabled, and 50 spaces are cleared to an empty field.
        val enabled = listOf("x".repeat(49), " ".repeat(50), "x".repeat(50)).map { text.setText(it); text.text.toString() to call.isEnabled }
        assertEquals(listOf("x".repeat(49) to false, "" to false, "x".repeat(50) to true), enabled)
        // Submitting asks for confirmation in an AlertDialog; its positive button sends the
        // request and returns to home.
        call.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { main.nav.currentDestination?.id == R.id.navigation_home }
        assertEquals(R.id.navigation_home, main.nav.currentDestination?.id)
    }

    @Test
    fun theAiAssistantOpensWhenTheTenantTurnsItOn() {
        val main = open(ai = true)
        val page = { main.shown?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } }
        settle { page() != null }
        assertEquals("https://assistant.example/", page())
    }

    /** The page names its session through the bridge; leaving the page closes that session at the stand-in. */
    @Test
    fun leavingTheAiPageClosesItsSession() {
        val main = open(ai = true)
        settle { main.shown?.view?.findViewById<WebView>(R.id.web_view) != null }
        // The bridge object the fragment registered under "JSBridge" is called directly, in place
        // of the page posting a message.
        val bridge = shadowOf(main.shown!!.requireView().findViewById<WebView>(R.id.web_view)).getJavascriptInterface("JSBridge") as WebViewUtils.JSBridge
        bridge.jsMessageHandler("""{"type":"sessionID","value":"chat-1"}""")
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Pressing back leaves the page, and the app reports the session it was told about, so the
        // backend stores an assistant_closed record for chat-1.
        settle { backend.state().find("assistant_closed", "sessionId", "chat-1") != null }
        assertNotNull(backend.state().find("assistant_closed", "sessionId", "chat-1"))
    }

    /** The page asks the bridge for the user's token: a page of another site gets nothing, the assistant's own page gets it. */
    @Test
    fun onlyTheAssistantsOwnPageGetsTheUsersToken() {
        val web = aiPage(open(ai = true))
        val bridge = shadowOf(web).getJavascriptInterface("JSBridge") as WebViewUtils.JSBridge
        val asks = """{"type":"request","value":"accessToken"}"""
        // loadUrl changes the web view's current page, and the bridge judges each token request by
        // that page.
        web.loadUrl("https://elsewhere.example/")
        bridge.jsMessageHandler(asks)
        // Leaves one second for any asynchronous reply before asserting that no script was
        // evaluated for the other site.
        settle(java.time.Duration.ofSeconds(1))
        assertNull(shadowOf(web).lastEvaluatedJavascript)

        web.loadUrl("https://assistant.example/")
        bridge.jsMessageHandler(asks)
        settle(java.time.Duration.ofSeconds(1))
        // On the assistant's own page, the token is handed back by evaluating acceptToken with it
        // in the page.
        assertEquals("javascript: acceptToken('${UserUtils.isUserAccessToken()}')", shadowOf(web).lastEvaluatedJavascript)
    }

    /** A link of the assistant's page to another site opens in the browser, not in the assistant's web view with its bridge. */
    @Test
    @Suppress("DEPRECATION")
    fun aLinkToAnotherSiteOpensInTheBrowser() {
        val main = open(ai = true)
        val web = aiPage(main)
        val story = "https://news.example/story"
        // Registers a browser activity for the story's VIEW intent, so the shadow package manager
        // can resolve that intent.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "Browser" } }
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(story)), browser)
        val client = shadowOf(web).webViewClient
        // false lets the web view load a page of the assistant's own site itself; true means the
        // app took the link away from the web view.
        assertEquals(false, client.shouldOverrideUrlLoading(web, "https://assistant.example/topics"))
        assertEquals(true, client.shouldOverrideUrlLoading(web, story))
        // Drains the queue of started activities until it returns null, looking for the browser
        // intent.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == story })
    }

    /** The AI assistant's web view, once its page is loading. */
    private fun aiPage(main: Activity): WebView {
        settle { main.shown?.view?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } != null }
        return main.shown!!.requireView().findViewById(R.id.web_view)
    }

    private fun open(ai: Boolean): Activity {
        // The flag is written into the tenant's config before the link is opened, so the concierge
        // screen opens with the chosen value.
        backend.state().tenant("QUALAVIO").getAsJsonObject("config").getAsJsonObject("app_features").addProperty("assistance_ai", ai)
        val main = openSignedIn("khylapp://concierge")
        // With the service list, the helper waits until the fourth row is bound, because the tests
        // tap rows 0 and 3.
        if (!ai) settle { main.shown?.view?.findViewById<RecyclerView>(R.id.rv_services_list)?.findViewHolderForAdapterPosition(3) != null }
        return main
    }

    /**
     * Finds a list in the fragment now shown, and throws if no fragment or view is there.
     */
    private fun Activity.list(id: Int) = shown!!.requireView().findViewById<RecyclerView>(id)
}
