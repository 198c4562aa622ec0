/*
 * Copies a nominee's fields into the given state holders and clears newNominee; a null nominee
 * changes nothing. Names are title-cased; the date of birth becomes year, month name and
 * zero-padded day, by parsing it as year-month-day or, if that fails, splitting on hyphens.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.utilities.ui.date.MONTHS_LIST
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

fun prefillNomineeFields(
    nominee: Nominee?,
    newNominee: Ref.BooleanRef,
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    phoneNumber: MutableState<String>,
    relationship: MutableState<String>,
    selectedYear: MutableState<String>,
    selectedMonth: MutableState<String>,
    selectedDay: MutableState<String>
) {
    if (nominee != null) {
        firstName.value = StringHelper.toTitleCase(nominee.firstname).toString()
        lastName.value = StringHelper.toTitleCase(nominee.lastname).toString()
        phoneNumber.value = nominee.mobile.toString()
        relationship.value = nominee.relation.toString()
        val dobString = nominee.dob
        if (dobString != null) {
            // The single-letter pattern accepts month and day with or without leading zeros.
            val formats = SimpleDateFormat("yyyy-M-d", Locale.getDefault())
            val date = try {
                formats.parse(dobString)
            } catch (e: Exception) {
                null
            }
            if (date != null) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so it is the MONTHS_LIST index as is.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                selectedYear.value = year.toString()
                selectedMonth.value = MONTHS_LIST[month]
                // Day 7 is stored as "07"; two-digit days are unchanged.
                selectedDay.value = day.toString().padStart(2, '0')
            } else {
                // Fall back to splitting the raw "year-month-day" string
                val parts = dobString.split("-")
                if (parts.size == 3) {
                    selectedYear.value = parts[0]
                    // The one-based month text is shifted to a zero-based index, so "3" selects
                    // MONTHS_LIST[2].
                    selectedMonth.value = MONTHS_LIST[parts[1].toInt() - 1]
                    selectedDay.value = parts[2].padStart(2, '0')
                }
            }
        }
        // Cleared only when a nominee was supplied; the caller sees it through the shared Ref.
        newNominee.element = false
    }
}
