/*
 * Checks what MainActivity does once the user is signed in: the tabs of the bottom bar, and the
 * checks it makes on a later launch against the blacklist, the user's saved flag and the server
 * clock. Each check test signs in first and then changes either the backend state or DataStore
 * before calling launch(), so the change is seen only by that later start.
 */
package com.qualavio.senior.main

import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.features.blacklist.BlacklistActivity
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.utilities.DataStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration

class MainScreenTest : AppTest() {

    @Test
    fun aSignedInUserLandsOnHomeWithTheFourTabs() {
        val main = signIn(ASHA) as MainActivity
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // Reads the menu item ids in menu order, so both the order of the tabs and their count of
        // four are checked.
        val tabs = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_events, R.id.navigation_card, R.id.navigation_offers), tabs)
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }

    @Test
    fun aNumberBlacklistedSinceTheLastVisitIsStopped() {
        // The backend's tenant config is changed directly after sign-in. Only the next launch
        // reads the new list.
        signIn(ASHA)
        (backend.state().tenant("QUALAVIO").getAsJsonObject("config")
            .getAsJsonArray("blacklisted_numbers") as JsonArray).add(ASHA)
        assertTrue(launch() is MainActivity)
        assertTrue(dialogShows(R.string.message_blacklisted))
    }

    @Test
    fun aUserTheServerMarkedBlacklistedIsHeldAtTheBlacklistScreen() {
        signIn(ASHA)
        // Only the saved user info is changed. The following launch must act on the stored flag.
        DataStore.saveUserInfo(DataStore.userInfo.apply { isBlacklisted = true }) // as get_info's is_black_listed sets it
        assertTrue(launch() is MainActivity)
        // MainActivity opens first and then starts BlacklistActivity, which next() picks up.
        assertTrue(next() is BlacklistActivity)
    }

    @Test
    fun aDeviceClockFarOffIsAskedToBeSet() {
        signIn(ASHA)
        launch() // the first start after signing in refreshes the session
        // The backend's clock is moved two hours away from the device, so the next start finds the
        // device time off.
        backend.state().setClockOffset(Duration.ofHours(2))
        assertTrue(launch() is MainActivity)
        assertTrue(dialogShows(R.string.check_your_device_date_time))
    }
}
