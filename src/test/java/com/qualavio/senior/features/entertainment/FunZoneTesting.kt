package com.qualavio.senior.features.entertainment

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.robolectric.Shadows.shadowOf

/** Opens [link] signed out, signs in as [phone] on the way, and returns the main activity the kept link leads to. */
fun AppTest.openSignedIn(link: String, phone: String = AppTest.ASHA): Activity {
    signIn(phone, link = link)
    return next()
}

val Activity.nav: NavController get() = findNavController(R.id.nav_host_fragment_activity_main)

/** The text the app last handed to the share sheet from [main], if any. */
fun sharedText(main: Activity): String? = generateSequence { shadowOf(main).nextStartedActivity }.lastOrNull { it.action == Intent.ACTION_CHOOSER }
    ?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)

/** The fragment the main activity shows now. */
val Activity.shown: Fragment?
    get() = ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
