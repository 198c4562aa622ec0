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

/** LI4: events, registering, the Zoom token, attending. */
class EventsTest : CoreTest() {

    @Test
    fun registersForAnEventAndAttends() = runBlocking<Unit> {
        val me = signIn().userInfo!!.uid!!
        val events = EventRepository.get()
        assertTrue(events.getAllEvents(50, 1).getOrThrow().map { it.name }.containsAll(listOf("Music evening", "Club tambola")))

        assertTrue(events.enrollEvent(EnrollEventRequest("evt_0001", me)).getOrThrow())
        assertTrue(events.getEvent("evt_0001").getOrThrow().is_user_registered)
        assertEquals(listOf("Asha"), events.getEventUsers("evt_0001").getOrThrow().rows.map { it.firstName })
        assertTrue(events.generateZoomToken().getOrThrow().token!!.isNotBlank())
        assertTrue(events.completeEvent("evt_0001").getOrThrow())
    }

    @Test
    fun aCoinEventTakesItsCoinsFirst() = runBlocking<Unit> {
        val me = signIn().userInfo!!.uid!!
        val enrol = EnrollEventRequest("evt_0002", me)
        assertEquals(403, (EventRepository.get().enrollEvent(enrol).exceptionOrNull() as ServerError).responseCode)
        CoinsRepository.get().redeemCoins(RedeemRequest(50, RedeemMeta("event"), "evt_0002")).getOrThrow()
        assertTrue(EventRepository.get().enrollEvent(enrol).getOrThrow())
    }
}
