/*
 * End-to-end tests of the gold screens, each starting at sign-in and driving the Compose UI with
 * tap, type and arrive while checking nav destinations and the test backend's stored records. The
 * helpers build on each other. goldHome gets past the one-time consent intro, wallet goes one
 * screen further, and walletTap allows for the wallet's first-run tooltip. buy walks a purchase to
 * its summary sheet and can mark it paid on the backend before Pay now, which decides whether the
 * flow ends on the success or the failed screen.
 */
package com.qualavio.senior.features.digigold

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.qualavio.backend.Json
import com.qualavio.backend.routes.DigigoldRoutes
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The gold jobs from the program's start (the home tile), against the backend stand-in. */
@Config(qualifiers = "w400dp-h1600dp")
class DigiGoldJobsTest : AppTest() {

    /**
     * Gives the id of the main nav host's current destination, or null when it has none. arrive
     * and the flows compare it with R.id destinations.
     */
    private fun destination(screen: Activity) = screen.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id

    /**
     * Only fetches nodes and never asserts, so it can be polled inside settle. With substring
     * true, the text only has to contain the given value.
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()

    private fun tap(text: String, substring: Boolean = false) {
        settle { shows(text, substring) }
        // Taps the first match. performScrollTo throws for nodes outside a scrollable container,
        // so its failure is swallowed, and the 300 ms settle afterwards lets the click's effects
        // run.
        compose.onAllNodesWithText(text, substring = substring).onFirst().apply { runCatching { performScrollTo() } }.performClick()
        settle(Duration.ofMillis(300))
    }

    private fun type(text: String, field: Int = 0) {
        // Fields are picked by index among nodes that have a set-text action, so field 1 is the
        // second editable field. The wait needs at least field + 1 such nodes.
        settle { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > field }
        compose.onAllNodes(hasSetTextAction())[field].performTextInput(text)
        settle(Duration.ofMillis(300))
    }

    /** Waits for the screen [id], with the screens' animations (sheets closing) running meanwhile. */
    private fun arrive(screen: Activity, id: Int) =
        settle { compose.mainClock.advanceTimeBy(20); destination(screen) == id }.let { assertEquals(id, destination(screen)) }

    /**
     * Gives the newest record of the type, since last() takes the latest one in the list. last()
     * throws NoSuchElementException when no record has that type.
     */
    private fun gold(type: String): JsonObject =
        backend.state().list("gold_transactions").map { it.asJsonObject }.last { Json.str(it, "type") == type }

    /** Signed in, the home tile opens the gold intro until consent is given, then the gold home. */
    private fun goldHome(phone: String = ASHA): Activity {
        val screen = signIn(phone)
        tap("Digi Gold")
        // Only waits to leave home, because the tile leads to the intro or straight to the gold
        // home depending on whether consent is already stored.
        settle { destination(screen) != R.id.navigation_home }
        // Proceed on the intro gives consent. Later visits skip this branch.
        if (destination(screen) == R.id.digiGoldSplashFragment) tap("Proceed")
        arrive(screen, R.id.digigoldFragment)
        return screen
    }

    private fun wallet(): Activity = goldHome().also { tap("View wallet"); arrive(it, R.id.digigoldWalletFragment) }

    /** A wallet button to [id]; after sign-in the wallet's first tap only closes its first-run tooltip. */
    private fun walletTap(screen: Activity, text: String, id: Int) {
        tap(text)
        // Gives the first tap up to 2 s to navigate. If it only closed the tooltip, the
        // destination is unchanged and the tap is made once more.
        settle(Duration.ofSeconds(2)) { destination(screen) == id }
        if (destination(screen) != id) tap(text)
        arrive(screen, id)
    }

    /** Buys [rupees] of gold up to the summary sheet, pays when [paid], and returns the buy's record. */
    private fun buy(screen: Activity, rupees: String, paid: Boolean): JsonObject {
        tap("Buy now")
        arrive(screen, R.id.buyGoldFragment)
        settle(Duration.ofSeconds(30)) { shows("₹ 7250.50/gms") } // the rate: without it the grams stay 0
        type(rupees)
        settle(Duration.ofSeconds(30)) { !shows("Loading...") } // the buy screen's own wallet answer: the tap needs it
        // Counts the stored transactions before the tap, so the wait below only passes once a new
        // record exists rather than reading an old one.
        val before = backend.state().list("gold_transactions").size()
        tap("Click to buy gold")
        settle(Duration.ofSeconds(30)) { backend.state().list("gold_transactions").size() > before && shows("Pay now") }
        val buy = gold("BUY")
        // Marking the record paid before Pay now decides how the payment ends: paid leads to the
        // success screen and unpaid to the failed one, as the two buy tests check.
        if (paid) DigigoldRoutes.markPaid(backend.state(), Json.str(buy, "id"))
        tap("Pay now")
        return buy
    }

    @Test
    fun theIntroAsksConsentOnceThenOpensTheGoldHome() {
        val screen = signIn(ASHA)
        tap("Digi Gold")
        arrive(screen, R.id.digiGoldSplashFragment)
        tap("Proceed")
        arrive(screen, R.id.digigoldFragment)
        // Consent is stored on the user as feature_consent_list. The check only looks for digigold
        // in that array's JSON text.
        assertTrue(backend.state().userByMobile(ASHA).getAsJsonArray("feature_consent_list").toString().contains("digigold"))
        screen.onBackPressed()
        arrive(screen, R.id.navigation_home)
        // Second visit: with consent stored, the tile goes straight to the gold home.
        tap("Digi Gold")
        arrive(screen, R.id.digigoldFragment)
    }

    @Test
    fun theGoldHomeShowsTheLockedPriceTheHoldingsAndTheChart() {
        goldHome()
        // the rate, the wallet and the history answer separately: wait for all three
        settle(Duration.ofSeconds(30)) { shows("Price rise in last 1 month", true) && shows("₹ 7,250.50/gm") && shows("₹ 5,800.40") }
        assertTrue(shows("₹ 7,250.50/gm") && shows("+ 3% GST"))
        assertTrue(shows("₹ 5,800.40")) // 0.8 g at the buy price
        assertTrue(shows("Price rise in last 1 month", true))
    }

    @Test
    fun aPaidBuyCreditsTheGoldAndItsSuccessScreenClaimsTheFreeGift() {
        val screen = goldHome()
        // ₹1500 at the GST-inclusive rate of 7,468.02 is 0.20085… g. The expected 0.2008 keeps
        // four places without rounding up.
        val buy = buy(screen, "1500", paid = true)
        arrive(screen, R.id.digiGoldSuccessFragment)
        assertEquals("CONFIRMED" to "0.2008", Json.str(buy, "status") to Json.str(buy, "quantity"))
        // The success screen offers the free gift in an AlertDialog. Its positive button claims
        // it, and the GIFT record's status is then polled on the backend.
        settle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { Json.str(gold("GIFT"), "status") == "CONFIRMED" }
        assertEquals("CONFIRMED", Json.str(gold("GIFT"), "status"))
    }

    @Test
    fun theBuyScreensSipOfferSetsUpWithTheReturnsItOffered() {
        val screen = goldHome()
        tap("Buy now")
        arrive(screen, R.id.buyGoldFragment)
        type("1000")
        // The SIP offer button's test tag is the package-qualified view id, so it is built from
        // the activity's package name.
        settle { compose.onAllNodes(hasTestTag("${screen.packageName}:id/btn_sip_monthly")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("${screen.packageName}:id/btn_sip_monthly")).performScrollTo().performClick()
        arrive(screen, R.id.setupSipFragment)
        settle { shows("₹ 43,236") } // 1,000 a month for 3 years, as the offer said
        assertTrue(shows("₹ 43,236"))
    }

    @Test
    fun theWalletShowsHoldingsInvestmentGrowthAndTheLastTransactions() {
        wallet()
        // the wallet answer, the wallet screen's own rate and the transactions (loaded after the wallet) answer separately
        settle(Duration.ofSeconds(30)) { shows("-2.91%") && shows("0.8000 gms") && shows("Purchased") }
        // 0.8 g at 7,250.50 is worth 5,800.40 against 5,974.40 invested. The change of -174.00 is
        // -2.91%.
        assertTrue(shows("0.8000 gms") && shows("₹ 5,974.40") && shows("-2.91%"))
        assertTrue(shows("Purchased") && shows("Add nominee"))
    }

    @Test
    fun aSaleGoesFromPriceToBankToSummaryToTheOtpItWasSent() {
        val screen = wallet()
        walletTap(screen, "Sell gold from wallet", R.id.sellGoldFragment)
        type("1000")
        tap("Click to sell gold")
        arrive(screen, R.id.bankListFragment)
        tap("Proceed")
        arrive(screen, R.id.sellGoldSummaryFragmentFragment)
        tap("Proceed")
        arrive(screen, R.id.otpSellFragment)
        // The SELL record is read once the OTP screen is reached, by which time the sale has been
        // created.
        val sale = gold("SELL")
        tap("Resend OTP") // not yet: the resend opens after five minutes
        // Moves the Compose clock on by five minutes (300,000 ms) so the resend timer runs out.
        compose.mainClock.advanceTimeBy(300_000)
        tap("Resend OTP")
        // the resend is async; the stand-in makes the new code when it handles it
        settle(Duration.ofSeconds(30)) { Json.num(backend.state().find("gold_sell_otps", "transaction_id", Json.str(sale, "id")), "sent", 0) == 2L }
        // Waits for the resend's loading dialog to close before reading the code.
        settle { !ShadowDialog.getLatestDialog().isShowing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the loader the resend showed
        // Reads the newest code stored for this sale; !! fails the test if none was sent.
        val otp = DigigoldRoutes.lastSellOtp(backend.state(), Json.str(sale, "id"))!!
        type(otp.take(5))
        tap("Continue")
        assertEquals(R.id.otpSellFragment, destination(screen)) // five digits do not go on
        // The remaining digits go into the same field after the first five.
        type(otp.drop(5))
        tap("Continue")
        arrive(screen, R.id.digiGoldSuccessFragment)
        assertEquals("CONFIRMED", Json.str(sale, "status"))
        // sent is still 2, so Continue did not trigger another send.
        assertEquals(2L, Json.num(backend.state().find("gold_sell_otps", "transaction_id", Json.str(sale, "id")), "sent", 0))
    }

    @Test
    fun aBankAccountIsAddedWithItsIfscAndDisabled() {
        val screen = wallet()
        walletTap(screen, "Sell gold from wallet", R.id.sellGoldFragment)
        type("1000")
        tap("Click to sell gold")
        arrive(screen, R.id.bankListFragment)
        tap("Add bank account")
        arrive(screen, R.id.addBankAccountFragment)
        // Each value goes into the next text field by index: bank name, IFSC, account number
        // twice, then the holder's name.
        listOf("Union Bank", "UBIN0531235", "55554444333", "55554444333", "Asha Rao").forEachIndexed { i, v -> type(v, i) }
        tap("Add bank")
        // Waits on the stored record rather than the UI, since the add is checked by its saved
        // fields.
        settle { backend.state().find("gold_bank_accounts", "accountNumber", "55554444333") != null }
        val added = backend.state().find("gold_bank_accounts", "accountNumber", "55554444333")
        assertEquals("UBIN0531235", Json.str(added, "ifsc"))
        screen.onBackPressed()
        arrive(screen, R.id.bankListFragment)
        // tap takes the first Disable in the list. The checks below expect account 123456789012 to
        // be the one disabled, not the one just added.
        tap("Disable")
        tap("Yes")
        // The third argument of Json.bool is the default for a missing field, so an account
        // without an enabled field reads as enabled.
        settle { !Json.bool(backend.state().find("gold_bank_accounts", "accountNumber", "123456789012"), "enabled", true) }
        assertFalse(Json.bool(backend.state().find("gold_bank_accounts", "accountNumber", "123456789012"), "enabled", true))
    }

    @Test
    fun aBuyAtTheKycThresholdAsksForThePanFirst() {
        val screen = goldHome()
        tap("Buy now")
        // 45000 plus the 5,974.40 already invested is 50,974.40, past the 50,000 at which a user
        // without KYC is asked for a PAN.
        type("45000")
        tap("Click to buy gold")
        // hasText matches the whole text by default, so the trailing space has to be part of the
        // label.
        tap("Continue ")
        arrive(screen, R.id.panCardFragment)
        type("Asha Rao")
        tap("Continue")
        type("ABCPD1234E")
        // The PAN is typed twice, into the first and the second text field.
        type("ABCPD1234E", 1)
        tap("Continue")
        arrive(screen, R.id.buyGoldFragment)
        // After the PAN step the flow returns to the buy screen, and wallet cust_0001 is stored as
        // KYC completed.
        assertTrue(Json.bool(backend.state().find("gold_wallets", "customerId", "cust_0001"), "kycCompleted", false))
    }

    @Test
    fun aNomineeIsAddedAndTheSuccessPageSaysSo() {
        val screen = wallet()
        walletTap(screen, "Add nominee", R.id.nomineeDetailsFragment)
        type("Ravi"); type("Rao", 1); type("9876500000", 2)
        // The date and relation pickers expose editable text but have no set-text action, which is
        // exactly what this matcher selects.
        val pickers = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and !hasSetTextAction()
        // Each picker is opened by its index and its choice is then tapped: year, month, day,
        // relation.
        listOf("1990", "March", "5", "Son").forEachIndexed { i, choice -> compose.onAllNodes(pickers)[i].performClick(); tap(choice) }
        tap("Continue")
        // Waits until a second Continue exists, the one on the confirmation dialog.
        settle { compose.onAllNodesWithText("Continue").fetchSemanticsNodes().size > 1 }
        compose.onAllNodesWithText("Continue").onLast().performClick() // the confirmation dialog's
        arrive(screen, R.id.successfullyNomineeDetailsUpdatedFragment)
        // The chosen 1990, March and 5 are stored as an ISO date with two-digit month and day.
        assertEquals("1990-03-05", Json.str(backend.state().list("gold_nominees").last().asJsonObject, "dob"))
    }

    @Test
    fun aDayTheNewMonthLacksIsCleared() {
        val screen = wallet()
        walletTap(screen, "Add nominee", R.id.nomineeDetailsFragment)
        val pickers = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText) and !hasSetTextAction()
        listOf("1990", "March", "31").forEachIndexed { i, choice -> compose.onAllNodes(pickers)[i].performClick(); tap(choice) }
        // Changing 31 March to February leaves a day that February lacks, so the day picker is
        // expected to be emptied.
        compose.onAllNodes(pickers)[1].performClick(); tap("February")
        // Reads the day picker's EditableText directly, since an empty field has no text to match.
        assertEquals("", compose.onAllNodes(pickers)[2].fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the detail screen draws itself on a software canvas for sharing
    fun aTransactionOpensItsDetailAndItsInvoiceDownloads() {
        val screen = wallet()
        walletTap(screen, "View all transactions", R.id.digigoldTransactionsFragment)
        tap("Purchased")
        arrive(screen, R.id.transactionsDetailsFragment)
        tap("Download invoice")
        // The invoice goes through the platform DownloadManager, whose shadow records each
        // enqueued request.
        val downloads = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        settle { shadowOf(downloads).requestCount > 0 }
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).uri.toString().endsWith(".pdf"))
    }

    @Test
    fun anUnpaidBuyEndsOnTheFailedScreenWhichClosesToTheGoldHome() {
        val screen = goldHome()
        // The 800 buy is left unpaid, so Pay now ends on the failed screen and the record turns
        // FAILED.
        val unpaid = buy(screen, "800", paid = false)
        arrive(screen, R.id.transactionFailedFragment)
        assertEquals("FAILED", Json.str(unpaid, "status"))
        // Close goes back to the gold home.
        tap("Close")
        arrive(screen, R.id.digigoldFragment)
    }

    @Test
    fun jewelleryOpensTheStoreInTheWebView() {
        val screen = wallet()
        walletTap(screen, "Claim gold jewellery", R.id.claimGoldFragment)
        tap("Visit a retail or online store")
        arrive(screen, R.id.webviewFragment)
        // The store link reaches the web view as its url nav argument, read from the current back
        // stack entry.
        val args = screen.findNavController(R.id.nav_host_fragment_activity_main).currentBackStackEntry?.arguments
        assertEquals("https://www.caratlane.com/stores", args?.getString("url"))
    }

    @Test
    fun helpShowsTheQuestionsOfTheHelpFile() {
        val screen = goldHome()
        tap("Help")
        arrive(screen, R.id.digiGoldHelpFragment)
        // The help text loads after the screen opens, so the first question title is awaited.
        settle { shows("About Digi Gold") }
        assertTrue(shows("About Digi Gold"))
    }
}
