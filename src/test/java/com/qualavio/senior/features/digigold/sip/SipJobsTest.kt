package com.qualavio.senior.features.digigold.sip

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.findNavController
import com.qualavio.backend.Json
import com.qualavio.backend.routes.SipRoutes
import com.qualavio.senior.R
import com.qualavio.senior.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gold SIP jobs from the program's start: a goal made and paid by UPI autopay, the goals list, a goal's detail and cancellation, its statement and an instalment; a goal link, and an unpaid autopay. */
@Config(qualifiers = "w360dp-h1200dp")
class SipJobsTest : AppTest() {

    @Test
    fun aNamedGoalIsPlannedSetUpAndPaidByAutopay() {
        val main = signIn(MEERA, "khylapp://digigoldsip?type=custom")
        tap("Proceed") // the gold consent, then the link's goal flow
        at(main, R.id.nameYourGoalFragment)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Trip")
        tap("Continue planning")
        at(main, R.id.planToAchieveGoalFragment)
        tag("tv_year_of_goal").performSemanticsAction(SemanticsActions.RequestFocus) // opens the year picker
        tap("Update")
        tap("Continue planning")
        at(main, R.id.enterSavingAmountFragment)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("50000")
        tap("Continue planning")
        shows("₹ 50,000", "3 Years", "Every month")
        tap("Invest now")
        shows("₹ 1,156.45", "Monthly", "Till ") // 50,000 in 3 years at 11% a year compounded daily; the goal is made
        upiApp(main)
        val first = backend.state().filter("gold_sip_installments", "status", "INITIATED").single()
        SipRoutes.markPaid(backend.state(), Json.str(first, "transactionId")) // test only: the bank got the first debit
        tap("Start saving")
        at(main, R.id.sipSuccessFragment)
        shows("Autopay setup complete")
        val goal = backend.state().find("gold_sips", "id", Json.str(first, "sipId"))
        assertEquals(listOf("ACTIVE", "Trip", "36", "1156.45"), listOf("status", "bucketName", "installmentCount", "installmentAmount").map { Json.str(goal, it) })
    }

    @Test
    fun aGoalWhoseMonthlyInstalmentPassesTheLimitSaysSoInItsDialog() {
        val main = signIn(MEERA)
        tap("Digi Gold")
        tap("Proceed")
        tap("Travel")
        at(main, R.id.planToAchieveGoalFragment)
        tag("tv_year_of_goal").performSemanticsAction(SemanticsActions.RequestFocus)
        tap("Update")
        tap("Continue planning")
        at(main, R.id.enterSavingAmountFragment)
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("2000000")
        tap("Continue planning")
        at(main, R.id.setupSipFragment)
        tap("Monthly") // about ₹ 46,000 a month for 3 years
        shows("The maximum instalment limit for monthly is ₹15,000")
    }

    @Test
    fun myGoalsListsTheRunningGoal() {
        val main = toGoals()
        at(main, R.id.currentSipListFragment)
        shows("Travel", "Active", "₹ 500.00 monthly")
    }

    @Test
    fun aGoalShowsItsProgressAndIsCancelledWithFeedback() {
        val main = toGoal()
        // three paid debits of 500 (one skipped), worth 0.2004 g at 7,250.50 now
        shows("₹ 1,500.00", "₹ 1,453.00", "- 3.13%", "Ends on (Approx.): ", "left!", "5th installment")
        tap("Cancel SIP")
        tap("Yes, cancel SIP")
        tap("SIP started by mistake")
        tap("Submit")
        at(main, R.id.sipCancelledFragment)
        shows("SIP cancelled")
        assertEquals("CANCELLED", Json.str(backend.state().find("gold_sips", "id", GOAL), "status"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the transaction detail draws itself on a software canvas for sharing
    fun theStatementListsEachInstalmentAndOpensAPaidOne() {
        val main = toGoal()
        tap("View full statement")
        at(main, R.id.sipInstallmentListFragment)
        shows("1st installment", "2nd installment", "SKIPPED", "4th installment", "5th installment", "Upcoming", "0.0668 gms")
        tap("1st installment") // a paid debit opens as a gold transaction
        at(main, R.id.transactionsDetailsFragment)
        shows("SIP installment", "₹ 500.00", "10.00 AM")
    }

    @Test
    fun aSipLinkOpensItsSetUpAndAnUnpaidAutopayEndsOnTheFailedPage() {
        val main = signIn(MEERA, "khylapp://digigoldsip?type=instant&emi=100&ftype=w")
        tap("Proceed")
        at(main, R.id.setupSipFragment)
        shows("Every week", "Monday")
        tap("Invest now")
        shows("₹ 100.00", "Weekly", "Till ")
        tap("Start saving") // no UPI app on the device: the stand-in says so, nothing is confirmed
        shows("UPI app")
        val first = backend.state().filter("gold_sip_installments", "status", "INITIATED").single()
        upiApp(main)
        tap("Start saving") // the stand-in takes no payment and nothing marked it paid
        at(main, R.id.transactionFailedFragment)
        assertEquals("FAILED", Json.str(backend.state().find("gold_sips", "id", Json.str(first, "sipId")), "status"))
    }

    /** The seeded goal of Meera (monthly 500, five instalments: three paid, one FAILED, one QUEUED). */
    private fun toGoals(): Activity {
        val main = signIn(MEERA)
        tap("Digi Gold")
        tap("Proceed")
        tap("View wallet")
        tag("row_my_goals").performSemanticsAction(SemanticsActions.OnClick)
        return main
    }

    private fun toGoal(): Activity = toGoals().also {
        tag("item_sip_$GOAL").performSemanticsAction(SemanticsActions.OnClick)
        at(it, R.id.sipDetailsFragment)
    }

    /** A UPI app on the device, so the PayU stand-in answers "not paid" rather than "no UPI app". */
    fun upiApp(activity: Activity) {
        val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.upi.app"; name = "Pay" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), app)
    }

    fun texts() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].joinToString() }

    fun shows(vararg wanted: String) {
        settle(WAIT) { wanted.all { w -> texts().any { it.contains(w) } } }
        wanted.forEach { w -> assertTrue("$w in ${texts()}", texts().any { it.contains(w) }) }
    }

    fun tap(text: String) {
        settle(WAIT) { compose.onAllNodes(hasText(text) and SemanticsMatcher.keyIsDefined(SemanticsActions.OnClick)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and SemanticsMatcher.keyIsDefined(SemanticsActions.OnClick)).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    fun tag(t: String) = compose.onAllNodes(hasTestTag("com.qualavio.senior:id/$t")).also { n -> settle(WAIT) { n.fetchSemanticsNodes().isNotEmpty() } }.onFirst()

    fun at(main: Activity, destination: Int) {
        val nav = main.findNavController(R.id.nav_host_fragment_activity_main)
        settle(WAIT) { nav.currentDestination?.id == destination }
        assertEquals(texts().toString(), main.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let { main.resources.getResourceEntryName(it) })
    }

    companion object {
        const val GOAL = "sip000000000000000000001"
        val WAIT: java.time.Duration = java.time.Duration.ofSeconds(30)
    }
}
