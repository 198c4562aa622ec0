package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The SIP rules that the goal set-up, checkout and instalment screens rest on. */
class SipRulesTest {

    @Test
    fun finalValueCompoundsElevenPercentDailyOverPerDayAmounts() {
        // the instant preset: 100 a month for 3 years
        assertEquals(4323.58, calculateFinalValue(100.0, 3 * DAYS_IN_YEAR, SIPFrequency.MONTHLY), 0.005)
        assertEquals(385.7704 * 7, calculateFinalValue(49.0, DAYS_IN_YEAR, SIPFrequency.WEEKLY), 0.01)
    }

    @Test
    fun installmentsAndEndDateFollowTheFrequency() {
        assertEquals(156, calculateInstallmentCount(SIPFrequency.WEEKLY, 3))
        assertEquals("28 Feb 2025", calculateEndDate("2025-01-31", 1, SIPFrequency.MONTHLY))
        assertEquals("11th Jan 2025", calculateEndDate("2025-01-04", 1, SIPFrequency.WEEKLY, withSuffix = true))
    }

    @Test
    fun failedInstallmentsShowAsSkippedAndUnknownTextFallsBack() {
        assertEquals(SIPInstallmentStatus.SKIPPED, "FAILED".toSIPInstallmentStatus())
        assertEquals(SIPInstallmentStatus.UNKNOWN, null.toSIPInstallmentStatus())
        assertEquals(SIPFrequency.MONTHLY, "fortnightly".toSIPFrequency())
        assertEquals(null, "paused".toSIPStatus())
    }

    @Test
    fun progressIsClampedAndReadsGroupedDigits() {
        assertEquals(25, calculateSIPProgress("12", 500.0, 1500.0))
        assertEquals(100, calculateSIPProgress("1,200", 1.0, 5000.0))
        assertEquals(0, calculateSIPProgress("none", 500.0, 1500.0))
    }
}
