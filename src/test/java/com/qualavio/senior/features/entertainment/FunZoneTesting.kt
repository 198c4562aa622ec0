package com.qualavio.senior.features.entertainment

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest

/** Opens [link] signed out, signs in as [phone] on the way, and returns the main activity the kept link leads to. */
fun AppTest.openSignedIn(link: String, phone: String = AppTest.ASHA): Activity {
    signIn(phone, link = link)
    return next()
}

val Activity.nav: NavController get() = findNavController(R.id.nav_host_fragment_activity_main)

/** The fragment the main activity shows now. */
val Activity.shown: Fragment?
    get() = ((this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment
