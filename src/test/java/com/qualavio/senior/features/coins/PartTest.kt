package com.qualavio.senior.features.coins

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.core.DeepLinkRouter
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Status
import java.time.Duration

/** AppTest with the few steps the coins and events tests share. */
abstract class PartTest : AppTest() {

    /** The screen (fragment) in front in the activity's navigation host. */
    fun Activity.screen(): Fragment? = (this as FragmentActivity).supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.primaryNavigationFragment

    fun Activity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString().orEmpty()

    /** Whether a shown view of the activity reads [text]. */
    fun Activity.shows(text: String): Boolean {
        fun View.has(): Boolean = (this is TextView && isShown && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
        return window.decorView.has()
    }

    /**
     * Signs Asha in (unless [from] is given), then follows [link] as the app's DeepLinkRouter does. After a sign-in here,
     * home's claim of her seeded coins (10 + 25: 120 becomes 155) is waited for, so it does not land mid-test.
     */
    fun open(link: String, from: Activity = signedInAndClaimed()): Activity {
        settle(Duration.ofSeconds(5)) { UserUtils.isMembershipValid() }
        DeepLinkRouter.route(from, Uri.parse(link), false)
        return next().also { a -> settle { a.screen()?.view != null } }
    }

    /** Signs Asha in and waits for home's claim of her unclaimed coins (after the membership, coins and remote-config answers). */
    fun signedInAndClaimed(): MainActivity = (signIn() as MainActivity).also { main ->
        settle(Duration.ofSeconds(30)) { main.mainViewModel.getCheckAndClaimCoins.value != null }
    }

    /** Leaves home for the events tab and comes back, as a user does; back on home the app claims new coins and reloads the user's data. */
    fun homeAgain(main: Activity) {
        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view)
        tabs.selectedItemId = R.id.navigation_events
        settle(Duration.ofSeconds(2))
        tabs.selectedItemId = R.id.navigation_home
        // the user's data reloaded on arrival (home's get_user_meta answer; only this return to home asks for it)
        settle { (main as MainActivity).mainViewModel.getUserMetaLiveData.value?.peekContent()?.status == Status.SUCCESS }
    }
}
