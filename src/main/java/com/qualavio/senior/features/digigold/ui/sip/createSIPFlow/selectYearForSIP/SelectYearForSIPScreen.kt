/*
 * Shows a screen where the user picks how many years an SIP runs, choosing from a modal bottom
 * sheet of year labels that opens on first display. The chosen label and its leading number are
 * kept in saveable state holders. The same holders are shared with the list content and the bottom
 * card, so a choice made in the sheet reaches the card without any callback. A blur on the page
 * content is driven by a flag that the sheet callbacks clear.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.qualavio.senior.ui.common.toolbar.ToolBarWithoutTitleAndTransparentBG

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector.YearsSelectorUI
import com.qualavio.senior.utilities.ui.StringHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.joda.time.DateTime
import org.json.JSONObject

import unnamed.SIP_MAX_YEAR


@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun SelectYearForSIPScreen(
    sipData: LocalDataSIP,
    onAction: (SelectYearForSIPAction) -> Unit
) {

    val controller: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Blur radius in dp applied to the page Box; it is only ever 0 or 20.
    var blurState: Int by remember { mutableIntStateOf(0) }
    // The flag is kept as a State object, not only as a delegate, so the same holder can be handed
    // to SelectYearForSIPLazyContent, which can read and change it.
    val blurBackgroundState = remember { mutableStateOf(false) }
    var blurBackground: Boolean by blurBackgroundState
    val scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The sheet starts hidden and every state change is accepted. With skipHalfExpanded it opens
    // straight to full height, and because gestures are disabled below, it closes only through the
    // hide() calls in the sheet callbacks.
    val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )
    val focusManager: FocusManager = LocalFocusManager.current
    val parentFocusRequester: FocusRequester = remember { FocusRequester() }


    // Current calendar year from Joda's DateTime, read again on every recomposition; the
    // remembered list keeps the year read at first composition.
    val futureYear = DateTime().year
    // Builds one label per duration from 1 to SIP_MAX_YEAR; with current year Y, entry 1 is "1
    // year (Y+1)" and entry 3 is "3 years (Y+3)".
    val itemListYearsContent: List<String> = remember {
        (1..SIP_MAX_YEAR).map { i: Int ->
            val yearsText: String = if (i == 1) "year" else "years"
            "$i $yearsText (${futureYear + i})"
        }
    }

    // Saved label of the chosen duration, seeded from sipData.selectedYear and kept across
    // recreation by rememberSaveable.
    val yearOfGoalState = rememberSaveable { mutableStateOf(sipData.selectedYear) }
    var yearOfGoal by yearOfGoalState

    // Parsed year count; it starts at 0 instead of coming from sipData, and is only set by the
    // sheet's onSubmit.
    val numberOfYearsState = rememberSaveable { mutableIntStateOf(0) }
    var numberOfYears by numberOfYearsState

    var buttonEnabledState: Boolean by remember { mutableStateOf(false) }



    // Keyed on Unit, so it runs once when the screen enters composition: it logs the visit event,
    // then opens the sheet.
    LaunchedEffect(Unit) {

        // Maps the two known SIP type codes to analytics names and passes any other type through
        // unchanged, or null when there is no type.
        val analyticsName = when {
            sipData.sipType?.type == "instant_sip" -> "khyl-sip-instant"
            sipData.sipType?.type == "custom_sip" -> "custom-sip"
            else -> sipData.sipType?.type
        }
        val properties = JSONObject().put(
            "sip-type", analyticsName?.let { StringHelper.safeToLowerCase(it) }
        )
        AnalyticsHelper.trackEvent(
            "dgold.sipcreategoal.year.scrn.visit", properties
        )

        // show() suspends while the sheet animates open; it does not set blurBackground, so the
        // blur starts off.
        coroutineScope.launch {
            sheetState.show()
        }

    }


    LaunchedEffect(key1 = yearOfGoal) {
        buttonEnabledState = yearOfGoal.isNotBlank()
    }

    // Blur the screen content while the bottom sheet is shown
    LaunchedEffect(blurBackground) {
        // The effect restarts whenever blurBackground changes, and the flow emits the current
        // value, so blurState becomes 20 when the flag is true and 0 when it is false.
        snapshotFlow { blurBackground }
            .collect { newValue: Boolean ->
                blurState = when {
                    newValue -> 20
                    else -> 0
                }
            }
    }


    val sheetShape = RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp
    )
    // The sheet lists every label and submits the picked string, which is stored whole as
    // yearOfGoal.
    ModalBottomSheetLayout(
        sheetContent = {
            YearsSelectorUI(
                listOfYears = itemListYearsContent,
                initialValue = when (val selectedYears = sipData.numberOfYears) {
                    // A stored count of 0 means nothing chosen yet, so no initial item is given.
                    // Any other count is rebuilt in the list's exact format, so 2 becomes "2 years
                    // (Y+2)" and matches a list entry.
                    0 -> ""
                    else -> {
                        val years = if (selectedYears == 1) "year" else "years"
                        "$selectedYears $years (${futureYear + selectedYears})"
                    }
                },
                onDismissRequest = {
                    controller?.hide()
                    blurBackground = false
                    coroutineScope.launch {
                        // Dismiss hides the keyboard and clears the blur before the sheet closes,
                        // leaving the previous choice unchanged.
                        sheetState.hide()
                    }
                },
                onSubmit = { item ->
                    numberOfYears = item.substringBefore(" ").toIntOrNull() ?: 0
                    yearOfGoal = item
                    blurBackground = false
                    coroutineScope.launch {
                        sheetState.hide()
                    }
                })
        },
        sheetGesturesEnabled = false,
        sheetState = sheetState,
        sheetShape = sheetShape,
        content = {

            Scaffold(
                modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),

                content = { paddingValues ->
                    // The year field opens the sheet when it gets focus (SelectYearForSipItem); the
                    // continue card sits over the foot of the list.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .blur(blurState.dp)
                    ) {
                        // zIndex 2 keeps the toolbar drawn above the list and the card; its
                        // navigation click is passed to onAction through OnActionClickedHandler.
                        ToolBarWithoutTitleAndTransparentBG(
                            modifier = Modifier.zIndex(2f),
                            onNavigationIconClicked = OnActionClickedHandler(onAction)
                        )
                        // The 100dp bottom padding keeps the list's end out of the strip that the
                        // card below covers.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().padding(bottom = 100.dp),
                            content = SelectYearForSIPLazyContent(
                                sipData, parentFocusRequester, coroutineScope, focusManager, controller,
                                sheetState, blurBackgroundState, yearOfGoalState
                            )
                        )
                        // Declared after the list, so it draws on top; Arrangement.Bottom pins the
                        // card to the Box's lower edge.
                        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                            // The card receives the same yearOfGoalState and numberOfYearsState
                            // holders that onSubmit writes, so a submitted choice shows up in the
                            // card at once.
                            with(SelectYearForSIPCardContent(yearOfGoalState, sipData, onAction, numberOfYearsState)) {
                                Content()
                            }
                        }
                    }
                },
            )
        }
    )
}
