/*
 * Holds the SIP limit, media and result constants, converts the SIP enums to and from their
 * upper-case text forms, and computes installment counts, projected value, progress percentages
 * and end dates. Each parser matches case-insensitively, but frequency and installment status fall
 * back to a default while SIP status falls back to null. calculateEndDate shifts a parsed start
 * date and passes the result to the LocalDate overload of formatDateWithSuffix, which uses
 * getDaySuffix for ordinals. None of the functions share state.
 */
package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.pow

const val CUSTOM_SIP = "custom_sip"
const val INSTANT_SIP = "instant_sip"
const val TYPE_CUSTOM = "Custom"
const val KHY_CUSTOM_SIP = "custom-sip"
const val KHY_INSTANT_SIP = "khyl-sip-instant"
const val PRICE = "PRICE"
const val SIP_PAYMENT_MODE = "upi"
const val SIP_BANNER = "digisip-success"

/**
 * Per-installment upper bounds, one per frequency plus a generic installment cap.
 */
const val DAILY_SIP_LIMIT_MAX = 15000.0
const val WEEKLY_SIP_LIMIT_MAX = 15000.0
const val MONTHLY_SIP_LIMIT_MAX = 15000.0
const val INSTALLMENT_SIP_LIMIT_MAX = 15000.0

const val DAILY_SIP__LIMIT_MAX_3_YEARS = 5200000.0
const val WEEKLY_SIP__LIMIT_MAX_3_YEARS = 1210000.0
const val MONTHLY_SIP__LIMIT_MAX_3_YEARS = 640000.0

const val DAILY_SIP__LIMIT_MAX_5_YEARS = 19400000.0
const val WEEKLY_SIP__LIMIT_MAX_5_YEARS = 2076000.0
const val MONTHLY_SIP__LIMIT_MAX_5_YEARS_MORE_THEN = 640000.0

const val SIP_HOW_TO_CANCEL_AUTO_PAY_LINK =
    "https://media.example/app/digigold/sip/digigold_sip.mp4"

const val SIP_HOW_TO_SET_AUTO_PAY_VIDEO_LINK =
    "https://media.example/app/digigold/sip/digigold_sip.mp4"

const val SIP_HOW_DOES_WORK_VIDEO_LINK =
    "https://media.example/app/digigold/sip/digigold_sip.mp4"

const val SIP_CANCEL_BANNER = "https://media.example/app/digigold/sip/sip-cancel-model-banner-125-58.png"
const val SIP_CANCEL_REJECT_BANNER = "https://media.example/app/digigold/sip/sip-continue-model-109-58.png"

const val MAX_VALUE_FOR_3_YEARS = 3_600_000.0
const val MAX_VALUE_FOR_5_YEARS = 36_400_000.0
const val DIGI_GOLD_USER = "1,53,642+"

/**
 * Period counts used by calculateInstallmentCount; DAYS_IN_YEAR also sets the daily rate in
 * calculateFinalValue.
 */
const val DAYS_IN_YEAR = 365
const val MONTHS_IN_YEAR = 12
const val WEEKS_IN_YEAR = 52

const val SIP_MAX_YEAR = 5

const val DIGI_GOLD_SUCCESS_URL = "appscheme://success-close"
const val DIGI_GOLD_FAILURE_URL = "appscheme://failure-close"

/**
 * Returns the exact upper-case names that toSIPFrequency accepts, so converting to text and back
 * yields the same constant.
 */
fun SIPFrequency.getSIPFrequency(): String {
    return when (this) {
        SIPFrequency.WEEKLY -> "WEEKLY"
        SIPFrequency.MONTHLY -> "MONTHLY"
        SIPFrequency.DAILY -> "DAILY"
    }
}

/**
 * Null, blank or unknown text becomes MONTHLY, so a caller cannot tell a bad value from a real
 * monthly one.
 */
fun String?.toSIPFrequency(): SIPFrequency {
    return when (this?.uppercase()) {
        "WEEKLY" -> SIPFrequency.WEEKLY
        "MONTHLY" -> SIPFrequency.MONTHLY
        "DAILY" -> SIPFrequency.DAILY
        else -> SIPFrequency.MONTHLY
    }
}

fun SIPStatus.status(): String {
    return when (this) {

        SIPStatus.ACTIVE -> "ACTIVE"
        SIPStatus.COMPLETED -> "COMPLETED"
        SIPStatus.CANCELLED -> "CANCELLED"
        SIPStatus.INITIATED -> "INITIATED"
        SIPStatus.INACTIVE -> "INACTIVE"
        SIPStatus.QUEUED -> "QUEUED"
    }
}

/**
 * Unlike the other parsers this returns null for null or unrecognised input, so callers must
 * handle a missing status.
 */
fun String?.toSIPStatus(): SIPStatus? {
    return when (this?.uppercase()) {
        "ACTIVE" -> SIPStatus.ACTIVE
        "COMPLETED" -> SIPStatus.COMPLETED
        "CANCELLED" -> SIPStatus.CANCELLED
        "INITIATED" -> SIPStatus.INITIATED
        "INACTIVE" -> SIPStatus.INACTIVE
        "QUEUED" -> SIPStatus.QUEUED
        else -> null
    }
}

/**
 * UNKNOWN becomes an empty string, which toSIPInstallmentStatus maps back to UNKNOWN.
 */
fun SIPInstallmentStatus.status(): String {
    return when (this) {
        SIPInstallmentStatus.CANCELLED -> "CANCELLED"
        SIPInstallmentStatus.COMPLETED -> "COMPLETED"
        SIPInstallmentStatus.QUEUED -> "QUEUED"
        SIPInstallmentStatus.SKIPPED -> "SKIPPED"
        SIPInstallmentStatus.FAILED -> "FAILED"
        SIPInstallmentStatus.UNKNOWN -> ""
    }
}

fun DigiGoldTransactionType.toValue(): String {
    return when (this) {
        DigiGoldTransactionType.BUY -> "BUY"
        DigiGoldTransactionType.GIFT -> "GIFT"
        DigiGoldTransactionType.SOLD -> "SOLD"
        DigiGoldTransactionType.SIP -> "SIP"
    }
}

/**
 * Matching ignores case; null or unmatched text yields UNKNOWN.
 */
fun String?.toSIPInstallmentStatus(): SIPInstallmentStatus {
    return when (this?.uppercase()) {
        "COMPLETED" -> SIPInstallmentStatus.COMPLETED
        "CANCELLED" -> SIPInstallmentStatus.CANCELLED
        "QUEUED" -> SIPInstallmentStatus.QUEUED
        "SKIPPED" -> SIPInstallmentStatus.SKIPPED
        "FAILED" -> SIPInstallmentStatus.SKIPPED
        else -> SIPInstallmentStatus.UNKNOWN
    }
}

/**
 * Multiplies periods per year by years, e.g. WEEKLY over 3 years gives 52 * 3 = 156; zero or
 * negative years are not rejected and give zero or negative counts.
 */
fun calculateInstallmentCount(frequency: SIPFrequency, targetYears: Int): Int {
    val installmentsPerYear = when (frequency) {
        SIPFrequency.WEEKLY -> WEEKS_IN_YEAR
        SIPFrequency.MONTHLY -> MONTHS_IN_YEAR
        SIPFrequency.DAILY -> DAYS_IN_YEAR
    }
    return installmentsPerYear * targetYears
}

fun calculateFinalValue(
    installment: Double,
    totalDays: Int,
    frequency: SIPFrequency
): Double {
    // Treats 0.11 as an annual rate compounded daily, so each day's rate is 0.11 / 365, about
    // 0.000301.
    val rate = 0.11 / DAYS_IN_YEAR
    // Future-value-of-annuity factor over totalDays daily periods; 365 days gives about 386,
    // slightly more than the 365 deposits, and 0 days gives 0.
    val compoundFactor = ((1 + rate).pow(totalDays) - 1) / rate

    // Converts a weekly or monthly installment into a daily amount (a month counted as 30 days) so
    // the daily factor applies to every frequency; e.g. 3000 monthly becomes 100 per day.
    val adjustedInstallment = when (frequency) {
        SIPFrequency.DAILY -> installment
        SIPFrequency.WEEKLY -> installment / 7.0
        SIPFrequency.MONTHLY -> installment / 30.0
    }

    // Example: 100 per day over 365 days gives about 38,600.
    val totalValue = adjustedInstallment * compoundFactor
    return totalValue

}

fun calculateSIPProgress(
    totalInstallments: String,
    installmentAmount: Double,
    investedAmount: Double
): Int {
    // Keeps only the digit characters, so "12 installments" reads as 12; text with no digits, or
    // with too many to fit an Int, yields 0.
    val total = totalInstallments.filter { it.isDigit() }.toIntOrNull() ?: 0
    // These guards keep a zero planned amount out of the division below.
    if (total == 0 || installmentAmount == 0.0) return 0

    val plannedAmount = total * installmentAmount

    if (plannedAmount == 0.0) return 0

    // Example: 12 installments of 500 plan 6000, and 4500 invested gives 75; the fraction is
    // truncated toward zero.
    val progress = ((investedAmount / plannedAmount) * 100).toInt()

    // Overpayment is capped at 100 and a negative invested amount is raised to 0.
    return progress.coerceIn(0, 100)
}

/**
 * Same calculation as calculateSIPProgress but neither truncated nor clamped, so 7000 invested
 * against 6000 gives about 116.67.
 */
fun calculateSIPProgressInDouble(
    totalInstallments: String,
    installmentAmount: Double,
    investedAmount: Double
): Double {
    val total = totalInstallments.filter { it.isDigit() }.toIntOrNull() ?: 0
    if (total == 0 || installmentAmount == 0.0) return 0.0

    val plannedAmount = total * installmentAmount

    if (plannedAmount == 0.0) return 0.0

    val progress = ((investedAmount / plannedAmount) * 100)

    return progress
}

fun calculateEndDate(
    startDate: String,
    duration: Int,
    frequency: SIPFrequency,
    withSuffix: Boolean = false
): String {
    // startDate must be yyyy-MM-dd, otherwise LocalDate.parse throws DateTimeParseException.
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val start = LocalDate.parse(startDate, formatter)

    // duration counts units of the frequency; plusMonths clamps to the last valid day, so a start
    // on the 31st can end on an earlier day number.
    val endDate = when (frequency) {
        SIPFrequency.DAILY -> start.plusDays(duration.toLong())
        SIPFrequency.WEEKLY -> start.plusWeeks(duration.toLong())
        SIPFrequency.MONTHLY ->
            start.plusMonths(duration.toLong())
    }

    // Format the end date, adding the day suffix (1st, 2nd, 3rd, etc.) if requested
    return formatDateWithSuffix(endDate, withSuffix)
}

/**
 * This overload takes yyyy-MM-dd text and never adds a suffix, giving the day number followed by
 * the month abbreviation and year.
 */
fun formatDateWithSuffix(dateStr: String): String {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val date = LocalDate.parse(dateStr, formatter)
    val day = date.dayOfMonth // Get day of month as integer
    // MMM uses the default locale, so month abbreviations change with device language.
    val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
    val formattedMonthYear = date.format(monthFormatter)
    return "$day $formattedMonthYear"
}

/**
 * Same day-then-month-year layout as the text overload; the ordinal suffix is appended only when
 * withSuffix is true.
 */
fun formatDateWithSuffix(date: LocalDate, withSuffix: Boolean = false): String {
    val day = date.dayOfMonth // Get day of month as integer
    val monthFormatter = DateTimeFormatter.ofPattern("MMM yyyy")
    val formattedMonthYear = date.format(monthFormatter)
    return if (withSuffix) {
        "$day${getDaySuffix(day)} $formattedMonthYear"
    } else {
        "$day $formattedMonthYear"
    }
}

/**
 * Days 11 to 13 are checked first because they end in 1 to 3 yet take "th"; e.g. 21 gives "st", 12
 * gives "th", 23 gives "rd".
 */
fun getDaySuffix(day: Int): String {
    return when {
        day in 11..13 -> "th"
        day % 10 == 1 -> "st"
        day % 10 == 2 -> "nd"
        day % 10 == 3 -> "rd"
        else -> "th"
    }
}
