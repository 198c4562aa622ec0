/*
 * Checks the rules behind registering for, joining and attending events. It drives the session
 * screen through its deep link and, for attendance, runs the minute-counting service directly
 * while advancing Robolectric's main looper by whole minutes. The register helper opens an event,
 * waits for the event and the attendees' answer, and returns the button. It also keeps the opened
 * activity in screen, so the next register call can start from it. Coin, enrolment and attendance
 * checks re-read the backend each time.
 */
package com.qualavio.senior.features.events

import android.app.Activity
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.core.ZoomHelper
import com.qualavio.senior.features.coins.PartTest
import com.qualavio.senior.features.coins.data.CoinsViewModel
import com.qualavio.senior.features.events.EventsJobsTest.Companion.YOGA
import com.qualavio.senior.features.events.session.EventSessionFragment
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UpdatePreferencesService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The rules the event jobs rest on: registration and join windows, seats and coins, attendance and its reward. */
class EventsRulesTest : PartTest() {

    /**
     * A getter, not a stored value, so each use fetches the user object from the current backend
     * state.
     */
    private val asha get() = backend.state().userByMobile(ASHA)

    private fun enrolled(event: String) = backend.state().filter("event_users", "event", event)
        .any { Json.str(it, "user") == Json.str(asha, "_id") }

    /**
     * Counts the completion coin rows whose meta.event_id is this event; the rewarded-once rule
     * keeps the count at 1 per event.
     */
    private fun attended(event: String) = backend.state().filter("coin_rows", "event", "qualavio_club.event.completion")
        .count { Json.str(Json.objAt(it, "meta"), "event_id") == event }

    /** The register button of an event's session screen, opened by the app's deep link. */
    private lateinit var screen: Activity

    /**
     * The default signIn runs only when no activity is passed. The fixed two-second settle gives
     * late answers time to land before the attendee check.
     */
    private fun register(event: String, from: Activity = signIn()): Button {
        screen = open("khylapp://event?id=$event", from)
        settle { (screen.screen() as EventSessionFragment).eventsEntity != null }
        settle(Duration.ofSeconds(2))
        // the attendees' answer, which alone shuts a full event's button
        settle { screen.findViewById<RecyclerView>(R.id.rvAttendees)?.adapter != null }
        return screen.findViewById(R.id.button_register_now)
    }

    @Test
    fun registrationClosesAtItsEndTime() {
        // This event's registration has ended, so the button is disabled. performClick still calls
        // the listener of a disabled view, so the toast comes from the app's own check, and no
        // enrolment may follow.
        val button = register("6e0000000000000000000004")
        assertFalse(button.isEnabled)
        button.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sorry, Registration closed", ShadowToast.getTextOfLatestToast())
        assertFalse(enrolled("6e0000000000000000000004"))
    }

    @Test
    fun aFullEventTakesNoOneAndCoinsEqualToThePriceAreEnough() {
        val main = signedInAndClaimed() // the seeded coins claimed first, so the balance stays at the price
        // Sets the balance to exactly the price of 30, so the debit must land on 0; a rule
        // demanding more than the price would leave enrolment false.
        asha.addProperty("active_coins", 30)
        val full = register("6e0000000000000000000006", main)
        assertEquals(full.context.getString(R.string.all_seats_reserved), full.text.toString())
        assertFalse(full.isEnabled)
        // Starts from the full event's activity; register reassigns screen as it goes.
        val button = register("6e0000000000000000000002", screen)
        settle { button.text.contains("30") }
        button.performClick()
        // The default of -1 keeps a missing field from passing as 0.
        settle { Json.num(asha, "active_coins", -1) == 0L }
        assertEquals(true, enrolled("6e0000000000000000000002"))
    }

    @Test
    fun aFullEventStaysShutForAYoungerUserToo() {
        val screen = open("khylapp://event?id=6e0000000000000000000006", signIn(RAVI))
        val button = screen.findViewById<Button>(R.id.button_register_now)
        // For RAVI only the label is awaited. A fixed two-second settle then lets later updates
        // arrive before the check that the button stays disabled.
        settle { button.text.toString() == screen.getString(R.string.all_seats_reserved) }
        settle(Duration.ofSeconds(2))
        assertFalse(button.isEnabled)
    }

    @Test
    fun joiningOpensOnlyWithin31MinutesOfTheStart() {
        val screen = open("khylapp://event?id=$YOGA")
        val session = screen.screen() as EventSessionFragment
        settle { session.eventsEntity != null }
        // Calls goToZoomForJoiningEvent directly, with 31 as its second argument. After three
        // seconds no counting service may be queued.
        session.goToZoomForJoiningEvent(session.eventsEntity!!, 31)
        settle(Duration.ofSeconds(3))
        assertNull(shadowOf(screen.application).peekNextStartedService())
    }

    @Test
    fun attendanceCountsAfter28MinutesOfASessionOr18OfAGameAndIsRewardedOncePerEvent() {
        val main = signedInAndClaimed() // home claims the seeded coins before any attendance row exists
        // Each pair is an event and the minutes after which no reward may exist yet: 28 for the
        // session and 18 for the game, with the reward expected one minute later.
        listOf(YOGA to 28L, "6e0000000000000000000003" to 18L).forEach { (event, minutes) ->
            backend.state().list("event_users").add(Json.obj("event", event, "user", Json.str(asha, "_id")))
            // The third argument is true only in the 18-minute case, which is the game.
            ZoomHelper.initService(main, event, minutes == 18L)
            val started = shadowOf(main.application).nextStartedService
            // Runs the started intent as a real service; idling the main looper by whole minutes
            // then fires its timers.
            val service = Robolectric.buildService(UpdatePreferencesService::class.java, started).create().startCommand(0, 1)
            ShadowLooper.idleMainLooper(minutes, TimeUnit.MINUTES)
            assertEquals(0, attended(event))
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES)
            settle { DataStore.previousRewardMeetingEventUid == event }
            assertEquals(1, attended(event))
            assertTrue(shadowOf(service.get()).isStoppedBySelf) // so the next meeting starts a count of its own
            service.destroy()
        }
        // A view model built from Koin's global context checks the claimable coins for the game; a
        // later initService for that rewarded game must queue no service and leave attendance at
        // 1.
        val coins = CoinsViewModel(GlobalContext.get().get(), GlobalContext.get().get())
        coins.checkAndClaimCoins(true, "6e0000000000000000000003")
        settle { coins.getCheckAndClaimCoins.value != null }
        ZoomHelper.initService(main, "6e0000000000000000000003", true)
        assertNull(shadowOf(main.application).peekNextStartedService())
        assertEquals(1, attended("6e0000000000000000000003"))
        // the seeded 10 + 25 were claimed on arrival at home; the two attendances remain
        assertEquals(20L + 10, coins.getCheckAndClaimCoins.value!!.peekContent().sumOf { it!!.coins ?: 0 })
    }
}
