/*
 * Lays out the bottom section of the SIP setup screen: a full-width column on the neutral
 * background with the invest button and, under it, either a footer or blank space depending on
 * keyboard state. The caller owns every state holder. This composable reads only the enabled flag
 * and the keyboard state, and passes the form state, view model, coroutine scope and keyboard
 * controller on to the button's click action.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.R

import kotlinx.coroutines.CoroutineScope

import unnamed.SIPFrequency

/**
 * Declared on ColumnScope, so it can only be called inside a parent Column. It recomposes when
 * buttonEnabledState or isKeyboardOpen changes, because both are read here.
 */
@Composable
fun ColumnScope.SetupSipColumnContent(
    buttonEnabledState: MutableState<Boolean>,
    sipData: LocalDataSIP,
    viewModel: SetupSipScreenViewModel,
    coroutineScope: CoroutineScope,
    estimatedReturnsAmount: MutableState<String>,
    selectedTab: MutableState<SIPFrequency>,
    selectedDateValue: MutableState<Int>,
    yearDuration: MutableState<Int>,
    installmentAmount: MutableState<String>,
    selectedDayValue: MutableState<String>,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardOpen: State<Keyboard>
) {
    // Horizontal padding of 24dp insets the button from the edges. Vertical padding is zero, so
    // the space above the button comes only from the spacer below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.neutrals_1))
            .padding(
                horizontal = 24.dp,
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(24.dp))
        // The button stays disabled until the caller sets buttonEnabledState to true, since
        // SetupSipButtonEnabledStateInit starts it at false. Each recomposition builds a new
        // InvestButtonAction from the holder objects themselves rather than their current values;
        // buttonEnabledState is not passed to it.
        ButtonWithImage(
            text = R.string.invest_now,
            textStyle = TextStyle(
                fontSize = 16.getNonScaledSp(),
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.lexend_medium
                    )
                ),
                textAlign = TextAlign.Center,
            ),
            imageModifier = Modifier
                .padding(start = 8.dp, top = 4.dp)
                .size(24.dp),
            imageId = R.drawable.ic_right_arrow_2,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            enabled = buttonEnabledState.value,
            buttonClick = InvestButtonAction(
                sipData, viewModel, coroutineScope, estimatedReturnsAmount, selectedTab, selectedDateValue,
                yearDuration, installmentAmount, selectedDayValue, keyboardController
            )
        )
        // Only Keyboard.Closed shows the footer. Any other keyboard value takes the else branch,
        // so while the keyboard is up the footer is replaced by a 24dp spacer.
        when (isKeyboardOpen.value) {
            Keyboard.Closed -> {
                PoweredByCaratLane(
                    colorResource(
                        id = R.color.transparent
                    ),
                    2,
                )
            }

            else -> {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
