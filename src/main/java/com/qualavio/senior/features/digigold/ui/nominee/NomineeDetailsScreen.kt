/*
 * Renders a form for adding or editing a nominee, and sends its values through the view model only
 * after the user confirms them. The form holds a first name, last name, ten-digit phone number, a
 * date of birth picked from three dropdowns, and a relationship. Every field lives in remembered
 * state, and each recomposition recomputes the selected month's day count. It also clears a day or
 * month that no longer fits, or that falls past today's date in the year minYearForAdult. The
 * continue button opens a confirmation dialog whose yes action calls addNominee. When the view
 * model's add-nominee flow emits a nominee, it is handed to onSuccessfullyUpdate; the error dialog
 * dismisses the error and navigates back.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.NomineeErrorDialog
import com.qualavio.senior.ui.common.components.ConfirmationSaveDialog
import com.qualavio.senior.ui.common.components.OutlinedTextFieldBackground
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.components.carousell.KeyboardAware
import com.qualavio.senior.ui.common.toolbar.CustomTopAppBar
import com.qualavio.senior.utilities.calculateDaysInMonth
import com.qualavio.senior.utilities.ui.RelationshipDropdown
import com.qualavio.senior.utilities.ui.date.DayDropdown
import com.qualavio.senior.utilities.ui.date.MONTHS_LIST
import com.qualavio.senior.utilities.ui.date.MonthDropdown
import com.qualavio.senior.utilities.ui.date.YEAR_LIST
import com.qualavio.senior.utilities.ui.date.YearDropdown
import com.qualavio.senior.utilities.ui.date.currentDay
import com.qualavio.senior.utilities.ui.date.currentMonth
import com.qualavio.senior.utilities.ui.date.minYearForAdult

/**
 * A null nominee starts an empty form; a non-null one prefills the fields once on first
 * composition. onSuccessfullyUpdate receives the nominee emitted by the view model plus true only
 * when no nominee was passed in.
 */
@Composable
fun NomineeDetailsScreen(
    viewModel: NomineeDetailsViewModel,
    nominee: Nominee?,
    backNavigation: () -> Unit,
    onSuccessfullyUpdate: (Nominee, Boolean) -> Unit
) {

    val view = LocalView.current
    // The cast requires the composition's view context to be an Activity; its window is later
    // passed to StatusBarColor.
    val window = (view.context as Activity).window

    // Each form value is a remembered MutableState read through .value, so the derived button
    // state, the dropdown callbacks and the request builder all share the same objects across
    // recompositions.
    val firstNameState = remember { mutableStateOf("") }
    val lastNameState = remember { mutableStateOf("") }
    val phoneNumberState = remember { mutableStateOf("") }
    val selectedYear = remember { mutableStateOf("") }
    // Each expanded flag holds one dropdown's open state and is only changed through that
    // dropdown's onExpandedChange callback.
    var expandedYear by remember { mutableStateOf(false) }
    val selectedMonth = remember { mutableStateOf("") }
    var expandedMonth by remember { mutableStateOf(false) }
    val selectedDay = remember { mutableStateOf("") }
    var expandedDay by remember { mutableStateOf(false) }
    // Stays true unless the prefill effect finds an existing nominee; its current value is what
    // the success effect reports.
    var isNewNominee by remember { mutableStateOf(true) }
    // Recomputed only when the year or month text changes; with no year it falls back to 30. The
    // month is passed as its MONTHS_LIST index plus one, so the second entry becomes 2, and a
    // blank month gives index -1 and therefore 0.
    val daysInMonth = remember(selectedYear.value, selectedMonth.value) {
        if (selectedYear.value.isBlank()) 30
        else calculateDaysInMonth(selectedYear.value.toInt(), MONTHS_LIST.indexOf(selectedMonth.value) + 1)
    }
    // Day labels "1" up to daysInMonth, as plain strings without zero padding, used as the day
    // dropdown's options.
    val days = (1..daysInMonth).map { it.toString() }
    // A day chosen for a longer month is cleared once the new month has fewer days.
    if ((selectedDay.value.toIntOrNull() ?: 0) > daysInMonth) {
        selectedDay.value = ""
    }

    // Clear a month or day that would make the nominee younger than the adult age
    if (selectedYear.value.isNotBlank()) {
        // toInt expects the year text to be numeric, as it is for values picked from YEAR_LIST or
        // split from the prefilled dob.
        val year = selectedYear.value.toInt()

        // Only the year equal to minYearForAdult is checked; any other year leaves month and day
        // untouched here.
        if(year == minYearForAdult){

            // indexOf gives a zero-based index (-1 when blank), while currentMonth is compared
            // after subtracting one. With currentMonth 6, any month at index 6 or above is cleared
            // along with the day.
            val month = MONTHS_LIST.indexOf(selectedMonth.value)
            if(month > (currentMonth-1)){
                selectedMonth.value = ""
                selectedDay.value = ""
                // Clearing the month makes this condition false on the next pass, so the toast is
                // shown once per rejected selection rather than on every recomposition.
                Toast.makeText(
                    view.context,
                    view.context.getString(R.string.nominee_age_error),
                    Toast.LENGTH_SHORT
                ).show()
            }

            // In the boundary month itself, only the day is checked; isNotEmpty keeps toInt away
            // from a blank day. With currentDay 15, day "20" is cleared while day "15" is kept.
            if(selectedMonth.value == MONTHS_LIST[currentMonth-1]){

                if(selectedDay.value.isNotEmpty() && selectedDay.value.toInt()>currentDay){
                    selectedDay.value = ""
                    Toast.makeText(
                        view.context,
                        view.context.getString(R.string.nominee_age_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // Holds the relationship text chosen in RelationshipDropdown, or the prefilled relation.
    val relationship = remember { mutableStateOf("") }

    // derivedStateOf re-evaluates whenever any of these states change, so the button toggles as
    // the user types. The length check of 10 already implies the phone is non-empty.
    val isButtonEnabled = remember {
        derivedStateOf {
             firstNameState.value.isNotEmpty() &&
                    lastNameState.value.isNotEmpty() &&
                    phoneNumberState.value.isNotEmpty() &&
                   phoneNumberState.value.length == 10 &&
                    selectedYear.value.isNotEmpty() &&
                    selectedMonth.value.isNotEmpty() &&
                     selectedDay.value.isNotEmpty() &&
                     relationship.value.isNotEmpty()
        }
    }

    var expandedRelationship by remember { mutableStateOf(false) }
    // These view-model states are read through .value further down, so changes to them recompose
    // this screen.
    val addNomineeIsLoading = viewModel.addNomineeIsLoading
    val showErrorAddNomineeDialog = viewModel.showErrorAddNomineeDialog
    // Starts as null, so nothing is reported until the flow emits its first nominee.
    val addNomineeLiveData= viewModel.addNomineeLiveData.collectAsState(initial = null)
    val focusManager = LocalFocusManager.current
    // Passed to both name fields as their length limit.
    val nameLength = 30
    // Track keyboard visibility
    KeyboardAware {
        //used to handle to save nominee dialog state
        var showConfirmDialog by remember { mutableStateOf(DialogState(false)) }

        // Keyed on the collected value, so the callback runs once for each distinct non-null
        // nominee emitted; the initial null does nothing.
        LaunchedEffect(addNomineeLiveData.value) {
            addNomineeLiveData.value?.let {
                onSuccessfullyUpdate(it, isNewNominee)
            }
        }

        // Visibility comes from the view model flag. The confirm action clears the error before
        // leaving the screen, and the third callback does nothing.
        NomineeErrorDialog(
            showErrorAddNomineeDialog.value,
            {
                viewModel.dismissError()
                backNavigation()
            },
            {}
        )

        if(showConfirmDialog.showDialog){
            // Builds year-month-day with the month as a 1-based number and no zero padding; for
            // example 1990, the third month, day "5" gives "1990-3-5". The prefill effect reads
            // the same dash-separated order back.
            val date = selectedYear.value + "-" + (MONTHS_LIST.indexOf(selectedMonth.value)+1) + "-"+selectedDay.value
            // Rebuilt on every recomposition while the dialog is open, so it always reflects the
            // current field values.
            val addNomineeRequest = AddNomineeRequest(
                dob = date ,
                firstname = firstNameState.value,
                lastname = lastNameState.value,
                mobile = phoneNumberState.value,
                relation = relationship.value
            )

            // onYes closes the dialog before calling addNominee; the outcome arrives later through
            // addNomineeLiveData, the loading flag or the error dialog. onDismiss is remembered so
            // the same lambda instance is kept.
            ConfirmationSaveDialog(
                nominee = addNomineeRequest,
                onYes = {
                    showConfirmDialog = DialogState(false)
                    viewModel.addNominee(addNomineeRequest)
                },
                onDismiss = remember { { showConfirmDialog = DialogState(false) } }
            )
        }



        // Keyed on Unit, so the prefill runs once when the screen enters composition; user edits
        // made afterwards are not overwritten.
        LaunchedEffect(Unit) {
            // Prefill the form when an existing nominee is edited
            nominee?.let {
                isNewNominee = false
                firstNameState.value = it.firstname.orEmpty()
                lastNameState.value = it.lastname.orEmpty()
                phoneNumberState.value = it.mobile.orEmpty()
                relationship.value = it.relation.orEmpty()
                // Expects dob as three dash-separated parts. For "1985-07-12" the year is "1985",
                // the month is MONTHS_LIST[6] and the day is "12". A non-numeric or out-of-range
                // month yields a blank month, and any other part count leaves the date empty.
                val dobParts = it.dob.orEmpty().split("-")
                if (dobParts.size == 3) {
                    selectedYear.value = dobParts[0]
                    selectedMonth.value = MONTHS_LIST.getOrNull((dobParts[1].toIntOrNull() ?: 0) - 1).orEmpty()
                    selectedDay.value = dobParts[2]
                }
            }
        }


        // Children are layered in order: the scrolling form first, then the bottom-aligned button
        // column, then the loading overlay, which is drawn on top of both.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.primaryColor))
                .navigationBarsPadding()
        ) {
            // Scrollable content
            Column(
                modifier = Modifier.fillMaxWidth()
            )
            {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(R.color.primaryColor))
                        .statusBarsPadding(),
                    contentAlignment = Alignment.TopStart
                ) {

                    if (window != null) {
                        // Tints the activity window's status bar with the screen's primary color.
                        StatusBarColor(
                            window, colorResource(id = R.color.primaryColor)
                        )
                    }
                    // Keyed on backNavigation, so a new click lambda is created only when the
                    // callback itself changes.
                    CustomTopAppBar(
                        onBackClick =  remember(backNavigation) { { backNavigation() } })
                }

                val scrollState = rememberScrollState()
                // Only this inner column scrolls; the header box above it stays fixed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                ) {

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.add_a_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(32),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Text(
                        text = stringResource(id = R.string.fill_in_the_details_of_your_nominee_below),
                        style = TextStyle(
                            color = colorResource(id = R.color.secondaryTextColor),
                            fontSize = getNonScaledSp(14),
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    Text(
                        text = stringResource(id = R.string.first_name_of_your_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.switch_brown_color),
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold))
                        )
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                    // The trailing () invokes whatever FirstNameField returns, inside the shared
                    // field background.
                    OutlinedTextFieldBackground(colorResource(id = R.color.white_bg_digi_gold)) {
                        FirstNameField(firstNameState, focusManager = focusManager, nameLength = nameLength)()
                    }

                    Spacer(modifier = Modifier.height(16.dp))


                    Text(
                        text = stringResource(id = R.string.last_name_of_your_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.switch_brown_color),
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold))
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    OutlinedTextFieldBackground(colorResource(id = R.color.white_bg_digi_gold)) {
                        // Same pattern as the first name field, using the same nameLength limit.
                        LastNameField(lastNameState, focusManager = focusManager, nameLength = nameLength)()
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.phone_number_of_your_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.switch_brown_color),
                            fontSize = getNonScaledSp(16),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold))
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .background(color = colorResource(id = R.color.white_bg_digi_gold))
                            .border(
                                width = 1.dp,
                                color = colorResource(id = R.color.tuscany),
                                shape = RoundedCornerShape(8.dp)
                            )
                    ) {
                        // Draws its own text field inside a bordered Box instead of the shared
                        // background wrapper, so the country-code row can be drawn over it.
                        TextField(
                            value = phoneNumberState.value,
                            onValueChange = remember {
                                { value: String ->
                                    if (value.length <= 10) phoneNumberState.value = value
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 48.dp)
                                .padding(bottom = 8.dp),
                            textStyle = TextStyle(
                                fontSize = getNonScaledSp(18),
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamily(Font(R.font.lexend_regular)),
                                textAlign = TextAlign.Start
                            ),
                            label = { Text(text = "") },
                            placeholder = { Text(text = "") },
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Next
                            ),
                            keyboardActions = KeyboardActions(
                                onNext = { focusManager.moveFocus(FocusDirection.Down) }
                            ),
                            singleLine = true,
                            maxLines = 1,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                backgroundColor = colorResource(id = R.color.white_bg_digi_gold),
                                cursorColor = colorResource(id = R.color.tuscany),
                                focusedBorderColor = Color.Transparent,
                                unfocusedBorderColor = Color.Transparent,
                                focusedLabelColor = Color.Transparent,
                                ),
                        )

                        // Country code prefix with a divider, drawn over the field's start padding
                        Row(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 8.dp)
                        ) {
                            Spacer(modifier = Modifier.width(8.dp))
                            // Display only: the prefix is not stored in phoneNumberState and is
                            // not sent as part of the request's mobile value.
                            Text(
                                text = "+91",
                                modifier = Modifier.align(Alignment.CenterVertically),
                                style = TextStyle(
                                    color = colorResource(id = R.color.harmonies),
                                    fontSize = getNonScaledSp(16),
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.font_lexend_light))
                                )
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            // A 1dp by 24dp spacer filled with the harmonies color serves as the
                            // vertical divider between prefix and number.
                            Spacer(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically)
                                    .padding(0.dp)
                                    .width(1.dp)
                                    .height(24.dp)
                                    .background(colorResource(id = R.color.harmonies))
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(id = R.string.date_of_birth_of_your_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.switch_brown_color),
                            fontSize = getNonScaledSp(
                                16
                            ),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold))
                        )
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    Row(
                        horizontalArrangement = Arrangement.SpaceAround,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each dropdown only writes its selection into state. The next
                        // recomposition then runs the day-count and age checks above, which may
                        // clear the month or day again.
                        YearDropdown(
                            selectedYear = selectedYear.value,
                            onYearSelected = remember { { value: String -> selectedYear.value = value } },
                            expanded = expandedYear,
                            onExpandedChange = remember { { value: Boolean -> expandedYear = value } },
                            yearOptions = YEAR_LIST
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        MonthDropdown(
                            selectedMonth = selectedMonth.value,
                            onMonthSelected = remember { { value: String -> selectedMonth.value = value } },
                            expanded = expandedMonth,
                            onExpandedChange = remember { { value: Boolean -> expandedMonth = value } },
                            monthOptions = MONTHS_LIST
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Options come from days, so the list follows the day count of the
                        // selected year and month.
                        DayDropdown(
                            selectedDay = selectedDay.value,
                            onDaySelected = remember { { value: String -> selectedDay.value = value } },
                            expanded = expandedDay,
                            onExpandedChange = remember { { value: Boolean -> expandedDay = value } },
                            dayOptions = days
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(id = R.string.your_relationship_with_the_nominee),
                        style = TextStyle(
                            color = colorResource(id = R.color.switch_brown_color),
                            fontSize = getNonScaledSp(
                                16
                            ),
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold))
                        )
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The chosen relationship is required for the continue button and is sent as
                    // the request's relation.
                    RelationshipDropdown(
                        selectedRelationship = relationship.value,
                        onRelationshipSelected = remember { { value: String -> relationship.value = value } },
                        expanded = expandedRelationship,
                        onExpandedChange = remember { { value: Boolean -> expandedRelationship = value } }
                    )

                    // Together these add 64dp at the end of the form, so the last field can scroll
                    // above the overlaid continue button.
                    Spacer(modifier = Modifier.height(24.dp))
                    Spacer(modifier = Modifier.height(40.dp))

                }
            }

            // Fills the whole Box and arranges its content at the bottom, so the button stays
            // pinned over the form above the navigation bar padding.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 0.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Enabled only while the derived validity state is true; a click just opens the
                // confirmation dialog, and nothing is sent until its yes action.
                ButtonWithImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    text = R.string.continue_text,
                    textStyle = TextStyle(
                        fontSize = getNonScaledSp(16),
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily(Font(R.font.lexend_medium)),
                        textAlign = TextAlign.Center
                    ),
                    imageId = R.drawable.ic_right_arrow_2,
                    imageModifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 4.dp
                        )
                        .size(24.dp),
                    enabled = isButtonEnabled.value,
                    buttonClick = {
                        showConfirmDialog = DialogState(true)
                    }
                )

                Spacer(modifier = Modifier.height(4.dp))

            }
            // Drawn last inside the Box, so the loading indicator covers the form and button while
            // the add request is in progress.
            if (addNomineeIsLoading.value) {
                ShowLoading()
            }
        }
    }
}
