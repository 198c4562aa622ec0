/*
 * Signs in and walks EventRepository through listing events, enrolling, and reading the event and
 * its users. It then covers the Zoom token and completing the event. The second test checks that a
 * club event refuses a user without a membership, while the default user enrolls and pays coins
 * for it.
 */
package com.qualavio.core.events

import com.qualavio.core.CoreTest
import com.qualavio.core.coins.CoinsRepository
import com.qualavio.core.coins.RedeemMeta
import com.qualavio.core.coins.RedeemRequest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Events, registering, the Zoom token, attending. */
class EventsTest : CoreTest() {

    @Test
    fun registersForAnEventAndAttends() = runBlocking<Unit> {
        val me = signIn().userInfo!!.uid!!
        val events = EventRepository.get()
        assertTrue(events.getAllEvents(50, 1).getOrThrow().rows.map { it.name }.containsAll(listOf("Music evening", "Club tambola")))

        assertTrue(events.enrollEvent(EnrollEventRequest("evt_0001", me)).getOrThrow())
        assertTrue(events.getEvent("evt_0001").getOrThrow().is_user_registered)
        // Only Asha is listed, so the seeded event has no other registered users besides this
        // enrollment.
        assertEquals(listOf("Asha"), events.getEventUsers("evt_0001").getOrThrow().rows.map { it.firstName })
        assertTrue(events.generateZoomToken().getOrThrow().token!!.isNotBlank())
        assertTrue(events.completeEvent("evt_0001").getOrThrow())
    }

    @Test
    fun aClubEventNeedsAMembershipAndTakesItsCoinsAfterEnrolling() = runBlocking<Unit> {
        val meera = signIn("+919876543213").userInfo!!.uid!!
        // Meera is refused with 403; signIn() then switches to the default user, whose enrollment
        // succeeds.
        assertEquals(403, (EventRepository.get().enrollEvent(EnrollEventRequest("evt_0002", meera)).exceptionOrNull() as ServerError).responseCode)
        val me = signIn().userInfo!!.uid!!
        assertTrue(EventRepository.get().enrollEvent(EnrollEventRequest("evt_0002", me)).getOrThrow())
        // Coins are redeemed only after enrolling, tagged with the event meta and the event id.
        assertTrue(CoinsRepository.get().redeemCoins(RedeemRequest(50, RedeemMeta("event"), "evt_0002")).getOrThrow().redeemed)
    }
}
