/*
 * Three picker screens let the user choose a weekday, a duration from a list the caller supplies,
 * or a day of the month. Each screen keeps the current choice in its own remembered state and
 * feeds it from a child picker through onSelectionChanged. It passes that value to onSubmit only
 * when its update button is pressed. The weekday and duration pickers use the same wheel layout: a
 * window five rows tall over a LazyColumn with two rows of padding at each end, so the item at the
 * scroll position sits in the middle row behind a fixed highlight box. The date picker shows days
 * 1 to 28 in a seven-column grid instead, and DurationHeaderLayout supplies the title and close
 * row for the first two screens.
 */
package com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.ui.common.withTestTag
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.utilities.body_text_3
import com.qualavio.senior.utilities.getSelectedDate

import kotlinx.coroutines.launch

import org.joda.time.LocalDate

import timber.log.Timber

/**
 * Weekday screen. Pressing update submits one of the seven names in list and never any other
 * string.
 */
@Composable
fun DaySelectorUI(
    initialValue: String,
    onDismissRequest: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // This starts as initialValue and changes only through onSelectionChanged, so the submitted
    // value is the last weekday the picker reported, or the first weekday if initialValue is unmatched.
    var valueOfSelection by remember { mutableStateOf(initialValue) }
    // Names are matched by exact string comparison, both in the picker's indexOf and in the submit
    // check below. An initialValue such as "monday" therefore starts the wheel on Sunday, and it
    // submits Sunday unless the picker reports a weekday first.
    val list = listOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DurationHeaderLayout(
            title = stringResource(R.string.select_weekday),
            iconTintColor = R.color.secondaryTextColor,
            onDismissRequest = { onDismissRequest() }
        )
        Divider(
            color = colorResource(R.color.harmonies),
            thickness = 0.3.dp
        )
        // Passing valueOfSelection rather than initialValue sends each reported weekday back into
        // the picker. Its fixedIndex then moves to that weekday, and both of its scroll effects
        // rerun for the new index.
        SelectDayDurationUI(
            durations = list,
            initialValue = valueOfSelection,
            onSelectionChanged = { selectedIndexValue ->
                valueOfSelection = selectedIndexValue
                Timber.d("selectedIndex......................$selectedIndexValue")
            }
        )

        Divider(
            color = colorResource(R.color.harmonies),
            thickness = 0.3.dp
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white3))
        ) {
            ButtonWithImage(
                Modifier
                    .withTestTag("btn_update")
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 32.dp)
                    .padding(horizontal = 24.dp)
                    .height(44.dp),
                stringResource(R.string.update_text),
                TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                R.drawable.ic_right_arrow_2,
                Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(24.dp),
                true
            ) {
                // Falls back to the first name when the held value is not one of the seven, for
                // example an unmatched initialValue that was never replaced by a report.
                onSubmit(if (valueOfSelection in list) valueOfSelection else list[0])
            }

        }
    }
}

/**
 * Duration screen over a list the caller supplies. Unlike DaySelectorUI, it hands the picker the
 * caller's initialValue, so the picker's fixedIndex depends only on that value and not on later
 * reports.
 */
@Composable
fun YearsSelectorUI(
    listOfYears: List<String>, initialValue: String,
    onDismissRequest: () -> Unit,
    onSubmit: (String) -> Unit
) {
    // Starts as initialValue even when that string is not among listOfYears. Only a report from
    // the picker replaces it.
    var valueOfSelection by remember { mutableStateOf(initialValue) }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DurationHeaderLayout(title = stringResource(R.string.select_duration),
            iconTintColor = R.color.secondaryTextColor,
            onDismissRequest = { onDismissRequest() })
        Divider(
            color = colorResource(R.color.harmonies),
            thickness = 0.3.dp
        )
        SelectYearDurationUI(
            durations = listOfYears,
            initialValue = initialValue,
            onSelectionChanged = { selectedIndexValue ->
                valueOfSelection = selectedIndexValue
                Timber.d("selectedIndex......................$selectedIndexValue")
            }
        )

        Divider(
            color = colorResource(R.color.harmonies),
            thickness = 0.3.dp
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white3))
        ) {
            ButtonWithImage(
                Modifier
                    .withTestTag("btn_update")
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 32.dp)
                    .padding(horizontal = 24.dp)
                    .height(44.dp),
                stringResource(R.string.update_text),
                TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                R.drawable.ic_right_arrow_2,
                Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(24.dp),
                true
            ) {
                // Only a blank value falls back to the first entry. A non-blank initialValue that
                // was never replaced is submitted as given, even if listOfYears does not contain
                // it.
                if (valueOfSelection.isBlank())valueOfSelection = listOfYears[0]
                onSubmit(valueOfSelection)
            }

        }
    }

}


/**
 * Installment-date screen. valueOfSelection holds the day number that is submitted, and
 * selectedValue holds the text shown in the title. Both change only through DatePickerUI's
 * reports, so until the first report the title shows the placeholder while valueOfSelection
 * already equals currentDate.
 */
@Composable
fun DateSelectorUI(currentDate: Int, onDismissRequest: () -> Unit, onSubmit: (Int) -> Unit,) {

   // The placeholder also acts as a marker, because the title compares against this exact literal
   // to decide whether to format a date. Changing the text here means changing that check as well.
   var selectedValue by remember { mutableStateOf("Select installment date") }
    var valueOfSelection by remember { mutableIntStateOf(currentDate) }


    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white3))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // After a report, the title is the date_every_month resource formatted with
            // getSelectedDate's text. Before any report, it is the placeholder itself.
            val text = if(selectedValue != "Select installment date") stringResource(R.string.date_every_month ,selectedValue) else selectedValue
            val highlightColor = colorResource(R.color.secondaryTextColor)
            val highlightFont = FontFamily(Font(R.font.lexend_semi_bold))
            val fontSize = getNonScaledSp(16)

            val annotatedString = buildAnnotatedString {
                append(text)
                // The span covers the first occurrence of selectedValue in text. With the
                // placeholder, text equals selectedValue, so the span runs from 0 to its full
                // length and the whole title is highlighted. After a report, only the first place
                // the date text appears is styled.
                addStyle(
                    style = SpanStyle(
                        color = highlightColor,
                        fontSize = fontSize,
                        fontFamily = highlightFont
                    ),
                    start = text.indexOf(selectedValue),
                    end = text.indexOf(selectedValue) + selectedValue.length
                )

            }

            Text(
                text = annotatedString,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_select_duration")
                    .weight(1f)
                    .padding(start = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.tuscany),
                    fontSize = getNonScaledSp(14),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                )
            )

            Box(contentAlignment = Alignment.TopEnd) {
                IconButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.withTestTag("close_icon"),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            modifier = Modifier
                                .withTestTag("iv_close_icon")
                                .size(24.dp),
                            tint = colorResource(R.color.tuscany)
                        )
                    }
                )
            }
        }

        Divider(
            color = colorResource(R.color.tuscany),
            thickness = 0.3.dp

        )

        // Each report updates both states together, so from then on the title and the submitted
        // number stay in step.
        DatePickerUI(
            initialValue = valueOfSelection,
            onSelectionChanged = { selectedIndexValue ->
                selectedValue = getSelectedDate(selectedIndexValue)
                valueOfSelection = selectedIndexValue

            }
        )

        Spacer(modifier =  Modifier.height(24.dp))

        Text(
            text=stringResource(R.string.debit_will_happen_today),
            modifier = Modifier.withTestTag("tv_debit_will_happen_today"),
            color = colorResource(R.color.primary_brown_4),
            style = body_text_3(TextAlign.Center)
        )

        Spacer(modifier =  Modifier.height(16.dp))

        Divider(
            color = colorResource(R.color.tuscany),
            thickness = 0.3.dp
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white3))
        ) {
            ButtonWithImage(
                Modifier
                    .withTestTag("btn_update")
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 32.dp)
                    .padding(horizontal = 24.dp)
                    .height(44.dp),
                stringResource(R.string.update_text),
                TextStyle(
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_medium)),
                    textAlign = TextAlign.Center
                ),
                R.drawable.ic_right_arrow_2,
                Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(24.dp),
                true
            ) {
               // Submits the day number as held, which is still currentDate if the picker never
               // reported.
               onSubmit(valueOfSelection)

            }

        }

    }

}

/**
 * Wheel picker for a list of strings. Taps and the end of any scroll both set selectedIndex and
 * call onSelectionChanged with the item text; the scroll path reports only when the centred row
 * has changed. Row height is learned at runtime through onSizeChanged, so every size derived from
 * it is zero until a row has been laid out.
 */
@Composable
fun SelectYearDurationUI(
    durations: List<String>,
    initialValue: String,
    onSelectionChanged: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Written by every row's onSizeChanged, so it holds the pixel height of whichever row was
    // measured last. It is 0 until any row is measured.
    val itemHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // The window is five row heights tall, and it is 0.dp before the first measurement.
    val paddingTop = with(density) { (itemHeight.intValue * 5).toDp() } // Exactly 5
    // indexOf gives -1 for an unmatched value, and the clamp turns that into 0, so an unknown
    // initialValue starts the wheel on the first item.
    val fixedIndex = durations.indexOf(initialValue).coerceAtLeast(0)

    // Scroll to the fixed index when the component is first composed or when fixedIndex changes
    LaunchedEffect(fixedIndex) {
        if (fixedIndex >= 0) {
            // On first composition itemHeight is still 0, so the offset here is also 0. The
            // half-row offset only has an effect when fixedIndex changes after rows were measured.
            listState.scrollToItem(fixedIndex, -(itemHeight.intValue / 2))
        }
    }
    // Not keyed on fixedIndex, so it keeps its first value across recompositions. After that it
    // changes only through a tap or the scroll-stop check below.
    var selectedIndex by remember { mutableIntStateOf(fixedIndex) }
    // Two rows of padding at each end let the first and last items reach the middle row. For
    // example, with 120px rows the window is 600px tall and the padding is 240px at each end. An
    // item scrolled to offset 0 then spans 240 to 360px, centred on the window's middle at 300px.
    val paddingBottom = if (selectedIndex >= 0) {
        with(density) { (itemHeight.intValue * 2).toDp() }
    } else 0.dp


    // Shares the key fixedIndex with the effect above, so both restart together. This one places
    // the item at offset 0.
    LaunchedEffect(fixedIndex) {
        if (fixedIndex >= 0) {
            listState.scrollToItem(fixedIndex)
        }
    }
    // Rendering
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(paddingTop)
    ) {
        // Highlight box for the selected item
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp) // Fixed height for the highlight box
                .align(Alignment.Center)
                .padding(horizontal = 24.dp)
                .border(1.dp, colorResource(R.color.harmonies), RoundedCornerShape(8.dp))
                .background(colorResource(R.color.selected_picker_color), RoundedCornerShape(8.dp))
        )
        // Flings settle on an item through rememberSnapFlingBehavior. Once a fling settles, the
        // scroll-stop effect reads the final position.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = paddingBottom),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(listState) 
        ) {
            itemsIndexed(durations) { index, item ->
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { itemHeight.intValue = it.height }
                        .clickable {
                            // The selection is set and reported at once, before the animation
                            // starts. animateScrollToItem with offset 0 then brings the tapped row
                            // into the middle row. When that animation ends, the scroll-stop check
                            // finds the same index and reports nothing more.
                            selectedIndex = index
                            onSelectionChanged(item)
                            coroutineScope.launch {
                                listState.animateScrollToItem(index)
                            }
                        }
                        .padding(vertical = 12.dp),
                    style = TextStyle(
                        color = colorResource(if (index == selectedIndex) R.color.secondaryTextColor else R.color.tuscany),
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
    // Keyed on the scroll flag, so the effect restarts on every start and stop of a scroll and
    // acts only on the stop. It skips while no row has been measured. It reports only when the row
    // at the scroll position differs from selectedIndex, so each settle gives at most one
    // callback.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress && itemHeight.intValue > 0) {
            val newIndex = getCenterIndex(durations, listState, itemHeight)
            if (selectedIndex != newIndex) {
                selectedIndex = newIndex
                onSelectionChanged(durations[newIndex])
            }
        }
    }
}

/**
 * Returns the item at the list's scroll position, which the two rows of content padding place in
 * the middle row. It rounds to the nearer item: with 120px rows, index 4 at offset 70 is past the
 * 60px half and gives 5, while offset 60 gives 4. The result is clamped to the index range of
 * durations so callers can index the list with it.
 */
private fun getCenterIndex(
    durations: List<String>,
    listState: LazyListState,
    itemHeight: State<Int>
): Int {
    val firstVisibleItemIndex = listState.firstVisibleItemIndex
    val firstVisibleItemScrollOffset = listState.firstVisibleItemScrollOffset
    // Integer division, so an odd height such as 121 gives 60.
    val halfItemHeight = itemHeight.value / 2
    return if (itemHeight.value > 0) {
        if (firstVisibleItemScrollOffset > halfItemHeight) {
            firstVisibleItemIndex + 1
        } else {
            firstVisibleItemIndex
        }
    } else {
        // Layout not measured yet, fall back to the top visible item
        firstVisibleItemIndex
    }.coerceIn(0, durations.lastIndex)
}

/**
 * The same wheel as SelectYearDurationUI, including its padding, highlight box, tap handling and
 * scroll-stop check. DaySelectorUI uses it for the seven weekday names. The two copies are
 * separate code, so a change to one does not reach the other.
 */
@Composable
fun SelectDayDurationUI(
    durations: List<String>,
    initialValue: String,
    onSelectionChanged: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val itemHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val paddingTop = with(density) { (itemHeight.intValue * 5).toDp() }
    // For DaySelectorUI's list, an unmatched weekday becomes index 0, so the wheel starts on
    // Sunday.
    val fixedIndex = durations.indexOf(initialValue).coerceAtLeast(0)

    // Scroll to the fixed index when the component is first composed or when fixedIndex changes
    LaunchedEffect(fixedIndex) {
        if (fixedIndex >= 0) {
            listState.scrollToItem(fixedIndex, -(itemHeight.intValue / 2))
        }
    }
    // Seeded once. When DaySelectorUI feeds back a new initialValue, only fixedIndex and the
    // scroll effects follow it; this value does not.
    var selectedIndex by remember { mutableIntStateOf(fixedIndex) }
    val paddingBottom = if (selectedIndex >= 0) {
        with(density) { (itemHeight.intValue * 2).toDp() }
    } else 0.dp


    LaunchedEffect(fixedIndex) {
        if (fixedIndex >= 0) {
            listState.scrollToItem(fixedIndex)
        }
    }
    // Rendering
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(paddingTop)
    ) {
        // Highlight box for the selected item
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .align(Alignment.Center)
                .padding(horizontal = 24.dp)
                .border(1.dp, colorResource(R.color.harmonies), RoundedCornerShape(8.dp))
                .background(colorResource(R.color.selected_picker_color), RoundedCornerShape(8.dp))
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(vertical = paddingBottom),
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = rememberSnapFlingBehavior(listState)
        ) {
            itemsIndexed(durations) { index, item ->
                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged { itemHeight.intValue = it.height }
                        .clickable {
                            selectedIndex = index
                            onSelectionChanged(item)
                            coroutineScope.launch {
                                listState.animateScrollToItem(index)
                            }
                        }
                        .padding(vertical = 12.dp),
                    style = TextStyle(
                        color = colorResource(if (index == selectedIndex) R.color.secondaryTextColor else R.color.tuscany),
                        fontSize = getNonScaledSp(16),
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
    // The same settle check as the year wheel. Indexing durations here relies on getCenterIndex's
    // clamp.
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress && itemHeight.intValue > 0) {
            val newIndex = getCenterIndex(durations, listState, itemHeight)
            if (selectedIndex != newIndex) {
                selectedIndex = newIndex
                onSelectionChanged(durations[newIndex])
            }
        }
    }
}

/**
 * A grid of day numbers 1 to 28 in seven columns, which makes four full rows; days 29 to 31 are
 * never offered. Taps set the highlighted day and report it straight away, and there is no scroll
 * state. Today's number is drawn in the semi-bold font, which only shows when today is the 28th or
 * earlier.
 */
@Composable
fun DatePickerUI(
    initialValue: Int,
    onSelectionChanged: (Int) -> Unit
) {
    // Read on every recomposition from the device's default time zone, so the 29th-to-31st rule
    // and the bold day follow the date at that moment.
    val currentDate = LocalDate.now()
    val currentDay = currentDate.dayOfMonth
    val daysInMonth = (1..28).toList()
    // When today is the 29th to the 31st, the highlight starts on day 1 rather than initialValue.
    // onSelectionChanged reports this starting value once.
    var selectedDate by remember { mutableIntStateOf(if (currentDay in 29..31)1 else initialValue) }
    // Keyed on Unit, so this runs once each time the picker enters composition.
    LaunchedEffect(Unit) {
        if (currentDay in 29..31) onSelectionChanged(selectedDate)
    }

    // Rendering the Day Picker
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .padding(bottom = 2.dp)
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(7), // 7 columns for the month layout
            modifier = Modifier.fillMaxWidth()
        ) {
            // index runs from 0 to 27, and day is always index plus 1.
            items(daysInMonth.size) { index ->
                val day = daysInMonth[index]
                Text(
                    text = day.toString(),
                    modifier = Modifier
                        .padding(4.dp)
                        .clickable {
                            selectedDate = day
                            onSelectionChanged(day)
                        }
                        .background(
                            colorResource(if (day == selectedDate) R.color.selected_picker_color else R.color.white3),
                            CircleShape
                        )
                        .padding(vertical = 8.dp),
                    style = TextStyle(
                        color = colorResource(R.color.secondaryTextColor),
                        fontSize = getNonScaledSp(14),
                        fontFamily = FontFamily(Font(if (day == currentDay) R.font.lexend_semi_bold else R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Title row with a close button, used by DaySelectorUI and YearsSelectorUI. iconTintColor is a
 * color resource id resolved through colorResource, not a color value.
 */
@Composable
fun DurationHeaderLayout(
    title: String,
    iconTintColor: Int,
    onDismissRequest: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white3)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            // An empty 24dp box on the left. The title takes the remaining width through
            // weight(1f), and the close button sits on the right.
            Box(modifier = Modifier.size(24.dp))

            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("tv_select_duration")
                    .weight(1f)
                    .padding(start = 24.dp),
                style = TextStyle(
                    color = colorResource(R.color.secondaryTextColor),
                    fontSize = getNonScaledSp(16),
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold)),
                    textAlign = TextAlign.Center
                )
            )
            Box(contentAlignment = Alignment.TopEnd) {
                IconButton(
                    onClick = { onDismissRequest() },
                    modifier = Modifier.withTestTag("close_icon"),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            modifier = Modifier
                                .withTestTag("iv_close_icon")
                                .size(24.dp),
                            tint = colorResource(iconTintColor)
                        )
                    }
                )
            }
        }
    }
}
