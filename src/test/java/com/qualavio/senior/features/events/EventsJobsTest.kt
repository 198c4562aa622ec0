package com.qualavio.senior.features.events

import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.PartTest
import com.qualavio.senior.features.events.session.EventSessionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import us.zoom.sdk.ZoomSDK
import com.qualavio.senior.utilities.UpdatePreferencesService

/** Events, each from the program's start (the bottom tab, the app's event deep links). */
class EventsJobsTest : PartTest() {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun enrolled(event: String) = backend.state().filter("event_users", "event", event)
        .any { Json.str(it, "user") == Json.str(backend.state().userByMobile(ASHA), "_id") }

    @Test
    fun theEventsTabListsTodaysEvents() {
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_events
        settle { runCatching { compose.onNodeWithText("Morning yoga").assertExists() }.isSuccess }
        compose.onNodeWithText("Morning yoga").assertExists()
        compose.onNodeWithText("Yesterday's quiz").assertDoesNotExist()
    }

    @Test
    fun aClubSessionTakesItsCoinsAfterEnrolling() {
        val session = open("khylapp://event?id=6e0000000000000000000002")
        val register = session.findViewById<Button>(R.id.button_register_now)
        settle { register.text.contains("30") }
        assertTrue(session.screen() is EventSessionFragment)
        val before = Json.num(backend.state().userByMobile(ASHA), "active_coins", 0)
        register.performClick()
        settle { Json.num(backend.state().userByMobile(ASHA), "active_coins", 0) == before - 30 }
        assertTrue(enrolled("6e0000000000000000000002"))
        assertEquals(before - 30, Json.num(backend.state().userByMobile(ASHA), "active_coins", 0))
    }

    @Test
    fun joiningAStartedSessionStartsTheMeetingAndCountsItsMinutes() {
        val session = open("khylapp://event?id=$YOGA")
        val join = session.findViewById<Button>(R.id.button_register_now)
        settle { join.isEnabled && join.text == session.getString(R.string.join_now) }
        join.performClick()
        val app = shadowOf(session.application)
        settle { app.peekNextStartedService() != null }
        val counting = app.nextStartedService
        assertEquals(UpdatePreferencesService::class.java.name, counting.component!!.className)
        assertEquals(YOGA, counting.getStringExtra(UpdatePreferencesService.EVENT_ID))
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(true)
        settle { app.nextStoppedService != null }
    }

    companion object {
        const val YOGA = "6e0000000000000000000001"
    }
}
