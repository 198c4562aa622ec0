package com.qualavio.core.digigold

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

/** LI7: digital gold and its SIP, as the SIP screens call them, and the library's other gold calls. */
class DigigoldTest : CoreTest() {

    @Test
    fun setsUpASipThatWaitsForItsMandate() = runBlocking<Unit> {
        signIn()
        val sips = DigigoldSipRepository.get()
        assertEquals("0.8000", DigigoldRepository.get().getWallet().getOrThrow().totalQuantity)
        val rate = DigigoldRepository.get().getRate("BUY").getOrThrow()
        assertEquals("7468.02", rate.taxPrice)

        val sip = sips.createSip(CreateSipRequest("MONTHLY", 1000.0, 12, "upi", "PRICE", rate.id!!, null, SipMetadata("Holiday"))).getOrThrow()!!
        assertEquals("INACTIVE" to "ADHOC", sip.status to sip.paymentFormData.si_details.billingCycle)
        // the mandate's payment is not verified by the stand-in
        assertEquals("PENDING", sips.confirmPayment(sip.paymentFormData.txnid, ConfirmPaymentRequest()).getOrThrow()!!.status)
        assertEquals(listOf("Instant-SIP"), sips.getAllSips(status = listOf("ACTIVE")).getOrThrow()!!.rows.map { it.planName })
        assertEquals("CANCELLED", sips.cancelSip(sip.id).getOrThrow()!!.status)
    }

    @Test
    fun reportsWhatASipHasSaved() = runBlocking<Unit> {
        signIn()
        val sips = DigigoldSipRepository.get()
        assertEquals(2, sips.getSipReport("sip_seed0001").getOrThrow()!!.total)
        val investment = sips.calculateSipInvestment("sip_seed0001").getOrThrow()!!
        assertEquals(2000.0, investment.sipInvestedValue, 0.001)
        assertEquals(0.315 * 7250.5, investment.currentValue, 0.01)
    }

    @Test
    fun buysSellsAndKeepsTheGoldAccount() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        val buy = gold.buyInitiate(BuyInitiateQuantityRequest(0.1, gold.getRate("BUY").getOrThrow().id!!, "GMS")).getOrThrow()
        assertEquals("INITIATED" to "746.80", buy.status to buy.price)
        // unpaid: the buy fails and the wallet stays as it was
        assertEquals("FAILED", gold.paymentConfirm(PaymentConfirmRequest(buy.id!!)).getOrThrow().status)
        assertEquals(400, (gold.buyInitiate(BuyInitiatePriceRequest(45000.0, gold.getRate("BUY").getOrThrow().id!!, "PRICE")).exceptionOrNull() as ServerError).responseCode)

        val sell = gold.sellInitiate(SellByQuantityRequest(0.2, gold.getRate("SELL").getOrThrow().id)).getOrThrow()
        gold.resendOTP(sell.id!!).getOrThrow()
        val otp = com.qualavio.backend.routes.DigigoldRoutes.lastSellOtp(backend.state(), sell.id)
        assertEquals("CONFIRMED", gold.sellConfirm(SellConfirmRequest("gba000000000000000000001", otp, sell.id!!)).getOrThrow().status)
        assertEquals("0.6000", gold.getWallet().getOrThrow().totalQuantity)
        assertTrue(gold.getInvoiceUrl("cust_0001", sell.id!!).getOrThrow().signedUrl!!.endsWith(".pdf"))
        assertEquals(sell.id, gold.getTransactions().getOrThrow().rows!!.first().id)
        assertTrue(gold.getBuyRateHistory("2025-01-01", "2025-12-31").getOrThrow().content!!.one_month!!.isNotEmpty())
    }

    @Test
    fun kycNomineesAndBankAccounts() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        gold.saveConsent().getOrThrow()
        assertEquals("COMPLETED", gold.performKyc(KYCRequest("ASHA RAO", "ABCPR1234K")).getOrThrow().kycStatus)
        assertTrue(gold.getWallet().getOrThrow().kycCompleted)

        val nominee = gold.addNominee(NomineeRequest("1985-3-7", "Ravi", "Rao", "9876500000", "SON")).getOrThrow()
        assertEquals(1, gold.editNominee(nominee.id!!, NomineeRequest("1985-3-7", "Ravi", "K Rao", "9876500000", "SON")).getOrThrow().editCount)
        assertEquals("K Rao", gold.getNominees().getOrThrow().rows!!.single().lastname)

        val account = gold.saveBankAccount(SaveBankAccountRequest("Asha Rao", "123456789099", "City Bank", "CITI0000123")).getOrThrow()
        assertEquals(2, gold.getBankAccounts().getOrThrow().total)
        assertEquals(false, gold.disableBankAccount(account.id!!).getOrThrow().enabled)
        val badIfsc = gold.saveBankAccount(SaveBankAccountRequest("Asha Rao", "123456789098", "City Bank", "CITI123")).exceptionOrNull() as ServerError
        assertEquals("Provided IFSC Code in the input is invalid", badIfsc.errorMessage)
    }
}
