/*
 * Builds the main form of the SIP setup screen in Compose: three frequency tabs, an installment
 * amount field with a minimum-amount hint, a day or date row for weekly and monthly plans, and a
 * duration row. The caller creates every piece of state as a MutableState and passes it in, and
 * this content shares that state with the handler objects it builds for clicks and text edits.
 * Reading each state's value while composing ties the layout to it, so a tab switch, a new amount
 * or a new duration recomposes the affected rows. The two tappable rows hand the keyboard
 * controller, coroutine scope and sheet state to their handlers, which open the bottom sheets.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.qualavio.senior.ui.common.component.RupeeGramsVisualTransformation
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.getSelectedDate
import com.qualavio.senior.utilities.small_label
import kotlinx.coroutines.CoroutineScope
import unnamed.SIPFrequency

/**
 * Holds the state handles the form reads and hands subsets of them to the handler objects it
 * creates. coroutineScope and modalSheetState are only forwarded to the two sheet-opening
 * handlers, and year is only appended to the duration text.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class SetupSipScreenColumnContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedTab: MutableState<SIPFrequency>,
    private val installmentAmount: MutableState<String>,
    private val viewModel: SetupSipScreenViewModel,
    private val maxLimit: MutableDoubleState,
    private val showSipLimitationDialog: MutableState<DialogState>,
    private val yearDuration: MutableState<Int>,
    private val estimatedReturnsAmount: MutableState<String>,
    private val showEstimatedReturnsAmount: MutableState<String>,
    private val minimumAmount: MutableState<Int>,
    private val buttonEnabledState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val selectedDayValue: MutableState<String>,
    private val selectedDateValue: MutableState<Int>,
    private val bottomSheetsScreen: MutableState<BottomSheetsScreens>,
    private val blurBackground: MutableState<Boolean>,
    private val modalSheetState: ModalBottomSheetState,
    private val year: String
) {
    /**
     * Written as an extension on ColumnScope, so it can only be called from inside a Column. The
     * inner Column provides the scope that the hint text aligns against.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.white_bg_digi_gold))
        ) {
            // SpaceBetween pins the first and last tabs to the padded edges and centres the middle
            // one.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                horizontalArrangement = Arrangement.Absolute.SpaceBetween
            ) {
                // Comparing against selectedTab.value here subscribes this row to the frequency,
                // so a change re-highlights the tabs on the next recomposition.
                val isDailySelected = selectedTab.value == SIPFrequency.DAILY
                // The remember is keyed on the state object, not its value. The handler is rebuilt
                // only when a different MutableState is passed in, not when the selected frequency
                // changes.
                val dailyTabOnClick = remember(selectedTab) { SelectDailyFrequency(selectedTab) }
                TabButton("Daily", isDailySelected, dailyTabOnClick)
                val isWeeklySelected = selectedTab.value == SIPFrequency.WEEKLY
                val weeklyTabOnClick = remember(selectedTab) { SelectWeeklyFrequency(selectedTab) }
                TabButton("Weekly", isWeeklySelected, weeklyTabOnClick)
                val isMonthlySelected = selectedTab.value == SIPFrequency.MONTHLY
                val monthlyTabOnClick = remember(selectedTab) { SelectMonthlyFrequency(selectedTab) }
                TabButton("Monthly", isMonthlySelected, monthlyTabOnClick)
            }
            // The field always shows the raw string held in installmentAmount, so it changes only
            // when that state is written.
            val value = installmentAmount.value
            val shape = RoundedCornerShape(8.dp)
            // A visual transformation changes only how the text is drawn. The string handed to
            // onValueChange stays the untransformed input.
            val transformation = RupeeGramsVisualTransformation()
            // Requests a numeric keyboard with a Done key, which the keyboardActions below handle.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            val textFieldColors = TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = colorResource(R.color.tuscany),
                focusedBorderColor = colorResource(R.color.tuscany),
                unfocusedBorderColor = colorResource(R.color.tuscany),
                focusedLabelColor = colorResource(R.color.tuscany)
            )
            // Done only hides the keyboard.
            val keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() })
            // onValueChange is an InstallmentAmountChanged object built from the amount, limit,
            // dialog, duration, returns, minimum and button states. Compose calls it with each
            // edited string.
            OutlinedTextField(
                value = value,
                onValueChange = InstallmentAmountChanged(
                    viewModel, selectedTab, maxLimit,
                    installmentAmount, showSipLimitationDialog, yearDuration, estimatedReturnsAmount,
                    showEstimatedReturnsAmount, minimumAmount, buttonEnabledState
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .background(colorResource(R.color.primaryColor)),
                textStyle = TextStyle(
                    color = colorResource(R.color.brown),
                    fontSize = 18.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.lexend_semi_bold))
                ),
                placeholder = {},
                visualTransformation = transformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                shape = shape,
                colors = textFieldColors
            )
            Spacer(Modifier.height(8.dp))
            // The hint appears only while buttonEnabledState is false. For example, with the
            // button disabled and minimumAmount at 100, it shows the minimum_amount resource
            // formatted with 100; once the button is enabled, the text is empty.
            val string =
                if (buttonEnabledState.value) "" else stringResource(R.string.minimum_amount, minimumAmount.value)
            Text(
                text = string,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 24.dp),
                color = colorResource(R.color.secondaryTextColor),
                style = small_label(TextAlign.Right)
            )
            // The 24 dp gap separates the amount block from the dividers and rows below it.
            Spacer(Modifier.height(24.dp))
            // Day/date row is only shown for weekly and monthly plans
            if (selectedTab.value != SIPFrequency.DAILY) {
                // This top divider is drawn only together with the day or date row. A daily plan
                // therefore shows only the single divider above the duration row.
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.5.dp),
                    thickness = 0.5.dp,
                    color = colorResource(R.color.primary_brown_color)
                )
                // The clickable modifier comes before the padding, so the whole padded row,
                // including its 16 dp vertical margins, responds to taps. OpenSipBottomSheet
                // receives both the day and the date state.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            onClick = OpenSipBottomSheet(
                                keyboardController, coroutineScope, selectedTab,
                                selectedDayValue, selectedDateValue, bottomSheetsScreen, blurBackground,
                                modalSheetState
                            )
                        )
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Only WEEKLY and MONTHLY reach this branch, so the else case is the weekly
                    // label.
                    val frequencyLabel =
                        if (selectedTab.value == SIPFrequency.MONTHLY) {
                            stringResource(R.string.every_month)
                        } else {
                            stringResource(R.string.every_week)
                        }
                    Text(
                        text = frequencyLabel,
                        style = TextStyle(
                            color = colorResource(R.color.tuscan_new),
                            fontSize = 14.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Row(horizontalArrangement = Arrangement.End) {
                        // A monthly plan shows the date number formatted by getSelectedDate, and a
                        // weekly plan shows the stored day string as is. The !! throws a
                        // NullPointerException if that result is null.
                        val selectedDate = (if (selectedTab.value == SIPFrequency.MONTHLY) {
                            getSelectedDate(selectedDateValue.value)
                        } else {
                            selectedDayValue.value
                        })!!
                        Text(
                            text = selectedDate,
                            style = TextStyle(
                                color = colorResource(R.color.secondaryTextColor),
                                fontSize = 14.nonScaledSp,
                                fontWeight = FontWeight(500),
                                fontFamily = FontFamily(Font(R.font.lexend_medium))
                            )
                        )
                        Spacer(Modifier.width(4.dp))
                        // The edit icon is tinted to match the value text. With contentDescription
                        // set to null, accessibility services skip it as decorative.
                        Image(
                            painter = painterResource(R.drawable.edit),
                            contentDescription = null,
                            modifier = Modifier
                                .width(16.dp)
                                .height(16.dp),
                            colorFilter = ColorFilter.tint(colorResource(R.color.secondaryTextColor))
                        )
                    }
                }
            }
            // This divider is always drawn, so it separates the duration row from the amount block
            // or from the day or date row.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.5.dp),
                thickness = 0.5.dp,
                color = colorResource(R.color.primary_brown_color)
            )
            // The row is tappable across its padded area, as with the day row. YearsSheetClick
            // gets only the keyboard, scope, sheet and blur state, not yearDuration itself.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = YearsSheetClick(
                            keyboardController, coroutineScope, bottomSheetsScreen,
                            modalSheetState, blurBackground
                        )
                    )
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The label is a literal string, unlike the frequency labels, which come from
                // string resources.
                Text(
                    text = "Duration:",
                    style = TextStyle(
                        color = colorResource(R.color.tuscan_new),
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.lexend_medium))
                    )
                )
                Row(horizontalArrangement = Arrangement.End) {
                    // For example, a yearDuration of 5 renders as "5", a space, and then the year
                    // label passed into the constructor.
                    val durationText = yearDuration.value.toString() + " " + year
                    Text(
                        text = durationText,
                        style = TextStyle(
                            color = colorResource(R.color.secondaryTextColor),
                            fontSize = 14.nonScaledSp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.lexend_medium))
                        )
                    )
                    Spacer(Modifier.width(4.dp))
                    // This is the same decorative edit icon as in the day or date row, tinted and
                    // hidden from accessibility.
                    Image(
                        painter = painterResource(R.drawable.edit),
                        contentDescription = null,
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp),
                        colorFilter = ColorFilter.tint(colorResource(R.color.secondaryTextColor))
                    )
                }
            }
        }
    }
}
