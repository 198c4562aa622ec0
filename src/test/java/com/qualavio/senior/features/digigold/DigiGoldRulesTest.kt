/*
 * Checks the gold rules by building the app's own handlers, view models and validators directly
 * and driving them without the screens. Anything that needs data takes the DigiGoldRepository from
 * the Koin container after signIn, so rates and wallets come from the test backend. The Compose
 * state holders are plain mutableStateOf values that the tests pass in and read back. Results
 * computed off the test thread are awaited with settle before any assertion.
 */
package com.qualavio.senior.features.digigold

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonPrimitive
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.buy.home.AmountChangeAction
import com.qualavio.senior.features.digigold.ui.buy.home.BuyGoldActionHandler
import com.qualavio.senior.features.digigold.ui.buy.home.DigiGoldBuyViewModel
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.features.digigold.ui.kyc.addPanCard.PanCardSecondFieldChange
import com.qualavio.senior.testing.AppTest
import com.qualavio.senior.ui.common.component.RupeeGramsVisualTransformation
import com.qualavio.senior.ui.common.component.TabButtonState
import com.qualavio.senior.ui.common.component.ValueChangedHandler
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.isIFSCValid
import com.qualavio.senior.utilities.ui.date.isUser18YearsOld
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import kotlin.jvm.internal.Ref

/** The rules the gold jobs rest on, on the app's own classes against the backend stand-in. */
class DigiGoldRulesTest : AppTest() {

    /**
     * A getter, so each use looks the repository up in Koin at that moment, after the test has
     * signed in.
     */
    private val repo get() = GlobalContext.get().get<DigiGoldRepository>()
    /**
     * Each call builds a fresh view model; its first constructor argument is resolved from Koin by
     * type.
     */
    private fun buyViewModel() = DigiGoldBuyViewModel(GlobalContext.get().get(), repo)

    @Test
    fun aBuyIsOpenFromTenRupeesToBelowOneLakh() {
        val enabled = mutableStateOf(false)
        val change = AmountChangeAction(Ref.ObjectRef(), Ref.ObjectRef(), enabled, mutableStateOf(false), 10.0, mutableStateOf(""))
        // Each amount goes through the same handler and the enabled flag is read after it. 9.9 is
        // under 10, 10 and 99999 are in range, and 100000 reaches one lakh and is refused.
        val open = listOf("9.9", "10", "99999", "100000").map { change("0.0013", it, true, "PRICE"); enabled.value }
        assertEquals(listOf(false, true, true, false), open)
    }

    @Test
    fun gramsArePaidAtTheTaxInclusivePrice() {
        signIn(RAVI)
        // first() takes the rate flow's first emission, blocking the test thread until it arrives.
        val rate = runBlocking { repo.loadGoldRateData("BUY", {}, {}, {}).first() }
        val buy = buyViewModel()
        buy.digiGoldBuyInitiate(0.5, rate, "GMS")
        settle { buy.digiGoldBuyInitiateData.value != null }
        // 7,250.50 plus 3% GST is 7,468.015, kept as 7468.02. Half a gram at that price is
        // 3734.01.
        assertEquals("7468.02" to "3734.01", rate.taxPrice to buy.digiGoldBuyInitiateData.value!!.amount)
    }

    @Test
    fun withoutKycAskOnceTheInvestedTotalReachesFiftyThousand() {
        signIn(ASHA) // 5974.40 invested, no KYC
        val rate = runBlocking { repo.loadGoldRateData("BUY", {}, {}, {}).first() }
        // A wallet response built by hand with 0.8 g and 5974.40, the holdings the signed-in user
        // has.
        val wallet = DigiGoldWalletResponse("cust_0001", null, null, false, null, null, "0.8", null, "5974.40")
        val buy = buyViewModel()
        val kyc = mutableStateOf(DialogState(false))
        // Each call builds a new handler with only the amount changed and invokes it once.
        fun tap(rupees: String) = BuyGoldActionHandler(
            Ref.ObjectRef<String>().apply { element = "1" }, Ref.ObjectRef<String>().apply { element = "PRICE" },
            mutableStateOf(false), mutableStateOf(rupees), mutableStateOf(0.0), mutableStateOf(0.0), mutableStateOf(""),
            mutableStateOf(wallet), MainScope(), buy, mutableStateOf(rate), kyc, mutableStateOf(null)
        )()
        // 44030 + 5974.40 = 50004.40, which reaches 50,000, so the KYC dialog opens and no buy
        // starts.
        tap("44030")
        settle { kyc.value.showDialog } // set on Dispatchers.IO
        assertTrue(kyc.value.showDialog)
        assertNull(buy.digiGoldBuyInitiateData.value)
        // 44020 + 5974.40 = 49994.40 stays below 50,000, so the buy starts for 44020.00.
        tap("44020")
        settle { buy.digiGoldBuyInitiateData.value != null }
        assertEquals("44020.00", buy.digiGoldBuyInitiateData.value!!.amount)
    }

    @Test
    fun theGoldAmountAndGramsTakeOnlyDigitsAndOnePoint() {
        val text = mutableStateOf("")
        val tab = mutableStateOf(TabButtonState(true))
        val typed = ValueChangedHandler(null, { _, _, _, _ -> }, tab, text, mutableStateOf(""))
        // Accepted input is written to text and refused input leaves the old value, so after 500,
        // -500 and 1e3 the field still holds 500.
        listOf("500", "-500", "1e3").forEach(typed)
        assertEquals("500", text.value)
        tab.value = TabButtonState(false)
        // With the tab state switched to false, -2 is refused too and 2 stays.
        listOf("2", "-2").forEach(typed)
        assertEquals("2", text.value)
    }

    @Test
    fun aTapInsideTheRupeeAmountPutsTheCursorThere() {
        val shown = RupeeGramsVisualTransformation().filter(AnnotatedString("1500")).offsetMapping
        // A tap on the two-character prefix lands at the start of the amount. Past the prefix,
        // each position moves back by two: 3 gives 1 and the end, 6, gives 4.
        assertEquals(listOf(0, 1, 4), listOf(0, 3, 6).map(shown::transformedToOriginal)) // "₹ 1500"
    }

    @Test
    fun ifscAndPanFormats() {
        // SBIN1001234 differs from the valid code only in its fifth character, 1 rather than 0.
        // The lowercase form is refused.
        assertEquals(listOf(true, false, false), listOf("SBIN0001234", "SBIN1001234", "sbin0001234").map(::isIFSCValid))
        val pan = mutableStateOf("")
        val valid = mutableStateOf(DialogState(false))
        val change = PanCardSecondFieldChange(pan, valid)
        // Lowercase input is stored upper-cased and marked valid.
        change("abcpd1234e")
        assertEquals("ABCPD1234E" to true, pan.value to valid.value.showDialog)
        change("ABCDE1234F") // the fourth letter of a person's PAN is P
        assertFalse(valid.value.showDialog)
        // Input longer than ten characters is not stored, so pan keeps the previous value.
        change("ABCPD1234EX") // longer than ten: dropped
        assertEquals("ABCDE1234F", pan.value)
    }

    @Test
    fun aNomineeIsAnAdultByTheDateTheNomineeScreenBuilds() {
        // Year-first and day-first dates are both read, with or without leading zeros. A birth
        // date in December 2015 is expected to fall under 18.
        assertEquals(listOf(true, false, true), listOf("1990-3-5", "2015-12-1", "05-03-1990").map(::isUser18YearsOld))
    }

    @Test
    fun thePriceLockCountsDownToTheRatesExpiry() {
        signIn(ASHA)
        // The lock period is set to 2 minutes before the view model is built, so the countdown
        // starts from at most 02:00.
        backend.state().map("digigold").add("lock_minutes", JsonPrimitive(2))
        val price = GoldPriceViewModel(repo)
        settle { price.remainingTime.value.isNotEmpty() }
        // Compares mm:ss strings as text, which orders them like times only while both are
        // zero-padded. The message shows the value on failure.
        assertTrue(price.remainingTime.value, price.remainingTime.value <= "02:00")
    }
}
