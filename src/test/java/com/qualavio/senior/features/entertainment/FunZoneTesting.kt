package com.qualavio.senior.features.entertainment

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/** Opens [link] signed out, signs in as [phone] on the way, and returns the main activity the kept link leads to. */
fun AppTest.openSignedIn(link: String, phone: String = AppTest.ASHA): Activity {
    idleUiDispatcher()
    signIn(phone, link = link)
    return next()
}

/**
 * Paged Compose lists (jobs, travel) deliver their pages on Compose's AndroidUiDispatcher.Main, made once per test JVM.
 * A dispatch still queued when an earlier test ended was dropped with that test's looper, and the dispatcher then
 * waits for it for ever: the lists stayed empty in full runs. Before the app starts, it is set idle again.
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

val Activity.nav: NavController get() = findNavController(R.id.nav_host_fragment_activity_main)

/** The text the app last handed to the share sheet from [main], if any. */
fun sharedText(main: Activity): String? = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CHOOSER }
    ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

/** The fragment the main activity shows now. */
val Activity.shown: Fragment?
    get() = ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
