/*
 * Converts dp to pixels using the display density, and builds a shareable event message from an
 * event's name and start time.
 */
package com.qualavio.senior.utilities

import android.content.Context
import android.util.TypedValue
import com.qualavio.senior.R
import com.qualavio.senior.features.events.data.EventsEntity
import org.joda.time.DateTime

fun convertDpToPx(context: Context, dp: Int): Int {
    // The conversion truncates, so 10 dp at density 2.625 gives 26.25, which becomes 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}

fun Context.getEventShareMessage(event: EventsEntity.EventEntityItem?): String {
    val eventName = event?.name
    // The time is treated as seconds and multiplied by 1000. A null event gives 0 and a null name.
    val eventStartTs = event?.time ?: 0L
    return getString(
        R.string.share_event_message,
        eventName,
        getShareEventFormattedDate(DateTime(eventStartTs * 1000).millis),
        "https://share.example/app-download"
    )
}
