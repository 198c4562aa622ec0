/*
 * Tests the SIP helpers as plain functions: value growth, instalment counts and end dates, the
 * mapping of status and frequency text, the formatting of statement rows, the suggested frequency
 * and the clamping of progress. It runs under Robolectric with a bare Application, so the app's
 * own start never runs, while resources and a context are still available. Two tests build a
 * SetupSipScreenViewModel and call the function returned by InstallmentAmountChanged with typed
 * text, then read the mutable states passed in to see what it wrote.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.digigold.DigigoldApi
import com.qualavio.core.digigold.DigigoldRepository
import com.qualavio.core.digigold.sip.Installment
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.suggestSipFrequency
import com.qualavio.senior.features.digigold.data.sip.mapper.toSipInstallmentListDto
import com.qualavio.senior.features.digigold.ui.sip.setupSIP.InstallmentAmountChanged
import com.qualavio.senior.features.digigold.ui.sip.setupSIP.SetupSipScreenViewModel
import com.qualavio.senior.ui.common.components.DialogState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The SIP rules that the goal set-up, checkout and instalment screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SipRulesTest {

    @Test
    fun finalValueCompoundsElevenPercentDailyOverPerDayAmounts() {
        // the instant preset: 100 a month for 3 years
        assertEquals(4323.58, calculateFinalValue(100.0, 3 * DAYS_IN_YEAR, SIPFrequency.MONTHLY), 0.005)
        // 49 a week is 7 a day, so the expected value is written as seven times 385.7704. This
        // shows that the result scales with the per-day amount.
        assertEquals(385.7704 * 7, calculateFinalValue(49.0, DAYS_IN_YEAR, SIPFrequency.WEEKLY), 0.01)
    }

    @Test
    fun installmentsAndEndDateFollowTheFrequency() {
        // Three years of weekly instalments gives 52 × 3 = 156.
        assertEquals(156, calculateInstallmentCount(SIPFrequency.WEEKLY, 3))
        // A monthly term that starts on the 31st ends on the last day of February, which checks
        // the clamping at month end.
        assertEquals("28 Feb 2025", calculateEndDate("2025-01-31", 1, SIPFrequency.MONTHLY))
        // One weekly instalment ends seven days after the start. withSuffix adds the ordinal to
        // the day.
        assertEquals("11th Jan 2025", calculateEndDate("2025-01-04", 1, SIPFrequency.WEEKLY, withSuffix = true))
    }

    @Test
    fun failedInstallmentsShowAsSkippedAndUnknownTextFallsBack() {
        // A failed debit maps to SKIPPED. Null maps to UNKNOWN instead of failing.
        assertEquals(SIPInstallmentStatus.SKIPPED, "FAILED".toSIPInstallmentStatus())
        assertEquals(SIPInstallmentStatus.UNKNOWN, null.toSIPInstallmentStatus())
        // A frequency that is not recognised falls back to MONTHLY, while a status that is not
        // recognised gives null.
        assertEquals(SIPFrequency.MONTHLY, "fortnightly".toSIPFrequency())
        assertEquals(null, "paused".toSIPStatus())
        // the statement row of a failed debit: skipped, with the skipped icon and its status line
        val row = Installment("i", "t", "s", "c", 500.0, "2025-01-05 10:00:00", "GOLDSIP1", "GOLDSIP1_3", "MONTHLY",
            "PRICE", "FAILED", 0.0, 0, null, "Autopay debit not received", null).toSipInstallmentListDto()
        // The status and its icon are compared as a pair, so either one being wrong fails the
        // test.
        assertEquals(SIPInstallmentStatus.SKIPPED to R.drawable.ic_skipped, row.status to row.statusIcon)
        // The expected name is the ordinal 3rd for the row whose id ends in _3, and the date is
        // shown in a short day, month and year form.
        assertEquals("3rd installment" to "05 Jan ’25", row.installmentName to row.formatedInstallmentDate)
        assertTrue(row.isStatusVisible)
    }

    /**
     * Only the frequency of the suggestion is checked here, not its amount.
     */
    @Test
    fun theSuggestedInstalmentStaysWithinTheLimit() {
        // a goal of 2,00,000 against the 15,000 limit: 16,666.67 a month would pass it
        assertEquals(SIPFrequency.WEEKLY, suggestSipFrequency(200000.0, 15000.0).frequency)
    }

    @Test
    fun aLoneDecimalPointInTheInstalmentIsIgnored() {
        // The Retrofit API points at loopback and has no converter. It only exists so the
        // repository and the view model can be built, and the checks read the states with no
        // network wait.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(DigigoldApi::class.java)
        val viewModel = SetupSipScreenViewModel(DigigoldRepository(NetworkManager(ApplicationProvider.getApplicationContext()), api))
        val amount = mutableStateOf("")
        // InstallmentAmountChanged returns a handler. Here it is called with a lone decimal point.
        InstallmentAmountChanged(viewModel, mutableStateOf(SIPFrequency.MONTHLY), mutableDoubleStateOf(0.0), amount,
            mutableStateOf(DialogState(false)), mutableStateOf(3), mutableStateOf(""), mutableStateOf(""), mutableStateOf(100),
            mutableStateOf(false))(".")
        // The amount state keeps its empty value: the lone point is not written to it.
        assertEquals("", amount.value)
    }

    @Test
    fun progressIsClampedAndReadsGroupedDigits() {
        assertEquals(25, calculateSIPProgress("12", 500.0, 1500.0))
        // The grouped "1,200" is read as 1200, and the result is capped at 100.
        assertEquals(100, calculateSIPProgress("1,200", 1.0, 5000.0))
        // Text that does not parse gives 0 instead of throwing.
        assertEquals(0, calculateSIPProgress("none", 500.0, 1500.0))
    }

    @Test
    fun installmentIsFrom100To15000() {
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(DigigoldApi::class.java)
        val viewModel = SetupSipScreenViewModel(DigigoldRepository(NetworkManager(ApplicationProvider.getApplicationContext()), api))
        val amount = mutableStateOf("")
        val limitDialog = mutableStateOf(DialogState(false))
        val enabled = mutableStateOf(false)
        val typed = InstallmentAmountChanged(viewModel, mutableStateOf(SIPFrequency.MONTHLY), mutableDoubleStateOf(0.0), amount,
            limitDialog, mutableStateOf(3), mutableStateOf(""), mutableStateOf(""), mutableStateOf(100), enabled)
        // 99 is below the minimum: the button stays disabled and no limit dialog appears.
        typed("99")
        assertEquals(false to false, enabled.value to limitDialog.value.showDialog)
        // 15000 is allowed, so the upper limit is inclusive.
        typed("15000")
        assertEquals(true to false, enabled.value to limitDialog.value.showDialog)
        // 15001 disables the button and opens the limit dialog.
        typed("15001")
        assertEquals(false to true, enabled.value to limitDialog.value.showDialog)
        // The amount keeps the last accepted value, 15000, and the rejected text is not stored.
        assertEquals("15000", amount.value)
    }
}
