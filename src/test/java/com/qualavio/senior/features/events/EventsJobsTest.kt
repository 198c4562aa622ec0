/*
 * Drives the event features end to end under Robolectric. Each test signs in or opens an event or
 * game deep link through PartTest's helpers, then works the real views or Compose nodes. It then
 * checks both the screen and the backend state the app changed: coin checks read the ASHA user's
 * active_coins before and after registering, and enrolment is read back from event_users rows. The
 * yoga helper leaves a meeting and its counting service running, so the tests that call it either
 * leave the meeting or destroy the service they build. Shared event ids sit in the companion.
 */
package com.qualavio.senior.features.events

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.qualavio.senior.core.WebviewFragment
import com.qualavio.senior.features.events.session.EventSessionFragmentDirections
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualavio.backend.Json
import com.qualavio.senior.R
import com.qualavio.senior.features.coins.PartTest
import com.qualavio.senior.features.events.session.EventSessionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import us.zoom.sdk.ZoomSDK
import com.qualavio.senior.utilities.UpdatePreferencesService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.qualavio.senior.utilities.DataStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Events, each from the program's start (the bottom tab, the app's event deep links). */
class EventsJobsTest : PartTest() {

    /**
     * Reads backend.state() again on each call, so it sees the rows the app wrote after a click;
     * the check is true if any event_users row for the event has a user equal to the ASHA user's
     * _id.
     */
    private fun enrolled(event: String) = backend.state().filter("event_users", "event", event)
        .any { Json.str(it, "user") == Json.str(backend.state().userByMobile(ASHA), "_id") }

    @Test
    fun theEventsTabListsTodaysEvents() {
        // Signs in as the default user, then switches the bottom navigation to the events tab by
        // setting its selected item, as a tap would.
        val main = signIn()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_events
        // The list loads asynchronously, so the settle condition wraps the assertion in
        // runCatching and the plain assertion follows only once it passes.
        settle { runCatching { compose.onNodeWithText("Morning yoga").assertExists() }.isSuccess }
        compose.onNodeWithText("Morning yoga").assertExists()
        compose.onNodeWithText("Yesterday's quiz").assertDoesNotExist()
        // The next-date arrow is a Compose node whose test tag is the full resource name, built
        // from the package name plus the view id.
        compose.onNodeWithTag("${main.packageName}:id/icon_button_next_date").performClick()
        // tomorrow's date goes to the top, so today's events scroll away
        settle { runCatching { compose.onNodeWithText("Morning yoga").assertDoesNotExist() }.isSuccess }
        compose.onNodeWithText("Morning yoga").assertDoesNotExist()
        // tomorrow lists the poem contest; after 21:00 UTC the tambola (in 3 h) comes before it, so scroll within the list
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        (0 until lists.fetchSemanticsNodes().size).any { runCatching { lists[it].performScrollToNode(hasText("Poem contest")) }.isSuccess }
        // The any call stops at the first scrollable node that can reach the text and its result
        // is ignored, so a list that cannot scroll to it fails here as a missing node.
        compose.onNodeWithText("Poem contest").assertExists()
    }

    @Test
    fun aClubSessionTakesItsCoinsAfterEnrolling() {
        // The register button's label carries the price, so waiting until it contains 30 means the
        // event's details have loaded before the click.
        val session = open("khylapp://event?id=6e0000000000000000000002")
        val register = session.findViewById<Button>(R.id.button_register_now)
        settle { register.text.contains("30") }
        assertTrue(session.screen() is EventSessionFragment)
        // A missing active_coins counts as 0. The expected balance is the value read here minus
        // 30, so 50 must drop to 20.
        val before = Json.num(backend.state().userByMobile(ASHA), "active_coins", 0)
        register.performClick()
        settle { Json.num(backend.state().userByMobile(ASHA), "active_coins", 0) == before - 30 }
        // Both the enrolment row and the exact debit are asserted, so a charge without enrolment,
        // or a debit other than 30, fails.
        assertTrue(enrolled("6e0000000000000000000002"))
        assertEquals(before - 30, Json.num(backend.state().userByMobile(ASHA), "active_coins", 0))
    }

    /** Opens the started yoga session and joins it: the meeting starts, and with it the service that counts its minutes. */
    private fun joinTheYogaSession(): Pair<android.app.Activity, org.robolectric.shadows.ShadowApplication> {
        // Joining uses the same register_now button: the wait is for it to be enabled and to show
        // the join_now string.
        val session = open("khylapp://event?id=$YOGA")
        val join = session.findViewById<Button>(R.id.button_register_now)
        settle { join.isEnabled && join.text == session.getString(R.string.join_now) }
        join.performClick()
        val app = shadowOf(session.application)
        // The join is confirmed by a started service on the application shadow. Peek leaves the
        // intent queued, so callers can still take it with nextStartedService.
        settle { app.peekNextStartedService() != null }
        return session to app
    }

    @Test
    fun joiningAStartedSessionStartsTheMeetingAndCountsItsMinutes() {
        val (_, app) = joinTheYogaSession()
        // Takes the intent that the helper only peeked; its component and EVENT_ID extra show
        // which service counts the minutes, and for which event.
        val counting = app.nextStartedService
        assertEquals(UpdatePreferencesService::class.java.name, counting.component!!.className)
        assertEquals(YOGA, counting.getStringExtra(UpdatePreferencesService.EVENT_ID))
        // Leaves the meeting through the SDK, then waits until the application shadow records a
        // stopped service.
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(true)
        settle { app.nextStoppedService != null }
    }

    @Test
    fun closingTheCoinsDialogAfterASessionShowsTheFeedbackSheetWhichSendsADislike() {
        val (session, app) = joinTheYogaSession()
        // The shadow only records the start, so the same intent is handed to Robolectric to create
        // and run the service; startCommand gets flags 0 and start id 1.
        val counting = Robolectric.buildService(UpdatePreferencesService::class.java, app.nextStartedService).create().startCommand(0, 1)
        ShadowLooper.idleMainLooper(29, TimeUnit.MINUTES) // attended long enough for the session's reward
        // The service stores the rewarded event's id in DataStore, so waiting for YOGA there shows
        // the reward went through before the meeting is left.
        settle { DataStore.previousRewardMeetingEventUid == YOGA }
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(true)
        // Leaving brings up the coins dialog; getLatestDialog is null until a dialog shows, hence
        // the safe call in the wait.
        settle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_go_home) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_home).performClick()
        // Closing that dialog shows a bottom sheet whose content is Compose, so its title is
        // checked through the compose rule.
        settle { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        settle { runCatching { compose.onNodeWithText(session.getString(R.string.feedback_title)).assertExists() }.isSuccess }
        compose.onNodeWithText(session.getString(R.string.feedback_title)).assertExists()
        compose.onNodeWithContentDescription(session.getString(R.string.dislike)).performClick()
        compose.onNodeWithText(session.getString(R.string.feedback_submit)).performClick()
        // The submit is observed in the log: the last message with the feedback submit prefix
        // carries the chosen reaction, and liked=false shows the dislike was sent.
        fun sent() = ShadowLog.getLogs().lastOrNull { it.msg.startsWith("event event.feedback.submit.btn.tap ") }?.msg
        settle { sent() != null }
        assertTrue(sent(), sent()!!.contains("liked=false"))
        // Ends the lifecycle of the service built above before the test finishes.
        counting.destroy()
    }

    @Test
    fun aGameShowsItsPrizesTakesItsCoinsAndThenShowsTheTicket() {
        // Games open through their own deep link host; the price label of 20 marks the details as
        // loaded.
        val game = open("khylapp://game?id=$TAMBOLA")
        val register = game.findViewById<Button>(R.id.button_register_now)
        settle { register.text.contains("20") }
        assertEquals(2, game.findViewById<RecyclerView>(R.id.recyclerViewPrizes).adapter!!.itemCount)
        val before = Json.num(backend.state().userByMobile(ASHA), "active_coins", 0)
        register.performClick()
        settle { Json.num(backend.state().userByMobile(ASHA), "active_coins", 0) == before - 20 }
        assertTrue(enrolled(TAMBOLA))
        // Reopens the same game link from the game screen after enrolment; the wait is for the
        // ticket button to be shown there.
        val again = open("khylapp://game?id=$TAMBOLA", game)
        val ticket = again.findViewById<View>(R.id.btViewTicket)
        settle { ticket.isShown }
        ticket.performClick()
        settle { again.screen() is WebviewFragment }
        // The ticket opens in WebviewFragment, whose url argument must end in the ticket image
        // name held by the backend.
        assertTrue(again.screen()!!.requireArguments().getString("url")!!.endsWith("ticket_T1001-0003.png"))
    }

    @Test
    fun theRegisteredPageShowsTheEvent() {
        val session = open("khylapp://event?id=$YOGA")
        // Waits until eventsEntity is set, so the session has loaded before the test navigates
        // away from it.
        settle { (session.screen() as EventSessionFragment).eventsEntity != null }
        // The registered screen is reached through the generated directions with the title as an
        // argument; the assertion shows that this argument is what text_title displays.
        session.screen()!!.findNavController().navigate(
            EventSessionFragmentDirections.actionEventSessionFragmentToEventRegisteredFragment2("", 0L, "Morning yoga", "ZOOM", false)
        )
        settle { session.screen() is EventRegisteredFragment }
        assertEquals("Morning yoga", session.text(R.id.text_title))
    }

    @Test
    fun anEventWithoutADescriptionShowsNoText() {
        // Removes the description from the seeded event in the backend before the screen opens.
        // The about text must then equal the empty string, so neither the text null nor a stale
        // description passes.
        backend.state().find("events", "_id", YOGA).remove("description")
        val session = open("khylapp://event?id=$YOGA")
        settle { session.text(R.id.text_title) == "Morning yoga" }
        assertEquals("", session.text(R.id.text_about_description))
    }

    @Test
    fun aYoungerUserSharesAnEventBySms() {
        val main = signIn(RAVI)
        val session = open("khylapp://event?id=$YOGA", main)
        // The ?. and == true keep the wait going while the SMS view is missing or hidden.
        settle { session.findViewById<View>(R.id.llSMS)?.isShown == true }
        session.findViewById<View>(R.id.llSMS).performClick()
        val sms = shadowOf(session.application).nextStartedActivity
        // The share goes out as an ACTION_SENDTO intent whose sms_body extra must name the event.
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertTrue(sms.getStringExtra("sms_body")!!.contains("Morning yoga"))
    }

    @Test
    fun aContestOpensItsLink() {
        // Enrols the ASHA user by adding an event_users row straight to the backend, so the
        // contest screen opens as joined without going through registration.
        backend.state().list("event_users").add(Json.obj("event", CONTEST, "user", Json.str(backend.state().userByMobile(ASHA), "_id")))
        val contest = open("khylapp://event?id=$CONTEST")
        val button = contest.findViewById<View>(R.id.button_contest)
        settle { button.isShown }
        button.performClick()
        // The contest button's link must come out as the data string of the next started activity.
        assertEquals("https://chat.whatsapp.com/poemcontest", shadowOf(contest.application).nextStartedActivity.dataString)
    }

    /**
     * Seeded event ids for the yoga session, the tambola game and the contest; EventsRulesTest
     * imports YOGA from here.
     */
    companion object {
        const val YOGA = "6e0000000000000000000001"
        const val TAMBOLA = "6e0000000000000000000003"
        const val CONTEST = "6e0000000000000000000005"
    }
}
