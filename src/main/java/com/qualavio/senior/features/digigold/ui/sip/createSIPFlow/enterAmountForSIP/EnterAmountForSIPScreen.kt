/*
 * Shows the screen where the user types the target amount for a gold SIP goal. All amount, button,
 * dialog and keyboard state lives in this composable. The state objects themselves are handed to
 * the scrolling list content and to the bottom card, so all three read and write the same values.
 * Each time the target amount changes, an effect recalculates the largest goal that the daily
 * installment limit can reach in the chosen years, then decides again whether the button is
 * enabled. The goal-limit dialog can replace the typed amount with that cap.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.ui.sip.SipGoalLimitDialog
import com.qualavio.senior.ui.common.LightUpwardShadow
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.ui.common.component.formatRemoveDecimalAmount
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.toolbar.ToolBarWithoutTitleAndTransparentBG
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated

import org.json.JSONObject

import timber.log.Timber

import unnamed.DAILY_SIP_LIMIT_MAX
import unnamed.SIPFrequency
import unnamed.calculateFinalValue

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:compose:frequently-recomposing-state-declaration-rule")
@Composable
fun EnterAmountForSIPScreen(
    sipData: LocalDataSIP,
    onAction: (EnterAmountForSIPAction) -> Unit,
) {
    val topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val keyboardController = LocalSoftwareKeyboardController.current
    val isKeyboardOpenState = keyboardAsState()
    val isKeyboardOpen by isKeyboardOpenState
    val lazyListState = rememberLazyListState()
    // The minimum starts at 100 and feeds the button-enable check. It uses plain remember, so a
    // configuration change resets it to 100.
    val minimumAmountForSIPState = remember {
        mutableIntStateOf(100)
    }
    val minimumAmountForSIP by minimumAmountForSIPState
    // Saveable, so the typed amount survives configuration changes. It is seeded from
    // sipData.totalSavingAmount, and the effect keyed on it below runs from that first value.
    val dailyTargetAmountState = rememberSaveable {
        mutableDoubleStateOf(sipData.totalSavingAmount)
    }
    var dailyTargetAmount by dailyTargetAmountState
    // Amount displayed on the screen
    val finalAmountState = rememberSaveable {
        mutableDoubleStateOf(0.0)
    }
    var finalAmount by finalAmountState
    // To check Button is enable or not
    val buttonEnableState = remember { mutableStateOf(false) }
    var buttonEnable by buttonEnableState
    // Starts true and is only passed down to the list content.
    val isSelectedTabState = remember { mutableStateOf(true) }
    val showDialogState = remember { mutableStateOf(DialogState(showDialog = false)) }
    var showDialog by showDialogState
    // Stays NaN until the dailyTargetAmount effect first computes the cap that the daily limit can
    // reach.
    val maxDailyMaxState = rememberSaveable {
        mutableStateOf(Double.Companion.NaN)
    }
    var maxDailyMax by maxDailyMaxState
    // Cancel and increase-duration both hide the dialog and disable the button. Edit-amount swaps
    // the amount for the cap, rounded by formatRemoveDecimalAmount, and enables the button.
    // Because that changes dailyTargetAmount, the effect keyed on it runs again after the dialog
    // is hidden. The effect then recomputes buttonEnable from the new amount and the 100 minimum.
    SipGoalLimitDialog(
        state = showDialog.showDialog,
        onCancelClick = {
            buttonEnable = false
            showDialog = showDialog.copy(showDialog = false)
        },
        onIncreaseDurationClick = {
            buttonEnable = false
            showDialog = showDialog.copy(showDialog = false)
        },
        onEditAmountClick = {
            buttonEnable = true
            dailyTargetAmount = maxDailyMax
            finalAmount = formatRemoveDecimalAmount(dailyTargetAmount)
            dailyTargetAmount = finalAmount
            showDialog = showDialog.copy(showDialog = false)
        }
    )

    // Keyed on Unit, so it runs once each time the screen enters composition. The instant and
    // custom types map to their analytics labels. Any other type goes through unchanged, and it is
    // null when sipType is null.
    LaunchedEffect(Unit) {
        val sipTypeData = when (sipData.sipType?.type) {
            "instant_sip" -> "khyl-sip-instant"
            "custom_sip" -> "custom-sip"
            else -> sipData.sipType?.type
        }

        AnalyticsHelper.trackEvent(
            eventName = "dgold.sipcreategoal.tgtamt.scrn.visit",
            params = JSONObject().apply {
                put("sip-type", sipTypeData)
            }
        )
        // Logs the starting amount and the three conditions that later decide buttonEnable.
        Timber.d("amountOfSaving::: $dailyTargetAmount")
        Timber.d("cod1::: ${dailyTargetAmount != 0.0}")
        Timber.d("cod2::: ${dailyTargetAmount >= minimumAmountForSIP}")
        Timber.d("cod3::: ${!showDialog.showDialog}")
    }
    // Runs each time the keyboard state flips. Only opening it scrolls the list to item index 4;
    // closing leaves the scroll position alone.
    LaunchedEffect(isKeyboardOpen) {
        if (isKeyboardOpen == Keyboard.Opened) {
            lazyListState.animateScrollToItem(4)
        }
    }
    // Runs again on every amount change. showDialog is read but is not a key, so showing or hiding
    // the dialog by itself does not rerun this.
    LaunchedEffect(dailyTargetAmount) {

        // Gives the total that DAILY_SIP_LIMIT_MAX paid daily would reach over the estimated days
        // for sipData.numberOfYears.
        val maxDailyTargetPerYear = calculateFinalValue(
            installment = DAILY_SIP_LIMIT_MAX,
            totalDays = daysUntilTargetYearEstimated(sipData.numberOfYears),
            frequency = SIPFrequency.DAILY
        )
        // The cap goes through formatDecimalAmount and is parsed back, so the formatted string has
        // to parse as a Double.
        maxDailyMax = formatDecimalAmount(maxDailyTargetPerYear).toDouble()
        // For example, 0 or 50 disables the button because it is below 100. 150 enables it only
        // while the dialog is hidden.
        buttonEnable = dailyTargetAmount != 0.0 && dailyTargetAmount >= minimumAmountForSIP && !showDialog.showDialog
    }

    // Connects nested scrolling to the exit-until-collapsed top bar behaviour.
    Scaffold(
        modifier = Modifier
            .nestedScroll(topBarScrollBehavior.nestedScrollConnection)
            .statusBarsPadding()
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(Modifier.padding(paddingValues))
        ) {
            // zIndex 2 draws the toolbar over the list. Back navigation is reported as
            // OnForSIPActionClicked.
            ToolBarWithoutTitleAndTransparentBG(
                modifier = Modifier
                    .zIndex(2f)
                    .then(Modifier.padding(top = paddingValues.calculateTopPadding())),
                onNavigationIconClicked = {
                    onAction(EnterAmountForSIPAction.OnForSIPActionClicked)
                }
            )
            // The 100dp bottom padding keeps a band where the card from the Column below sits over
            // the list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .then(Modifier.background(colorResource(id = R.color.primaryColor)))
                    .statusBarsPadding()
                    .then(Modifier.padding(bottom = 100.dp)),
                state = lazyListState
            ) {
                // The call returns a function that is applied to this LazyListScope to emit the
                // list items. It receives the state holders rather than their values, so edits
                // made there reach this screen's effects.
                EnterAmountLazyListContent(
                    sipData, dailyTargetAmountState, finalAmountState, maxDailyMaxState, keyboardController, onAction,
                    isSelectedTabState, minimumAmountForSIPState, buttonEnableState, showDialogState
                )(this)
            }
            // Fills the box and arranges its children at the bottom, which pins the card to the
            // lower edge over the list.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Transparent),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    // The upward shadow is drawn only while the keyboard is closed.
                    if (isKeyboardOpen == Keyboard.Closed) {
                        LightUpwardShadow(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(Modifier.height(36.dp))
                                .align(Alignment.TopCenter),
                            24.dp
                        )
                    }
                    // Only the top corners are rounded, and the same shape is used for both the
                    // shadow and the card so their outlines match.
                    val bottomRadius = 24.dp
                    val topShape = RoundedCornerShape(topStart = bottomRadius, topEnd = bottomRadius)
                    Card(
                        modifier = Modifier
                            .then(Modifier.shadow(elevation = 24.dp, shape = topShape))
                            .background(color = colorResource(id = R.color.neutrals_1)),
                        shape = topShape,
                        elevation = CardDefaults.cardElevation(defaultElevation = 24.dp)
                    ) {
                        // Builds the bottom content from the shared button, amount and keyboard
                        // state and runs its invoke inside the card.
                        with(EnterAmountForSIPColumnContent(
                            buttonEnableState,
                            sipData,
                            onAction,
                            dailyTargetAmountState,
                            isKeyboardOpenState
                        )) { invoke() }
                    }
                }
            }
        }
    }
}
