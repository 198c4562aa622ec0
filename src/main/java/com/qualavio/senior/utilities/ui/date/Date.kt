/*
 * Holds date helpers and dropdown pickers. Top-level values capture today's year, month and day
 * once, and from them derive a year list covering ages 18 to 100, alongside fixed month names.
 * Plain functions reformat nominee dates, label future year offsets, count days ahead and check
 * whether a birth date is 18 years past. The year, month and day pickers all delegate to Dropdown,
 * which keeps no state of its own: the caller holds the selection and the expanded flag and must
 * update both from the callbacks.
 */
package com.qualavio.senior.utilities.ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.components.OutlinedTextFieldBackground
import com.qualavio.senior.ui.common.components.getNonScaledSp

import androidx.compose.material3.DropdownMenuItem

import org.joda.time.DateTime

import timber.log.Timber

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatterBuilder
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

import kotlin.ranges.IntRange

/**
 * Top-level properties are set once, when the file's class is first loaded, so these keep that
 * day's values for the life of the process. Calendar months count from 0, hence the +1 to get 1 to
 * 12.
 */
val currentYear = Calendar.getInstance().get(Calendar.YEAR)
val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

/**
 * These bounds compare years only, so a user born in minYearForAdult may still be 17 until their
 * birthday; isUser18YearsOld does the exact check.
 */
val minYearForAdult = currentYear - 18  // At least 18 years old
val maxYear = currentYear - 100         // Maximum 100 years old

/**
 * Runs upward from maxYear to minYearForAdult inclusive, which gives 83 strings with the oldest
 * year first.
 */
val YEAR_LIST = (maxYear..minYearForAdult).map { it.toString() }
/**
 * Fixed English names, not taken from the locale or from resources.
 */
val MONTHS_LIST = listOf(
    "January", "February", "March", "April", "May", "June",
    "July", "August", "September", "October", "November", "December"
)
/**
 * Reads yyyy-MM-dd and writes a two-digit day, an abbreviated month and a four-digit year, with
 * the month text following the default locale. Unparseable text makes parse throw a
 * ParseException. SimpleDateFormat is lenient by default, so an out-of-range day or month rolls
 * over instead of failing.
 */
fun convertNomineeDateFormat(inputDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val date = inputFormat.parse(inputDate)
    return outputFormat.format(date!!)
}

/**
 * For range 1..2 and current year Y, the items read "1 year (Y+1)" and "2 years (Y+2)" with the
 * sums filled in. Only exactly 1 takes the singular, so 0 gives "0 years". The default year comes
 * from Joda-Time at call time, not from the cached currentYear.
 */
fun generateYearItems(currentYear: Int = DateTime().year, range: IntRange): List<String> {
    return range.map { years ->
        val formattedString = "$years ${if (years == 1) "year" else "years"}"
        "$formattedString (${currentYear + years})"
    }
}
/**
 * Counts exact calendar days to the same month and day yearsToAdd years ahead, so any leap days in
 * between are included; a negative offset gives a negative count.
 */
fun daysUntilYearsFromNow(yearsToAdd: Int): Int {
    val targetYear = LocalDate.now().year + yearsToAdd
    return daysUntilTargetYear(targetYear)
}

/**
 * Never reads the clock: the argument is multiplied by 365 as a count of years, so 2 gives 730,
 * with no leap days. Both input and result are logged at debug level.
 */
fun daysUntilTargetYearEstimated(targetYear: Int): Int {
    Timber.d("daysUntilTargetYearEstimated days::: $targetYear")
    Timber.d("daysUntilTargetYearEstimated response::: ${targetYear * 365}")
    return targetYear*365
}

/**
 * withYear keeps the month and day, except that a February 29 becomes February 28 in a non-leap
 * target year. The long day count is narrowed to Int.
 */
private fun daysUntilTargetYear(targetYear: Int): Int {
    val today = LocalDate.now()
    val targetDate = today.withYear(targetYear)
    return ChronoUnit.DAYS.between(today, targetDate).toInt()
}

/**
 * Year picker, 90 dp wide with no arrow icon; the caller supplies the options, for example
 * YEAR_LIST.
 */
@Composable
fun YearDropdown(
    selectedYear: String,
    onYearSelected: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    yearOptions: List<String>
) {
    Dropdown(
        label = stringResource(R.string.year),
        selectedOption = selectedYear,
        onOptionSelected = onYearSelected,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        options = yearOptions,
        width = 90,
        showTrailingIcon = false
    )
}

/**
 * The widest picker, at 160 dp, and the only one of the three that shows the expand arrow.
 */
@Composable
fun MonthDropdown(
    selectedMonth: String,
    onMonthSelected: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    monthOptions: List<String>
) {
    Dropdown(
        label = stringResource(R.string.month),
        selectedOption = selectedMonth,
        onOptionSelected = onMonthSelected,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        options = monthOptions,
        width = 160,
        showTrailingIcon = true
    )
}

/**
 * Day picker, 80 dp wide with no arrow; the caller decides which days to offer.
 */
@Composable
fun DayDropdown(
    selectedDay: String,
    onDaySelected: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    dayOptions: List<String>
) {
    Dropdown(
        label = stringResource(R.string.date),
        selectedOption = selectedDay,
        onOptionSelected = onDaySelected,
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        options = dayOptions,
        width = 80,
        showTrailingIcon = false
    )
}

/**
 * The label sits above a read-only field whose typing callback does nothing. The shown value
 * changes only when the caller passes a new selectedOption after onOptionSelected fires, and the
 * menu opens only through the expanded argument.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Dropdown(
    label: String,
    selectedOption: String,
    onOptionSelected: (String) -> Unit,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    options: List<String>,
    width: Int,
    showTrailingIcon: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = colorResource(id = R.color.tuscany),
                fontSize = getNonScaledSp(12),
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.lexend_medium))
            )
        )
        OutlinedTextFieldBackground(
            color = colorResource(id = R.color.white_bg_digi_gold)

        ) {

            // Taps are reported through onExpandedChange; the box toggles nothing by itself.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange
            ) {
                // Both field variants share this style, so the centred value looks the same with
                // or without the icon.
                val textStyle = TextStyle(
                    color = colorResource(id = R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.lexend_regular)
                    ),
                    textAlign = TextAlign.Center,
                )
                // The two branches differ only in trailingIcon, so any change to size, shape or
                // colours must be made in both.
                if (showTrailingIcon) {
                    OutlinedTextField(
                        value = selectedOption,
                        onValueChange = {},
                        modifier = Modifier
                            .width(width.dp)
                            .height(60.dp),
                        readOnly = true,
                        textStyle = textStyle,
                        label = {},
                        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                        maxLines = 1,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany)
                        )
                    )
                } else {
                    OutlinedTextField(
                        value = selectedOption,
                        onValueChange = {},
                        modifier = androidx.compose.ui.Modifier
                            .width(width.dp)
                            .height(60.dp),
                        readOnly = true,
                        textStyle = textStyle,
                        label = {},
                        maxLines = 1,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = colorResource(id = R.color.tuscany),
                            unfocusedBorderColor = colorResource(id = R.color.tuscany),
                            focusedLabelColor = colorResource(id = R.color.tuscany),
                            cursorColor = colorResource(id = R.color.tuscany)
                        )
                    )
                }


                // Tapping outside the menu asks the caller to close it and leaves the selection
                // unchanged.
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onExpandedChange(false) }
                ) {
                    // Items appear in list order. A click reports the option first and then
                    // requests closing.
                    options.forEach { option ->
                        DropdownMenuItem(
                            text = { Text(
                                text = option,
                                style = TextStyle(
                                    color = colorResource(id = R.color.secondaryTextColor),
                                    fontSize = getNonScaledSp(14),
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(
                                        Font(R.font.lexend_regular)
                                    ),
                                )
                            ) },
                            onClick = {
                                onOptionSelected(option)
                                onExpandedChange(false)
                            },
                            modifier = Modifier.padding(4.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * True only when at least 18 whole years have passed since the parsed date. The 18th birthday
 * itself counts, and a future date gives false.
 */
fun isUser18YearsOld(dobString: String): Boolean {
    return try {
        // Each optional section accepts one- or two-digit day and month values, separated by
        // dashes, with a four-digit year: year first, as the nominee screen builds it, or last.
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("[yyyy-M-d][d-M-yyyy][dd-MM-yyyy]")
            .parseDefaulting(ChronoField.DAY_OF_MONTH, 1)
            .parseDefaulting(ChronoField.MONTH_OF_YEAR, 1)
            .toFormatter()
        // The default SMART resolver clamps a day of 29 to 31 to the end of a shorter month rather
        // than failing. A day above 31 or a month above 12 throws and gives false.
        val dob = LocalDate.parse(dobString, formatter)
        val today = LocalDate.now()

        // Calculate the period between DOB and today
        val period = Period.between(dob, today)
        // Period's years value rises only on each anniversary of the birth date, not at the turn
        // of each calendar year.
        period.years >= 18
    } catch (e: DateTimeParseException) {
        // Only a DateTimeParseException is caught. Its input is printed to standard output, and
        // the user is treated as under 18.
        println("Invalid date format: $dobString")
        false
    }
}
