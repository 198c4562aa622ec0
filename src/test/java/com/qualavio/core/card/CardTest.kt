/*
 * Signs in as Gopal and drives CardRepository through card details, balance, passbook, card
 * controls and loading money. Each call returns a Result that is either unwrapped or checked for a
 * ServerError. The settings test depends on call order: a lock makes setPin fail until the
 * matching unlock, and a preference change is read back through fetchPreferences.
 */
package com.qualavio.core.card

import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The senior's prepaid card. */
class CardTest : CoreTest() {

    @Test
    fun showsTheCardItsBalanceAndPassbook() = runBlocking<Unit> {
        val me = signIn(GOPAL).userInfo!!.uid!!
        val cards = CardRepository.get()
        assertEquals("qual0000001101", cards.getInfo(CardInfoRequest(GOPAL)).getOrThrow().virtual_account_details!![0].van)
        assertEquals("2550.00", cards.fetchBalance(me).getOrThrow().balance)
        assertEquals("ACTIVE", cards.getMaskedCards(me).getOrThrow()[0].status)
        val today = backend.state().today()
        // The passbook window runs from seven days before the backend's own today up to that day,
        // so it follows the backend clock rather than the machine's.
        val passbook = cards.fetchTransactions(today.minusDays(7).toString(), today.toString(), me).getOrThrow()
        assertEquals(listOf("2000.00", "150.00"), passbook.result.map { it.transaction.amount })
        assertTrue(cards.viewCard("khyl://card").getOrThrow().url.startsWith(backend.url()))
    }

    @Test
    fun settingsFollowTheLockAndKyc() = runBlocking<Unit> {
        signIn(GOPAL)
        val cards = CardRepository.get()
        assertTrue(cards.setDailyLimit(DailyCardLimitRequest("POS", 5000)).getOrThrow().success)
        assertTrue(cards.updatePreference(CardUpdatePreferenceRequest("NOTALLOWED", "ECOM")).getOrThrow().success)
        assertFalse(cards.fetchPreferences().getOrThrow().ecom)
        val atm = cards.updatePreference(CardUpdatePreferenceRequest("ALLOWED", "ATM")).exceptionOrNull() as ServerError
        assertEquals("ATM withdrawal needs full KYC", atm.errorMessage)

        // After the "L" block request, setPin returns a ServerError; the "UL" request two steps
        // later is what lets setPin return a URL again.
        assertTrue(cards.blockCard(CardBlockRequest("L", "")).getOrThrow().success)
        assertTrue(cards.setPin("khyl://card").exceptionOrNull() is ServerError)
        cards.blockCard(CardBlockRequest("UL", "")).getOrThrow()
        assertTrue(cards.setPin("khyl://card").getOrThrow().url.isNotBlank())
    }

    @Test
    fun loadingMoneyStaysUnpaidUntilThePaymentIsCaptured() = runBlocking<Unit> {
        val me = signIn(GOPAL).userInfo!!.uid!!
        val cards = CardRepository.get()
        // minimum KYC caps the balance at 10,000
        assertTrue(cards.createOrder(CardOrderRequest(8000.0, "LOAD", me)).exceptionOrNull() is ServerError)
        // With 2550.00 already on the card, 8000 would reach 10550 and is refused, while 1000
        // reaches 3550. The order echoes the amount multiplied by 100, so 1000.0 comes back as
        // 100000.0.
        val order = cards.createOrder(CardOrderRequest(1000.0, "LOAD", me)).getOrThrow()
        assertEquals(100000.0, order.amount, 0.0)
        // The notice carries the literal signature "sig", which the backend does not accept.
        // Posting it fails and the balance stays 2550.00, so money loads only on a captured
        // payment.
        val notice = CardPaymentNotify(1000.0, Data("sig", order.order_id, "pay_1"), order.order_id, "pay_1", "sig", "a@b.c", GOPAL)
        assertTrue(cards.postPaymentData(order.checkout_callback_url, notice).isFailure)
        assertEquals("2550.00", cards.fetchBalance(me).getOrThrow().balance)
    }

    companion object {
        const val GOPAL = "+919876543220"
    }
}
