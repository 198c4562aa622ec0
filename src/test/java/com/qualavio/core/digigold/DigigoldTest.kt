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

/** LI7: digital gold and its SIP, as the SIP screens and the gold screens call them. */
class DigigoldTest : CoreTest() {

    @Test
    fun setsUpASipThatWaitsForItsMandate() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        val sips = DigigoldSipRepository.get()
        assertEquals("1.5000", gold.getWallet().getOrThrow().totalQuantity)
        val rate = gold.getRate("BUY").getOrThrow()
        assertEquals("6695.00", rate.taxPrice)

        val sip = sips.createSip(CreateSipRequest("MONTHLY", 1000.0, 12, "upi", "PRICE", rate.id!!, null, SipMetadata("Holiday"))).getOrThrow()!!
        assertEquals("INACTIVE", sip.status)
        val confirmed = sips.confirmPayment(sip.paymentFormData.txnid, ConfirmPaymentRequest()).getOrThrow()!!
        assertEquals("PENDING", confirmed.status)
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
        assertEquals(0.315 * 6500, investment.currentValue, 0.01)
    }

    @Test
    fun buyingWaitsForPaymentAndSellingNeedsTheOtp() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        val form = gold.paymentForm(PaymentFormRequest(1000.0, gold.getRate("BUY").getOrThrow().id!!)).getOrThrow()
        assertEquals("PENDING", gold.paymentConfirm(PaymentConfirmRequest(form.txnid!!)).getOrThrow().status)
        assertEquals("1.5000", gold.getWallet().getOrThrow().totalQuantity)

        val sell = gold.sellInitiate(SellByQuantityRequest(0.5, gold.getRate("SELL").getOrThrow().id)).getOrThrow()
        val wrong = gold.sellConfirm(SellConfirmRequest("ba_seed0001", "000000", sell.id!!)).exceptionOrNull() as ServerError
        assertEquals("Incorrect OTP", wrong.errorMessage)
        gold.resendOTP(sell.id!!).getOrThrow()
        val sold = gold.sellConfirm(SellConfirmRequest("ba_seed0001", backend.state().lastOtp(ASHA), sell.id!!)).getOrThrow()
        assertEquals("CONFIRMED", sold.status)
        assertEquals("1.0000", gold.getWallet().getOrThrow().totalQuantity)
        assertTrue(gold.getInvoiceUrl("cust_asha", sell.id!!).getOrThrow().signedUrl!!.endsWith(".pdf"))
    }

    @Test
    fun kycGiftsNomineesAndBankAccounts() = runBlocking<Unit> {
        signIn()
        val gold = DigigoldRepository.get()
        val rate = gold.getRate("BUY").getOrThrow().id!!
        assertEquals(403, (gold.paymentForm(PaymentFormRequest(45000.0, rate)).exceptionOrNull() as ServerError).responseCode)
        assertEquals("COMPLETED", gold.performKyc(KYCRequest("ASHA RAO", "ABCPR1234K")).getOrThrow().kycStatus)
        assertTrue(gold.paymentForm(PaymentFormRequest(45000.0, rate)).isSuccess)

        assertEquals("0.0100", gold.claimGift(ClaimGiftRequest("txn_seed_gift")).getOrThrow().quantity)
        assertEquals("1.5100", gold.getWallet().getOrThrow().totalQuantity)
        assertEquals("1.5000", gold.getWallet().getOrThrow().sellableQuantity)

        val nominee = gold.addNominee(NomineeRequest("1985-3-7", "Ravi", "Rao", "9876500000", "SON")).getOrThrow()
        assertEquals("Ravi", gold.getNominees().getOrThrow().rows!!.single().firstname)
        assertEquals(1, gold.editNominee(nominee.id!!, NomineeRequest("1985-3-7", "Ravi", "K Rao", "9876500000", "SON")).getOrThrow().editCount)

        val account = gold.saveBankAccount(SaveBankAccountRequest("Asha Rao", "123456789012", "City Bank", "CITI0000123")).getOrThrow()
        assertEquals(false, gold.disableBankAccount(account.id!!).getOrThrow().enabled)
        assertEquals(2, gold.getBankAccounts().getOrThrow().total)
        assertEquals(2, gold.getTransactions().getOrThrow().rows!!.count { it.type == "BUY" })
    }
}
