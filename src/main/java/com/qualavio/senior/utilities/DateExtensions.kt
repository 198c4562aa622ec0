/*
 * Holds date pattern constants and top-level helpers that move between epoch values, pattern
 * strings and display text, using java.time, java.util and Joda-Time side by side. Helpers that
 * build a Joda DateTime from a Long multiply it by 1000, so they take epoch seconds, while
 * Long.toDateString and returnFormattedDate take milliseconds. Parsing and formatting chain
 * together: String.toDateString parses to seconds with getTimeLong and multiplies back to
 * milliseconds before formatting. The year, day and month-name helpers produce the lists and
 * numbers a date picker needs.
 */
package com.qualavio.senior.utilities

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Instant
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

import timber.log.Timber

const val DATE_FORMAT_TRANSACTIONS_SERVER = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_PROFILE = "dd/MM/yyyy"
const val DATE_FORMAT_PROFILE_NEW = "dd MMMM yyyy"
const val DATE_FORMAT_COINS = "dd/MM/yyyy"
/**
 * Two spaces sit between the year and the hour, and 'aa' writes the am/pm marker, so output looks
 * like "05 Mar 2024  09.30 AM" in an English locale.
 */
const val DATE_FORMAT_DIGI_GOLD = "dd MMM yyyy  hh.mm aa"
const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
const val DATE_FORMAT_REWARDS = "yyyy-MM-dd"
const val DATE_FORMAT_REGISTRATION_CLOSE = "EEEE h:mm a"
/**
 * The character before yy is a right single quotation mark, giving text such as "05 Mar ’24".
 */
const val DATE_FORMAT_SIP_INSTALLMENT_DATE = "dd MMM \u2019yy"
const val DATE_FORMAT_MEMBERSHIP_DETAILS = "MMM yyyy"
const val DATE_FORMAT_ORDER_DATE_CARD = "dd-MM-yyyy"
const val DATE_FORMAT_ORDER_DATE_PROFILE = "dd.MM.yyyy"
const val DATE_FORMAT_ORDER_CREATED_DATE = "yyyy-MM-dd'T'HH:mm:ssZ"
const val DATE_FORMAT_ORDER_DATE = "dd-MMM-yyyy"
const val DATE_FORMAT_DATE_PICKER = "EEE, MMM d"
const val DATE_FORMAT_STORE_TIME = "yy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DATE_FORMAT_EVENT_TIME = "h:mm a"
const val DATE_FORMAT_SHARE_EVENT = "MMMM 'at' h:mm a"
const val DATE_FORMAT_DAY_MONTH = "dd MMM"
const val DATE_FORMAT_MONTH_YEAR = "MMM, yyyy"
const val DATE_FORMAT_STORE =
    "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val DATE_FORMAT_MEMBERSHIP_DETAILS_DATE = "dd MMM yyyy"
const val DATE_FORMAT_PASSBOOK_DATE_TIME = "dd MMM yyyy, hh.mm aa"
const val DATE_FORMAT_PASSBOOK_TIME = "hh.mm aa"
const val DATE_FORMAT_IMAGE_RESTORE = "MMMM yyyy"
const val DATE_FORMAT_IMAGE_RESTORE_DOWNLOAD = "dd-MMM-yyyy, hh.mm aa"

const val DATE_FORMAT_UTC_QUERY = "yyyy-MM-dd'T'HH:mm:ss"
const val DATE_FORMAT_ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
const val DATE_FORMAT_GOLD_HISTORY_LABEL = "d MMM yyyy"
const val DATE_FORMAT_GOLD_HISTORY = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
const val DATE_FORMAT_PROFILE_EXPIRED = "dd MMM yyyy"
const val DATE_FORMAT_COINS_DATE_TIME = "dd/MM/yyyy, h:mm aa"
const val DATE_FORMAT_REQUEST_HEADER = "EEE, dd MMM yyyy HH:mm:ss z"
/**
 * GMT is a quoted literal here, so parsing with this pattern only accepts text that ends in
 * exactly "GMT".
 */
const val DATE_FORMAT_RESPONSE_HEADER = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

/**
 * Uses the default locale for the names, e.g. 2024-03-05 becomes "Tue, 05 Mar, 2024".
 */
fun LocalDate.formatEventDate(): String {
    val formatter = DateTimeFormatter.ofPattern("EEE, dd MMM, yyyy")
    return this.format(formatter)
}

/**
 * The receiver is the pattern and longDate is milliseconds; null falls back to epoch 0, which is
 * then shown in the device time zone.
 */
fun String.returnFormattedDate(longDate: Long?): String {
    return SimpleDateFormat(this, Locale.getDefault()).format(Date(longDate ?: 0L))
}

/**
 * The extension and this function have the same JVM signature (String, Long), so a distinct JVM
 * name is required for both to compile.
 */
@JvmName("returnFormattedDateOf")
fun returnFormattedDate(format: String, longDate: Long?): String = format.returnFormattedDate(longDate)

fun getCurrentDateTimeUTC(): String {
    // Joda's default toString writes ISO-8601 with milliseconds and the zone, e.g.
    // "2024-03-05T10:15:30.123Z".
    return org.joda.time.DateTime.now(org.joda.time.DateTimeZone.UTC).toString()
}
/** Converts UTC start of day (00:00) to UTC end of day (23:59:59). */
fun convertUTCStartOfDayToEndOfDay(inputDate: String): String {
    Timber.d("inputDate $inputDate")
    // The constructor parses ISO-8601 text; for "2024-03-05T00:00:00Z" the steps below give the
    // instant 2024-03-05T23:59:59 UTC, written with the DateTime's own zone offset.
    val date1 = DateTime(inputDate)
    Timber.d("date1 $date1")
    // Add 1 day, subtract 1 seconds
    val adjustedDate = date1.plusDays(1).minusSeconds(1)

    val utcFormattedDate = adjustedDate.toString()
    Timber.d("utcFormattedDate $utcFormattedDate")
    return utcFormattedDate
}
fun String.getTimeLong(format: String): Long {
    // Returns epoch seconds with milliseconds dropped; text with no offset is read in the device's
    // default zone, unlike getTimeLongLocal, which reads it as UTC.
    return Instant.parse(this, DateTimeFormat.forPattern(format)).millis / 1000L
}

@JvmName("getTimeLongOf")
fun getTimeLong(date: String, format: String): Long = date.getTimeLong(format)

/**
 * Only lowercase "am" and "pm" are changed, at every place they occur, e.g. "09.30 am" becomes
 * "09.30 AM".
 */
fun getPeriodInCaps(date: String): String {
    return date.replace("am", "AM").replace("pm", "PM")
}

fun String.getTimeLongLocal(format: String): Long {
    // Returns epoch seconds. Text with no offset that the format reads (a quoted 'Z' included) is
    // taken as UTC, as the server writes its times.
    return LocalDateTime.fromDateFields(Instant.parse(this, DateTimeFormat.forPattern(format).withZoneUTC()).toDate()).toDateTime().millis / 1000L
}

@JvmName("getTimeLongLocalOf")
fun getTimeLongLocal(date: String, format: String): Long = date.getTimeLongLocal(format)

/**
 * Takes milliseconds and formats in the device's default zone and locale.
 */
fun Long.toDateString(
    format: String
): String {
    val date = java.util.Date(this)
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(date)
}

@JvmName("toDateStringOf")
fun toDateString(millis: Long, format: String): String = millis.toDateString(format)

fun String.toDateString(
    inputFormat: String,
    outputFormat: String
): String {
    // The input is parsed to whole seconds, so sub-second parts are lost; e.g. "2024-03-05
    // 10:15:30" with DATE_FORMAT_TRANSACTIONS_SERVER and DATE_FORMAT_PROFILE gives "05/03/2024".
    return (getTimeLong(inputFormat) * 1000).toDateString(outputFormat)
}

fun getShareEventFormattedDate(millis: Long): String {
    // The Joda day and the SimpleDateFormat text both use the default zone, so the suffix matches
    // the printed date, e.g. "21st March at 6:05 PM".
    val dateTime = DateTime(millis)
    val day = dateTime.dayOfMonth

    return "${day}${getDaySuffix(day)} " + DATE_FORMAT_SHARE_EVENT.returnFormattedDate(millis)

}

fun getDaySuffix(day: Int): String {
    // 11, 12 and 13 fall to the else branch, giving "11th", "12th" and "13th".
    return when (day) {
        1, 21, 31 -> "st"
        2, 22 -> "nd"
        3, 23 -> "rd"
        else -> "th"
    }
}

fun getSelectedDate(day: Int): String {
    val suffix = getDaySuffix(day)

    return "$day$suffix"
}

fun showFormatDateWithSuffix(date: LocalDate): String {

    val day = date.dayOfMonth
    val suffix = getDaySuffix(day)
    val formatter = DateTimeFormatter.ofPattern("MMM yyyy")
    // MMM uses the default locale, e.g. 2024-03-02 becomes "2nd Mar 2024".
    return "${day}${suffix} ${date.format(formatter)}"
}

fun parseAndFormatDateWithDaySuffix(
    dateTime: DateTime?,
    inputPattern: String,
    outputPattern: String
): String {
    if (dateTime == null) return "N/A"

    return try {
        val inputFormatter = DateTimeFormatter.ofPattern(inputPattern)
        // The Joda value is written out with inputPattern and read back with java.time, so the
        // pattern must hold year, month and day in a form both libraries read; any failure returns
        // "N/A". With "yyyy-MM-dd" and "MMM yyyy", March 3 2024 gives "3rd Mar 2024".
        val date = LocalDate.parse(dateTime.toString(inputPattern), inputFormatter)
        val day = date.dayOfMonth
        val suffix = getDaySuffix(day)
        val outputFormatter = DateTimeFormatter.ofPattern(outputPattern)
        "$day$suffix ${date.format(outputFormatter)}"
    } catch (e: Exception) {
        "N/A"
    }
}

fun java.util.Date.toString(outputFormat: String): String {
    // Locale.ENGLISH keeps month and day names in English whatever the device language; the time
    // zone stays the default one.
    val formatter = SimpleDateFormat(outputFormat, Locale.ENGLISH)
    return formatter.format(this)
}

fun getYearList(
    isSenior: Boolean = false,
    isFromLogin: Boolean = false,
    seniorAgeLimit: Int = UserUtils.seniorAgeLimit
): List<Int> {
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    // With isFromLogin the isSenior argument decides, otherwise UserUtils.isSeniorCitizen does. In
    // 2024 with a limit of 60, a non-senior gets 1964..2006 and a senior gets 1924..1964.
    val maxYear = currentYear - if (isFromLogin) {
        if (isSenior) seniorAgeLimit else 18
    } else {
        if (UserUtils.isSeniorCitizen) seniorAgeLimit else 18
    }
    Timber.d("........" + isSenior)
    Timber.d("........" + isFromLogin)
    val minYear = currentYear - if (isFromLogin) {
        if (isSenior) 100 else seniorAgeLimit
    } else {
        if (UserUtils.isSeniorCitizen) 100 else seniorAgeLimit
    }

    // Initialize the years list
    val years = mutableListOf<Int>()

    // Populate the years from minYear to maxYear
    for (year in minYear..maxYear) {
        years.add(year)
    }

    return years
}

fun getDateList(month: String, year: Int): List<Int> {
    val date = mutableListOf<Int>()
    var day = 1
    // Names must match these three-letter forms exactly, case included; any other text gets 31
    // days. "Feb" with 2024 gives 1..29.
    val daysInMonth = when (month) {
        "Jan", "Mar", "May", "Jul", "Aug", "Oct", "Dec" -> 31
        "Apr", "Jun", "Sep", "Nov" -> 30
        "Feb" -> {
            if (isLeapYear(year)) {
                29
            } else {
                28
            }
        }

        else -> 31
    }

    while (day <= daysInMonth) {
        date.add(day)
        day++
    }
    return date
}

fun isLeapYear(year: Int): Boolean {
    // 1900 is not a leap year and 2000 is.
    return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
}

/**
 * The receiver is the year; the JVM name avoids a clash with getAge(Int, Int, Int).
 */
@JvmName("getAgeOf")
fun Int.getAge(month: Int = 1, dayOfMonth: Int = 1): Int = getAge(this, month, dayOfMonth)

fun getAge(year: Int, month: Int = 1, dayOfMonth: Int = 1): Int {
    // Counts whole years elapsed up to today's device date, e.g. born 2000-06-15 and today
    // 2024-06-14 gives 23; an invalid month or day makes LocalDate.of throw.
    return Period.between(LocalDate.of(year, month, dayOfMonth), LocalDate.now()).years
}

fun getMonth(month: String): Int? {
    val threeDigit =
        listOf(
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
        )

    val fullDigit =
        listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December",
        )

    // Length chooses the list, so three letters are read as an abbreviation and anything else as a
    // full name, compared without case; "may" gives 5, "Sept" gives null.
    return (if (month.length == 3) threeDigit else fullDigit).indexOfFirst {
        it.uppercase() == month.uppercase()
    }.takeIf { it != -1 }?.plus(1)
}

fun getMonthSubString(month: String): String {
    val threeDigit =
        listOf(
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec",
        )

    val fullDigit =
        listOf(
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December",
        )

    val monthPOS =  (if (month.length == 3) threeDigit else fullDigit).indexOfFirst {
        it.uppercase() == month.uppercase()
    }.takeIf { it != -1 }?.plus(1)

    // Pads to two digits, e.g. 3 becomes "03" and 11 stays "11"; an unknown name gives "01".
    return if (monthPOS != null){
        if (monthPOS > 9){
            monthPOS.toString()
        }  else {
            "0${monthPOS}"
        }
    } else {
        "01"
    }
}

fun getDOB(value: Long): String {
    // Seconds in, date in the default zone out, e.g. "05.03.2024".
    val userDob = org.joda.time.DateTime(value * 1000L)
    return userDob.toString(DATE_FORMAT_ORDER_DATE_PROFILE)

}

fun getDateString(value: Long, format: String): String {
    val userDob = org.joda.time.DateTime(value * 1000L)
    return userDob.toString(format)

}

fun getDateMonthNYear(value: Long): String {
    return org.joda.time.DateTime(value * 1000L).toString(DATE_FORMAT_MEMBERSHIP_DETAILS_DATE)
}

fun getDateTime(value: Long): org.joda.time.DateTime {
    return org.joda.time.DateTime(value * 1000L)
}

fun getDOBYear(value: Long): String {
    val userDob = org.joda.time.DateTime(value * 1000L)
    return userDob.toString("yyyy")

}

fun getDOBMonth(value: Long): String {
    val userDob = org.joda.time.DateTime(value * 1000L)
    return userDob.toString("MM")

}

fun getDOBDate(value: Long): String {
    val userDob = org.joda.time.DateTime(value * 1000L)
    return userDob.toString("dd")

}

fun getDOBMonthName(value: Long): String? {
    return try {

        val userDob = org.joda.time.DateTime(value * 1000L)
        // MMM uses the default locale.
        userDob.toString("MMM")
    } catch (e: IOException) {
        null
    }
}

fun dateFromDayAndMonth(inputDate: String): String? {
    if (inputDate.isBlank()) return null
    return try {
        // Parses ISO-8601 text; blank input or any parse failure returns null, and the result is
        // an English day and month such as "05 Mar" in the default zone.
        val utcTime = Instant.parse(inputDate).toDate()
        val localDateTime = LocalDateTime.fromDateFields(utcTime)
        val dateTime = localDateTime.toDateTime()
        val dateInSec = dateTime.millis / 1000
        val userDob = org.joda.time.DateTime(dateInSec * 1000L)
        return userDob.toString(DATE_FORMAT_DAY_MONTH, Locale.ENGLISH)

    } catch (e: Exception) {
        null
    }
}

@Throws(ParseException::class)
fun String.getTimestampFromResponseHeader(): Date {
    // Locale.US lets English day and month names parse on any device, and the GMT zone fixes the
    // instant; text that does not match the pattern throws ParseException.
    val serverFormat = SimpleDateFormat(DATE_FORMAT_RESPONSE_HEADER, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    return serverFormat.parse(this) ?: Date()
}

fun Date.getGmtTimeHeader(): String {
    // The zone name written by 'z' is GMT.
    val serverFormat = SimpleDateFormat(DATE_FORMAT_REQUEST_HEADER, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    // Output looks like "Tue, 05 Mar 2024 10:15:30 GMT".
    return serverFormat.format(this)
}

fun getISOStartLastDateTimeFromMonthYear(
    month: Int,
    year: Int,
    start: Boolean,
): String {
    // ------- Start -------
    val calendar = getStartOfMonth(month, year)
    val sdf = SimpleDateFormat(DATE_FORMAT_ISO, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    if (start) {
        return sdf.format(calendar.time)
    } else {
        // ------- End -------
        val calendarEnd = getEndOfMonth(month, year)
        return sdf.format(calendarEnd.time)
    }

}

fun getStartOfMonth(month: Int, year: Int): Calendar {
    // Every field from year to millisecond is overwritten, so the current time left in the
    // instance has no effect; a month outside 1..12 rolls into the next or previous year because
    // Calendar is lenient.
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month - 1) // Months are 0-indexed
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}

fun getEndOfMonth(month: Int, year: Int): Calendar {
    val calendarEnd = getStartOfMonth(month, year)
    // Adding a month to day 1 and then going back a day lands on the last day, e.g. February 2024
    // ends at Feb 29 23:59:59.999.
    calendarEnd.add(Calendar.MONTH, 1)
    calendarEnd.add(Calendar.DAY_OF_MONTH, -1)
    calendarEnd.set(Calendar.HOUR_OF_DAY, 23)
    calendarEnd.set(Calendar.MINUTE, 59)
    calendarEnd.set(Calendar.SECOND, 59)
    calendarEnd.set(Calendar.MILLISECOND, 999)
    return calendarEnd
}

fun calculateDaysInMonth(year: Int, month: Int): Int {
    // Any month other than 2, 4, 6, 9 and 11, invalid ones included, gets 31.
    return when (month) {
        2 -> if (isLeapYear(year)) 29 else 28
        4, 6, 9, 11 -> 30
        else -> 31
    }
}

fun formatEventRowDate(date: LocalDate): String {
    val today = LocalDate.now()
    // Today's label uses the default locale while other days use English, e.g. "Today 05 Mar"
    // against "Tue 05 Mar".
    return if (date.isEqual(today)) {
        "Today ${today.format(DateTimeFormatter.ofPattern("dd MMM"))}"
    } else {
        date.format(DateTimeFormatter.ofPattern("EEE dd MMM", Locale.ENGLISH))
    }
}

/**
 * isCurrentTimeGreaterThanEndTime
 * checks if the current time is greater than the given end time
 * @param endTime: The end time in UNIX epoch seconds to check against
 * @return Boolean: True if current time is greater than end time,
 * false if endTime is null or current time is less than or equal to endTime
 */
fun isCurrentTimeGreaterThanEndTime(endTime: Long?): Boolean {
    if (endTime == null) return false
    return System.currentTimeMillis() / 1000 > endTime
}
/**
 * Both overloads hand off to checkDateEqualInTimeZone, which accepts either type.
 */
fun isDateEqualInTimeZone(
    date: String,
    targetDate: String,
    sourceZone: DateTimeZone,
    targetZone: DateTimeZone,
    dateFormat: String
): Boolean {
    return checkDateEqualInTimeZone(date, targetDate, sourceZone, targetZone, dateFormat)
}
fun isDateEqualInTimeZone(
    date: Long,
    targetDate: String,
    sourceZone: DateTimeZone,
    targetZone: DateTimeZone,
    dateFormat: String
): Boolean {
    return checkDateEqualInTimeZone(date, targetDate, sourceZone, targetZone, dateFormat)
}
// Accepts either epoch seconds (Long) or a date string in dateFormat
private fun checkDateEqualInTimeZone(
    date: Any,
    targetDate: String,
    sourceZone: DateTimeZone,
    targetZone: DateTimeZone,
    dateFormat: String
): Boolean {
    return try {
        val formatter = DateTimeFormat.forPattern(dateFormat)

        // Either branch yields the calendar date of the instant in targetZone; a Long is read as
        // epoch seconds, and string text without an offset is parsed in the default zone.
        val convertedDate = when (date) {
            is Long -> DateTime(date * 1000, sourceZone)
                .withZone(targetZone)
                .toLocalDate()

            is String -> DateTime.parse(date, formatter)
                .withZone(sourceZone)
                .withZone(targetZone)
                .toLocalDate()

            else -> throw IllegalArgumentException("Unsupported date format: $date")
        }
        Timber.d("Converted Date: $convertedDate, Target Date: $targetDate")
        // The date is written back with dateFormat and compared as text, so targetDate must use
        // the same pattern; e.g. 0L with "yyyy-MM-dd" gives "1970-01-01" in UTC and "1969-12-31"
        // at -05:00.
        convertedDate.toString(dateFormat) == targetDate
    } catch (e: Exception) {
        // Any exception is logged and counted as not equal.
        Timber.e("Error parsing date: ${e.message}")
        false
    }
}
