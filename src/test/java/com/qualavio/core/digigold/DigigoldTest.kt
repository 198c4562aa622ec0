/*
 * Exercises DigigoldRepository and DigigoldSipRepository against the test backend. DigigoldRoutes
 * and SipRoutes act as the payment side or read a sell OTP, steps the app's own calls cannot take.
 * Every buy or SIP first takes a fresh rate id from getRate, and each payment stays unconfirmed
 * until the backend state records it. Meera's account carries the seeded SIP; the other tests use
 * the default user.
 */
package com.qualavio.core.digigold

import com.qualavio.backend.routes.DigigoldRoutes
import com.qualavio.backend.routes.SipRoutes
import com.qualavio.core.CoreTest
import com.qualavio.core.common.ServerError
import com.qualavio.core.digigold.sip.ConfirmPaymentRequest
import com.qualavio.core.digigold.sip.CreateSipRequest
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.core.digigold.sip.SipMetadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Digital gold and its SIP, as the SIP screens call them, and the library's other gold calls. */
class DigigoldTest : CoreTest() {

    @Test
    fun aSipStartsOnceItsFirstInstalmentIsPaid() = runBlocking<Unit> {
        signIn(MEERA)
        val sips = DigigoldSipRepository.get()
        assertEquals("0.2004", DigigoldRepository.get().getWallet().getOrThrow().totalQuantity)
        // create asks for a new BUY rate on every call, so each SIP carries its own rate id. It
        // wraps its calls in runBlocking so it can be called as a plain function.
        fun create() = runBlocking {
            val rate = DigigoldRepository.get().getRate("BUY").getOrThrow()
            sips.createSip(CreateSipRequest("MONTHLY", 1000.0, 12, "upi", "PRICE", rate.id!!, "5", SipMetadata("Holiday"))).getOrThrow()!!
        }
        val unpaid = create()
        assertEquals("ADHOC", unpaid.paymentFormData.si_details.billingCycle)
        // the app's report of success is not enough: the stand-in has no payment for it
        assertEquals("FAILED", sips.confirmPayment(unpaid.paymentFormData.txnid, ConfirmPaymentRequest()).getOrThrow()!!.status)
        val paid = create()
        // markPaid writes a payment for this txnid into the backend state, which is the only
        // difference from the unpaid SIP above.
        SipRoutes.markPaid(backend.state(), paid.paymentFormData.txnid)
        assertEquals("COMPLETED", sips.confirmPayment(paid.paymentFormData.txnid, ConfirmPaymentRequest()).getOrThrow()!!.status)
        assertEquals(2, sips.getAllSips(status = listOf("ACTIVE")).getOrThrow()!!.total)
        assertEquals("CANCELLED", sips.cancelSip(paid.id).getOrThrow()!!.status)
    }

    @Test
    fun reportsWhatASipHasSaved() = runBlocking<Unit> {
        signIn(MEERA)
        val sips = DigigoldSipRepository.get()
        // SEEDED names the SIP already in Meera's account. Its report has 5 entries and 1500.0
        // invested against a current value of 1453.0, compared to within 0.001.
        assertEquals(5, sips.getSipReport(SEEDED).getOrThrow()!!.total)
        val investment = sips.calculateSipInvestment(SEEDED).getOrThrow()!!
        assertEquals(1500.0, investment.sipInvestedValue, 0.001)
        assertEquals(1453.0, investment.currentValue, 0.001)
    }

    @Test
    fun buysSellsAndKeepsTheGoldAccount() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        val buy = gold.buyInitiate(BuyInitiateQuantityRequest(0.1, gold.getRate("BUY").getOrThrow().id!!, "GMS")).getOrThrow()
        // 0.1 GMS is priced at 746.80, so the BUY rate in effect works out to 7468 per gram.
        assertEquals("INITIATED" to "746.80", buy.status to buy.price)
        // unpaid: the buy fails and the wallet stays as it was
        assertEquals("FAILED", gold.paymentConfirm(PaymentConfirmRequest(buy.id!!)).getOrThrow().status)
        // A buy by price of 45000.0 is refused with status 400.
        assertEquals(400, (gold.buyInitiate(BuyInitiatePriceRequest(45000.0, gold.getRate("BUY").getOrThrow().id!!, "PRICE")).exceptionOrNull() as ServerError).responseCode)

        val sell = gold.sellInitiate(SellByQuantityRequest(0.2, gold.getRate("SELL").getOrThrow().id)).getOrThrow()
        gold.resendOTP(sell.id!!).getOrThrow()
        // The OTP is read from the backend state after resendOTP, since the test has no other way
        // to see it; sellConfirm then needs it together with the sell id.
        val otp = DigigoldRoutes.lastSellOtp(backend.state(), sell.id)
        assertEquals("CONFIRMED", gold.sellConfirm(SellConfirmRequest("gba000000000000000000001", otp, sell.id!!)).getOrThrow().status)
        // After selling 0.2 the wallet holds 0.6000. Since the failed buy added nothing, it held
        // 0.8000 before the sale.
        assertEquals("0.6000", gold.getWallet().getOrThrow().totalQuantity)
        assertTrue(gold.getInvoiceUrl("cust_0001", sell.id!!).getOrThrow().signedUrl!!.endsWith(".pdf"))
        assertTrue(gold.getTransactions().getOrThrow().rows!!.any { it.id == sell.id && it.status == "CONFIRMED" })
        assertTrue(gold.getBuyRateHistory("2025-01-01", "2025-12-31").getOrThrow().content!!.one_month!!.isNotEmpty())
    }

    @Test
    fun kycNomineesAndBankAccounts() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        // saveConsent comes before performKyc. The KYC result must be COMPLETED, and the wallet
        // must then report kycCompleted.
        gold.saveConsent().getOrThrow()
        assertEquals("COMPLETED", gold.performKyc(KYCRequest("ASHA RAO", "ABCPR1234K")).getOrThrow().kycStatus)
        assertTrue(gold.getWallet().getOrThrow().kycCompleted)

        val nominee = gold.addNominee(NomineeRequest("1985-3-7", "Ravi", "Rao", "9876500000", "SON")).getOrThrow()
        // Editing the nominee once raises editCount to 1 and replaces the last name.
        assertEquals(1, gold.editNominee(nominee.id!!, NomineeRequest("1985-3-7", "Ravi", "K Rao", "9876500000", "SON")).getOrThrow().editCount)
        assertEquals("K Rao", gold.getNominees().getOrThrow().rows!!.single().lastname)

        val account = gold.saveBankAccount(SaveBankAccountRequest("Asha Rao", "123456789099", "City Bank", "CITI0000123")).getOrThrow()
        // A total of 2 after a single save means the account already had one bank account.
        assertEquals(2, gold.getBankAccounts().getOrThrow().total)
        assertEquals(false, gold.disableBankAccount(account.id!!).getOrThrow().enabled)
        // "CITI123" is shorter than the accepted "CITI0000123" and is refused with the IFSC
        // message.
        val badIfsc = gold.saveBankAccount(SaveBankAccountRequest("Asha Rao", "123456789098", "City Bank", "CITI123")).exceptionOrNull() as ServerError
        assertEquals("Provided IFSC Code in the input is invalid", badIfsc.errorMessage)
    }

    companion object {
        const val MEERA = "+919876543213"
        const val SEEDED = "sip000000000000000000001"
    }
}
