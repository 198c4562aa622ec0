/*
 * Opens khylapp links on a signed-out app, signs in as Asha, and checks the nav destination of the
 * activity that follows. It also checks the pages that the store, openurl and privacy links load.
 * Three helpers are shared: follow hands the link to the sign-in and returns the next started
 * activity. destination reads that activity's nav graph. webView finds the first WebView in its
 * view tree.
 */
package com.qualavio.senior.core

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Links, kept until the sign-in, open their screen; the tenant's switched-off features stay shut; store and web pages. */
class DeepLinkTest : AppTest() {

    @Test
    fun aProfileLinkOpensTheProfile() {
        assertEquals(R.id.profileFragment, destination(follow("khylapp://profile")))
    }

    @Test
    fun aLinkToAFeatureTheTenantTurnedOffOpensHome() {
        // Switches off digigold in the QUALAVIO tenant's app_features on the backend before the
        // link is followed, so the link falls back to home.
        backend.state().tenant("QUALAVIO").getAsJsonObject("config").getAsJsonObject("app_features").addProperty("digigold", false)
        assertEquals(R.id.navigation_home, destination(follow("khylapp://digigold")))
        settle(Duration.ofSeconds(5)) // home loads its data: the link it was handed back is not routed again
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Drains every activity start Robolectric recorded and requires that none is for
        // MainActivity, showing home did not route the returned link again.
        assertNull(generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun theStoreOpensTheTenantsShopAndBackGoesHome() {
        val main = follow("khylapp://store")
        assertEquals(R.id.storeMenuWebViewFragment, destination(main))
        assertEquals("https://store.example/", shadowOf(webView(main)).lastLoadedUrl)
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the store's WebView lands on home in the same activity.
        assertEquals(R.id.navigation_home, destination(main))
    }

    @Test
    fun anOpenUrlLinkShowsThePageInTheAppOverHttps() {
        val page = follow("khylapp://openurl?url=http://www.example.com/help")
        assertEquals(WebviewActivity::class.java, page.javaClass)
        // The http URL in the link is loaded over https.
        assertEquals("https://www.example.com/help", shadowOf(webView(page)).lastLoadedUrl)
    }

    @Test
    fun thePrivacyPolicyOpensFromTheSignInScreen() {
        val signIn = launch()
        val terms = signIn.findViewById<TextView>(R.id.text_terms)
        (terms.text as Spanned).getSpans(51, 52, ClickableSpan::class.java).single().onClick(terms)
        // settle waits until the sign-in nav graph reaches the privacy policy screen before the
        // WebView is read.
        settle { signIn.findNavController(R.id.nav_host_fragment_content_sign_in).currentDestination?.id == R.id.privacyPolicyFragment }
        assertEquals("https://www.company.example/privacy-policy", shadowOf(webView(signIn)).lastLoadedUrl)
    }

    /** Opens [link] signed out and signs in: the link waits for the sign-in, then home routes it. */
    private fun follow(link: String): Activity {
        signIn(ASHA, link)
        // next() returns the activity started after sign-in, which is home with the link routed.
        return next()
    }

    private fun destination(main: Activity) = main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    private fun webView(a: Activity): WebView {
        // Searches depth first: returns the view itself if it is a WebView, otherwise the first
        // WebView found among its children in order. The !! below throws if the tree has none.
        fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!
    }
}
