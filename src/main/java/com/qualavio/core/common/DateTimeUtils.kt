package com.qualavio.core.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateTimeUtils {

    private const val DATE_FORMAT_REQUEST_HEADER = "EEE, dd MMM yyyy HH:mm:ss z"
    /**
     * Locale.US keeps day and month names in English whatever the device language, while times are
     * shown in GMT.
     */
    private val requestHeaderFormat = SimpleDateFormat(DATE_FORMAT_REQUEST_HEADER, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Get current UTC time
     *
     * @return [String]
     */
    fun getCurrentUtcTime(): String {
        // Printed in ISO-8601 with milliseconds and the UTC offset.
        return DateTime(DateTimeZone.UTC).toString()
    }

    /**
     * Return `Date.time` in the required format to pass in header
     *
     * @return [String]
     */
    fun Date.getGmtTimeHeader(): String = synchronized(requestHeaderFormat) { requestHeaderFormat.format(this) }
}
