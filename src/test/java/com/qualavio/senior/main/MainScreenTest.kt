package com.qualavio.senior.main

import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.qualavio.senior.MainActivity
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class MainScreenTest : AppTest() {

    @Test
    fun aSignedInUserLandsOnHomeWithTheFourTabs() {
        val main = signIn(ASHA) as MainActivity
        val bar = main.findViewById<BottomNavigationView>(R.id.nav_view)
        val tabs = (0 until bar.menu.size()).map { bar.menu.getItem(it).itemId }
        assertEquals(listOf(R.id.navigation_home, R.id.navigation_events, R.id.navigation_card, R.id.navigation_offers), tabs)
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }

    @Test
    fun aNumberBlacklistedSinceTheLastVisitIsStopped() {
        signIn(ASHA)
        (backend.state().tenant("QUALAVIO").getAsJsonObject("config")
            .getAsJsonArray("blacklisted_numbers") as JsonArray).add(ASHA)
        assertTrue(launch() is MainActivity)
        assertEquals(shown(R.string.message_blacklisted), message())
    }

    @Test
    fun aDeviceClockFarOffIsAskedToBeSet() {
        signIn(ASHA)
        launch() // the first start after signing in refreshes the session
        backend.state().setClockOffset(Duration.ofHours(2))
        assertTrue(launch() is MainActivity)
        assertEquals(shown(R.string.check_your_device_date_time), message())
    }

    private fun shown(text: Int): String {
        val wanted = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getString(text)
        settle { message() == wanted }
        return wanted
    }

    private fun message(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()
}
