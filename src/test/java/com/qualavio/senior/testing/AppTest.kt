package com.qualavio.senior.testing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.qualavio.backend.Backend
import com.qualavio.senior.R
import com.qualavio.senior.features.splash.SplashActivity
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import `in`.aabhasjindal.otptextview.OtpTextView
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * Base of the app's tests: the program's own start (manifest MainApplication, its Koin modules) against the
 * backend stand-in, with fresh seed data for each test. See /work/notes/testing.md.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val backend: Backend get() = server!!

    /** Koin is stopped after each test, also when the test failed before its own steps: one failure fails no other test. */
    @get:Rule(order = 0)
    val koinStopped = TestRule { base, _ -> object : Statement() { override fun evaluate() = try { base.evaluate() } finally { stopKoin() } } }

    /** Finds and clicks Compose nodes of any screen the test has started. */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun freshBackend() {
        // -Dqualavio.log=true prints the app's log (Timber, Log) to the test output
        if (java.lang.Boolean.getBoolean("qualavio.log")) org.robolectric.shadows.ShadowLog.stream = System.out
        // Retrofit keeps the base URL it first read, so every backend of this JVM takes the same port
        val port = server?.port() ?: 0
        server?.stop()
        server = Backend.start(port).apply { logCalls = false }
        ShadowBuild.setTags("release-keys")
        idleUiDispatcher()
    }

    /**
     * Compose's AndroidUiDispatcher.Main is made once per test JVM. A dispatch still queued when an earlier test ended
     * was dropped with that test's looper, and the dispatcher then waits for it for ever (paged lists stayed empty,
     * loaders spun in full runs). Before the app starts, it is set idle again.
     */
    private fun idleUiDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
            (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
    }

    /**
     * Lets the app's calls still open when a test ends be answered while its app is there: an answer that came later
     * ran in the next test's set-up, where there is no app yet, and failed that test.
     */
    @After
    fun letOpenCallsLand() {
        // OkHttp names the thread of a call after its URL while the call runs
        fun open() = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
        var quiet = 0
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (quiet < 10 && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper() // what the answers posted, without moving the app's clock
            quiet = if (open()) 0 else quiet + 1
            Thread.sleep(20)
        }
    }

    /** Starts the app as the launcher does (with [link] as a deep link) and returns the activity in front. */
    fun launch(link: String? = null): Activity {
        val intent = if (link == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
        intent.setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        return next()
    }

    /**
     * Signs in from the launcher as a user would: the number on the sign-in screen, then the code the stand-in
     * "sent" by SMS (the app opened with [link] if given). Returns the activity the OTP screen leads to (MainActivity for a known user).
     */
    fun signIn(phone: String = ASHA, link: String? = null): Activity {
        enterCode(phone, link = link)
        return next()
    }

    /** The sign-in screen after typing [phone] and asking for the code. */
    fun enterPhone(phone: String, link: String? = null): Activity {
        val screen = launch(link)
        screen.findViewById<EditText>(R.id.input_field_phone).setText(phone.removePrefix("+91"))
        screen.findViewById<View>(R.id.login).performClick()
        return screen
    }

    /** The sign-in screen after typing [phone] and the [code] made from the one sent (by default that one); it may have moved on. */
    fun enterCode(phone: String, code: (String) -> String = { it }, link: String? = null): Activity {
        val screen = enterPhone(phone, link)
        settle { screen.findViewById<View>(R.id.otp_et) != null }
        screen.findViewById<OtpTextView>(R.id.otp_et).setOTP(code(backend.state().lastOtp(phone)))
        settle(Duration.ofSeconds(2))
        return screen
    }

    /** True once the dialog shown last reads [message] (false after the wait). */
    fun dialogShows(@StringRes message: Int): Boolean {
        val text = ApplicationProvider.getApplicationContext<android.content.Context>().getString(message)
        fun shown() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        settle { shown() == text }
        return shown() == text
    }

    /** Lets queued work and the stand-in's answers run until [until] holds (or [timeout] passes). */
    fun settle(timeout: Duration = Duration.ofSeconds(10), until: () -> Boolean = { false }) {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            // the app's clock moves with the wait, so delayed work (frames, timers) comes due
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (until()) return
            Thread.sleep(20)
        }
    }

    /** The activity the app started last, created and resumed. */
    fun next(): Activity {
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        // intents of other apps (the permission prompt, a browser) are passed over
        fun ours() = app.peekNextStartedActivity()?.component?.className?.startsWith("com.qualavio") == true
        // a loaded CI machine can take longer than the default wait to sign in
        settle(Duration.ofSeconds(30)) {
            while (app.peekNextStartedActivity() != null && !ours()) app.nextStartedActivity
            app.peekNextStartedActivity() != null
        }
        val started = app.nextStartedActivity ?: error("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().get()
    }

    companion object {
        /** Seeded users: a senior club member, a younger user, a senior without membership, and a new number. */
        const val ASHA = "+919876543210"
        const val RAVI = "+919876543211"
        const val MEERA = "+919876543213"
        const val NEW_NUMBER = "+919876543212"

        private var server: Backend? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            FakeAndroidKeyStore.install()
            // app work that outlives its test (the coin-claim sound once the test's app is gone) is printed, not charged
            // to the next test; set before any test's scope is entered, as the flag must not change within one
            Class.forName("kotlinx.coroutines.test.TestScopeKt").getMethod("setCatchNonTestRelatedExceptions", Boolean::class.java).invoke(null, false)
            val port = server?.port() ?: 0
            if (server == null) server = Backend.start(port).apply { logCalls = false }
            System.setProperty("qualavio.api.url", server!!.url())
        }
    }
}
