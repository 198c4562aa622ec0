package com.qualavio.senior.features.cards

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.TextView
import androidx.biometric.passBiometric
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_home.CardFragment
import com.qualavio.senior.testing.AppTest
import org.junit.Before
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import java.time.Duration

/** The card part's tests: a signed-in user on the bottom tab "card", behind the card's biometric check. */
abstract class CardAppTest : AppTest() {
    lateinit var activity: FragmentActivity

    @Before
    fun deviceWithBiometrics() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** Signs in as [phone] and taps the bottom tab "card". */
    fun openCardTab(phone: String) {
        activity = signIn(phone) as FragmentActivity
        settle(Duration.ofSeconds(2))
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_card
        settle(Duration.ofSeconds(2))
    }

    /** The user's finger matches: the card's biometric prompt succeeds (androidx.biometric's success path). */
    fun passBiometricCheck() {
        passBiometric(activity)
        settle(Duration.ofSeconds(2))
    }

    /** Waits until the senior's card home has its separate answers: KYC level (get_meta), waybill and account (get_info), balance. */
    fun settleCardHome() = settle(Duration.ofSeconds(30)) {
        screen.childFragmentManager.fragments.filterIsInstance<CardFragment>()
            .any { it.kycStatus.isNotEmpty() && it.awbNumber.isNotEmpty() && it.balance.isNotEmpty() }
    }

    /** The fragment the nav host shows. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    /** Taps the view and lets the app and the stand-in answer (until [until] holds, if given). */
    fun tap(id: Int, until: (() -> Boolean)? = null) {
        view<View>(id).performClick()
        if (until == null) settle(Duration.ofSeconds(2)) else settle(until = until)
    }

    /** Every text shown under [root], e.g. a list's rows. */
    fun texts(root: View = activity.window.decorView): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The web view of the screen in front. */
    fun webView(): android.webkit.WebView = screen.requireView().let {
        it as? android.webkit.WebView ?: it.findViewById(R.id.webview)
    }

    /** The page in the web view leads to [url] (a link the user follows, or a page's redirect). */
    fun follow(url: String) {
        val web = webView()
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        org.robolectric.Shadows.shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        settle(Duration.ofSeconds(2))
    }

    /** The stand-in's user record. */
    fun user(phone: String): JsonObject = backend.state().userByMobile(phone)

    /** The stand-in's card record of [userId]. */
    fun card(userId: String = GOPAL_ID): JsonObject = backend.state().find("cards", "user", userId)

    fun balance(userId: String = GOPAL_ID): Double = card(userId)["balance"].asDouble

    fun cardStatus(userId: String = GOPAL_ID): String =
        card(userId).getAsJsonArray("masked_cards")[0].asJsonObject["status"].asString

    companion object {
        /** Seeded by the card part: a senior with an active card (min KYC), his son, his wife (invited), a Discovery member. */
        const val GOPAL = "+919876543220"
        const val GOPAL_ID = "64f1a00000000000000000c1"
        const val KIRAN = "+919876543222"
        const val LATA = "+919876543221"
        const val SURESH = "+919876543223"
    }
}
