package com.qualavio.core.card

import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** LI2: the senior's prepaid card. */
class CardTest : CoreTest() {

    @Test
    fun showsTheCardItsBalanceAndPassbook() = runBlocking<Unit> {
        val me = signIn().userInfo!!.uid!!
        val cards = CardRepository.get()
        assertEquals("QUAL1001", cards.getInfo(CardInfoRequest(ASHA)).getOrThrow().virtual_account_details!![0].van)
        assertEquals("1500.00", cards.fetchBalance(me).getOrThrow().balance)
        assertEquals("ACTIVE", cards.getMaskedCards(me).getOrThrow()[0].status)
        val today = backend.state().today()
        val passbook = cards.fetchTransactions(today.minusDays(7).toString(), today.toString(), me).getOrThrow()
        assertEquals(listOf("2000.00", "500.00"), passbook.result.map { it.transaction.amount })
        assertTrue(cards.viewCard("khyl://card").getOrThrow().url.startsWith(backend.url()))
    }

    @Test
    fun settingsFollowTheLockAndKyc() = runBlocking<Unit> {
        signIn()
        val cards = CardRepository.get()
        assertTrue(cards.setDailyLimit(DailyCardLimitRequest("POS", 5000)).getOrThrow().success)
        assertTrue(cards.updatePreference(CardUpdatePreferenceRequest("NOTALLOWED", "ECOM")).getOrThrow().success)
        assertFalse(cards.fetchPreferences().getOrThrow().ecom)
        // ATM use needs full KYC
        assertEquals(403, (cards.updatePreference(CardUpdatePreferenceRequest("ALLOWED", "ATM")).exceptionOrNull() as ServerError).responseCode)

        assertTrue(cards.blockCard(CardBlockRequest("L", "")).getOrThrow().success)
        assertTrue(cards.setPin("khyl://card").exceptionOrNull() is ServerError)
        cards.blockCard(CardBlockRequest("UL", "")).getOrThrow()
        assertTrue(cards.setPin("khyl://card").getOrThrow().url.isNotBlank())
    }

    @Test
    fun loadingMoneyStaysUnpaidUntilThePaymentIsVerified() = runBlocking<Unit> {
        val me = signIn().userInfo!!.uid!!
        val cards = CardRepository.get()
        val order = cards.createOrder(CardOrderRequest(1000.0, "LOAD", me)).getOrThrow()
        assertEquals(100000.0, order.amount, 0.0)
        val notice = CardPaymentNotify(1000.0, Data("sig", order.order_id, "pay_1"), order.order_id, "pay_1", "sig", "a@b.c", ASHA)
        assertTrue(cards.postPaymentData(order.checkout_callback_url, notice).isFailure)
        assertEquals("1500.00", cards.fetchBalance(me).getOrThrow().balance)
    }
}
