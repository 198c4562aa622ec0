/*
 * Builds the screen where a user sets up a recurring gold purchase (SIP): frequency, duration,
 * debit day or date, installment amount and target amount. Most inputs are saveable Compose state
 * holders, and the holder objects themselves are handed to SetupSipScreenBlock and
 * SetupSipYearSelectedHandler, so edits made there flow back into the effects here. A first-run
 * effect seeds the amounts from sipData. A second effect, keyed on frequency and years, recomputes
 * either the target or the installment, depending on viewModel.isValueEdited. A wallet-data event
 * then decides between going to checkout and showing a KYC dialog.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.ui.sip.SipLimitDialog
import com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector.DateSelectorUI
import com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector.DaySelectorUI
import com.qualavio.senior.features.digigold.ui.sip.picker.durationSelector.YearsSelectorUI
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.component.formatAmountIntWithCommas
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.ui.common.component.parseAmount
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.KycConfirmDialog
import com.qualavio.senior.ui.common.components.carousell.KeyboardAware
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated
import com.qualavio.senior.utilities.ui.date.generateYearItems
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import java.util.Locale
import unnamed.INSTALLMENT_SIP_LIMIT_MAX
import unnamed.SIPFrequency
import unnamed.SIP_MAX_YEAR
import unnamed.calculateInstallmentCount

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SetupSipScreen(
    sipData: LocalDataSIP,
    viewModel: SetupSipScreenViewModel = koinViewModel(),
    onAction: (setupSIPScreenAction: SetupSipScreenAction) -> Unit
) {
    val currentView = LocalView.current
    // The window is read from the hosting Activity, so the view's context must be an Activity, and
    // it is passed down to SetupSipScreenBlock.
    val window = (currentView.context as Activity).window
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    // The initial debit date is today's day of month; the first-run effect moves 29, 30 and 31 to
    // 1.
    val currentDate = LocalDate.now().dayOfMonth
    val currentYear = DateTime().year
    // The minimum installment amount; the Continue button stays disabled while the installment is
    // below it.
    val minimumAmountState = remember { mutableStateOf(100) }
    val minimumAmount by minimumAmountState

    // The sheet starts hidden and, with half-expansion skipped, moves only between hidden and
    // expanded; it accepts every state change, while sheet gestures are turned off further down.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true
    )

    val blurStateInDPState = remember { mutableIntStateOf(0) }
    var blurStateInDP by blurStateInDPState
    val blurBackgroundState = remember { mutableStateOf(false) }
    var blurBackground by blurBackgroundState
    // The states below are kept both as holder objects and as delegated vars. Locals read and
    // write the vars, and child components get the holders. Holders created with rememberSaveable
    // survive recreation, while those using remember reset. The frequency falls back to MONTHLY
    // when sipData gives none.
    val selectedTabState = rememberSaveable { mutableStateOf(sipData.frequnecy ?: SIPFrequency.MONTHLY) }
    var selectedTab by selectedTabState
    val bottomSheetsScreenState = remember { mutableStateOf(BottomSheetsScreens.NONE) }
    var bottomSheetsScreen by bottomSheetsScreenState
    val buttonEnabledStateHolder = rememberSaveable { mutableStateOf(false) }
    var buttonEnabledState by buttonEnabledStateHolder
    val yearDurationState = rememberSaveable { mutableStateOf(sipData.numberOfYears) }
    var yearDuration by yearDurationState
    val selectedDayValueState = rememberSaveable { mutableStateOf("Monday") }
    var selectedDayValue by selectedDayValueState
    val selectedDateValueState = rememberSaveable { mutableStateOf(currentDate) }
    var selectedDateValue by selectedDateValueState
    val installmentAmountState = rememberSaveable { mutableStateOf("") }
    var installmentAmount by installmentAmountState
    val estimatedReturnsAmountState = rememberSaveable { mutableStateOf("") }
    var estimatedReturnsAmount by estimatedReturnsAmountState
    val showEstimatedReturnsAmountState = rememberSaveable{ mutableStateOf("") }
    var showEstimatedReturnsAmount by showEstimatedReturnsAmountState
    var showInstallmentAmount by rememberSaveable{ mutableStateOf("") }
    // This is a Boolean state; while it is true a loading overlay is drawn.
    val uiState by viewModel.walletDataIsLoading
    val walletDataUiState by viewModel.walletDataStateFlow.collectAsState()
    var showKYCConfirmDialog by remember { mutableStateOf(DialogState(showDialog = false)) }
    val showSipLimitationDialogState = remember { mutableStateOf(DialogState(showDialog = false)) }
    var showSipLimitationDialog by showSipLimitationDialogState
    val maxLimitState = remember { mutableDoubleStateOf(0.0) }
    var maxLimit by maxLimitState

    KycConfirmDialog(
        showDialog = showKYCConfirmDialog.showDialog,
        outsideClick = {
            showKYCConfirmDialog = showKYCConfirmDialog.copy(showDialog = false)
        },
        onDismiss = {
            AnalyticsHelper.trackEvent("dgold.kycpopup.close.btn.tap")
            showKYCConfirmDialog = showKYCConfirmDialog.copy(showDialog = false)
        },
        continueClick = {
            onAction(SetupSipScreenAction.GoToKYCScreen)
        }
    )

    // The message is built from the lowercased frequency and the formatted limit. The first two
    // callbacks close the dialog and disable the button. The third accepts the cap.
    SipLimitDialog(
        showSipLimitationDialog.showDialog,
        "${selectedTab.toString().lowercase()} is ₹${maxLimit.formatAmountIntWithCommas()}",
        {
            buttonEnabledState = false
            showSipLimitationDialog = showSipLimitationDialog.copy(showDialog = false)
        },
        {
            buttonEnabledState = false
            showSipLimitationDialog = showSipLimitationDialog.copy(showDialog = false)
        },
        {
            // Cap the installment at the maximum limit and recompute the target
            buttonEnabledState = true
            viewModel.isValueEdited = true
            installmentAmount = String.format(Locale.US, "%.2f", maxLimit)
            val targetVal = viewModel.calculateTargetValue(
                maxLimit,
                daysUntilTargetYearEstimated(yearDuration),
                selectedTab
            )
            estimatedReturnsAmount = targetVal.formatDecimalAmount()
            showEstimatedReturnsAmount = estimatedReturnsAmount.toDouble().formatAmountWithCommas()
            showSipLimitationDialog = showSipLimitationDialog.copy(showDialog = false)
        }
    )

    val event = walletDataUiState
    // The wallet event is read during composition. A null from getContentIfNotHandled skips all
    // handling, and Idle and Loading need no action.
    event.getContentIfNotHandled()?.let {
        when (it) {
            SetupSipScreenViewModel.WalletDataUiState.Idle, SetupSipScreenViewModel.WalletDataUiState.Loading -> Unit
            is SetupSipScreenViewModel.WalletDataUiState.Success -> {
                Timber.d("WalletDataUiState Response ::::$it")
                val response = it.response
                response?.let {
                    val totalInvestment = it.invested_amount ?: "0"
                    val numberOfInstallments = calculateInstallmentCount(selectedTab, yearDuration)
                    // The projected total is every future installment plus what is already
                    // invested. For example, an installment parsed as 2000.0 with 24 installments
                    // and 5000 invested gives 53000, which reaches the 50000 threshold.
                    val installmentAmountTotal = (installmentAmount.parseAmount() * numberOfInstallments) + totalInvestment.toDouble()
                    val cod1 = 50000.0 <= installmentAmountTotal
                    Timber.d("cod1 ::::${cod1}")
                    // KYC is required only once the total investment reaches the limit
                    if (it.kycCompleted || !cod1) {

                        // The SIP request carries the current year, duration, frequency, day, date
                        // and installment. For instant SIPs the target is the computed estimate.
                        // Otherwise it is the view model's comma-formatted target with the commas
                        // stripped. sipType must be non-null here.
                        val createSipRequest = viewModel.createSIPRequest(
                            currentYear,
                            yearDuration,
                            selectedTab,
                            selectedDateValue,
                            selectedDayValue,
                            installmentAmount,
                            sipData,
                            response.customerId.toString(),
                            if (sipData.sipType!!.type == "instant_sip") estimatedReturnsAmount.toDouble() else viewModel.targetedAmount.toString().replace(",","").toDouble()
                        )
                        onAction(SetupSipScreenAction.OnNavigateToCheckoutScreen(createSipRequest))
                    }else{
                        // The projected total is at or above the threshold and KYC is not
                        // complete, so the user is asked to finish KYC instead of proceeding.
                        showKYCConfirmDialog = showKYCConfirmDialog.copy(showDialog = true)
                    }
                }

            }
            is SetupSipScreenViewModel.WalletDataUiState.Error -> {
                val errorMessage = it.message
                Timber.d("ConfirmPaymentUiState errorMessage ::::$errorMessage")
                // The Unit key means the toast is shown once each time this Error branch enters
                // composition, not on every recomposition.
                LaunchedEffect(key1 = Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }


    Timber.d("sipData $sipData")
    // This effect runs once when the screen first composes. Its body has no suspension point, so
    // it completes before the effect keyed on frequency and years runs and clears isInitialValue.
    LaunchedEffect(key1 = Unit) {
        // Days that not every month has fall back to the 1st
        if (listOf(29, 30, 31).contains(selectedDateValue)) {
            selectedDateValue = 1
        }
        if (viewModel.isInitialValue) {
            // Maps the SIP type to an analytics name. An instant SIP gets a fixed name. A custom
            // SIP gets a fixed name only when its bucket is "Custom", ignoring case, and otherwise
            // its bucket name. Any other type uses the raw type string, and toString turns a null
            // into "null".
            val screenName = when (sipData.sipType?.type) {
                "instant_sip" -> "khyl-sip-instant"
                "custom_sip" -> {
                    if (sipData.bucketName.contentEqualsIgnoreCase("Custom"))
                        "custom-sip"
                    else
                        sipData.bucketName

                }
                else -> sipData.sipType?.type
            }
            val props = JSONObject().put("sip-type", screenName.toString()
                    .lowercase()).put("tgt-amt", sipData.totalSavingAmount)
            AnalyticsHelper.trackEvent(
                "dgold.sipcreate.scrn.visit",
                props
            )

            // The target is stored with commas and stripped again when the checkout request is
            // built.
            viewModel.targetedAmount = sipData.totalSavingAmount.formatAmountWithCommas()
            Timber.d("type = ${screenName.toString().lowercase()}..............sipData.totalSavingAmount = ${sipData.totalSavingAmount}")
            estimatedReturnsAmount = sipData.totalSavingAmount.formatDecimalAmount()
            showEstimatedReturnsAmount = sipData.totalSavingAmount.formatAmountWithCommas()
            yearDuration = sipData.numberOfYears
            // An instant SIP keeps its given installment, while the other types derive the
            // installment from the target and the estimated days until the end year.
            val tempInstAmount = when(sipData.sipType?.type) {
                "instant_sip" -> sipData.installmentAmount
                else -> viewModel.calculateInstallmentAmount(
                    estimatedReturnsAmount.toDouble(),
                    daysUntilTargetYearEstimated(
                        yearDuration
                    )
                    ,
                    selectedTab
                )
            }
            installmentAmount = tempInstAmount.formatDecimalAmount()
            showInstallmentAmount = tempInstAmount.formatAmountWithCommas()
            // For an instant SIP the installment is treated as user-fixed, so later frequency or
            // year changes recompute the target rather than the installment.
            if (sipData.sipType?.type == "instant_sip") viewModel.isValueEdited = true
            // The button is enabled only for a non-blank installment of at least the minimum; for
            // example "99.50" stays disabled and "100.00" is enabled.
            buttonEnabledState = (!installmentAmount.isBlank() && installmentAmount.toDouble() >= minimumAmount)
        }

    }

    // This effect restarts whenever frequency or years change. Its first run is skipped because
    // the first-run effect has already set the values, and that skip is what clears
    // isInitialValue.
    LaunchedEffect(key1 = selectedTab, key2 = yearDuration){
        if(viewModel.isInitialValue){
            viewModel.isInitialValue = false
            return@LaunchedEffect

        }
        Timber.d("selectedTab ${selectedTab.toString()}")

        when (selectedTab) {

            SIPFrequency.DAILY, SIPFrequency.WEEKLY, SIPFrequency.MONTHLY -> {
                    // Daily, weekly and monthly all share one installment cap here, which the
                    // limit dialog shows and applies.
                    maxLimit = INSTALLMENT_SIP_LIMIT_MAX
                Timber.d("maxLimit ${maxLimit}")

                try{
                    // In edited mode the installment stays fixed and the target is recomputed.
                    // Otherwise the target stays fixed and the installment is recomputed, which
                    // can push it over the cap.
                    if(viewModel.isValueEdited) {
                        Timber.d("installmentAmount if $installmentAmount")
                        val targetVal = viewModel.calculateTargetValue(
                            installmentAmount.toDouble(),
                            daysUntilTargetYearEstimated(
                                yearDuration
                            )
                            ,
                            selectedTab
                        )
                        estimatedReturnsAmount = targetVal.formatDecimalAmount()
                        showEstimatedReturnsAmount = targetVal.formatAmountWithCommas()
                    }else{
                        Timber.d("installmentAmount else $installmentAmount")
                        val installAmount = viewModel.calculateInstallmentAmount(
                            estimatedReturnsAmount.toDouble(),
                            daysUntilTargetYearEstimated(
                                yearDuration
                            ),
                            selectedTab
                        )
                        installmentAmount = installAmount.formatDecimalAmount()
                        showInstallmentAmount = installAmount.formatAmountWithCommas()

                        // The installment is already stored above the cap at this point; the
                        // dialog offers to replace it with the cap.
                        if (installmentAmount.toDouble() > maxLimit) {
                            showSipLimitationDialog = showSipLimitationDialog.copy(showDialog = true)
                        }


                        // This equals requiring a non-blank installment that is at least the
                        // minimum.
                        buttonEnabledState = (!(installmentAmount.isBlank() || !(installmentAmount.toDouble() >= minimumAmount)))
                    }
                } catch (e:Exception) {
                    Timber.d("Exception::: $e")
                }
            }
        }

    }


    LaunchedEffect(blurBackground) {
        // Turns the blur flag into a blur radius in dp, 1 when blurred and 0 otherwise, which
        // SetupSipScreenBlock reads through its holder.
        snapshotFlow { blurBackground }.collect { blur ->
            blurStateInDP = if (blur) {
                1
            } else {
                0
            }
        }
    }

    // The loading indicator is composed before the sheet layout, as a sibling of it.
    if (uiState) {
        ShowLoading()
    }

    Timber.d("SetupSipScreen")
    val modalSheetShape = RoundedCornerShape(16.dp,16.dp,0.dp,0.dp)
    // The sheet body depends on bottomSheetsScreen. Every selector hides the keyboard and the
    // sheet in a coroutine, then synchronously clears the blur and resets the screen to NONE, so
    // the next opening starts clean.
    ModalBottomSheetLayout(
        sheetContent = {
            Timber.d("bottomSheetsScreen::::: ${bottomSheetsScreen.toString()}")
            when (bottomSheetsScreen) {
                BottomSheetsScreens.WEEKLY -> {
                    // The event fires whenever this branch composes inside the sheet.
                    AnalyticsHelper.trackEvent("dgold.sipweekmodel.show")
                    DaySelectorUI(
                        selectedDayValue,
                        onDismissRequest = {
                            scope.launch {
                                keyboardController?.hide()
                                modalSheetState.hide()
                            }
                            blurBackground = false
                            bottomSheetsScreen = BottomSheetsScreens.NONE
                        },
                        onSubmit = {
                            scope.launch {
                                keyboardController?.hide()
                                modalSheetState.hide()
                            }
                            bottomSheetsScreen = BottomSheetsScreens.NONE
                            blurBackground = false
                            selectedDayValue = it
                        })
                }

                BottomSheetsScreens.MONTHLY -> {
                    AnalyticsHelper.trackEvent("dgold.sipdatemodel.show")
                    DateSelectorUI(selectedDateValue,
                        onDismissRequest = {
                            scope.launch {
                                keyboardController?.hide()
                                modalSheetState.hide()
                            }
                            blurBackground = false
                            bottomSheetsScreen = BottomSheetsScreens.NONE
                        }, onSubmit = {
                            scope.launch {
                                keyboardController?.hide()
                                modalSheetState.hide()
                            }
                            bottomSheetsScreen = BottomSheetsScreens.NONE
                            blurBackground = false
                            selectedDateValue = it
                        })

                }

                BottomSheetsScreens.YEARS -> {
                    // Year options are generated once, from the current year over 1 through
                    // SIP_MAX_YEAR years, and kept across recompositions.
                    val yearItems = remember { generateYearItems(currentYear, 1..SIP_MAX_YEAR) }
                    AnalyticsHelper.trackEvent("dgold.sipyearmodel.show")
                    YearsSelectorUI(
                        listOfYears = yearItems,
                        initialValue = "$yearDuration ${if (yearDuration == 1) "year" else "years"} (${currentYear + yearDuration})",
                        onDismissRequest = {
                            scope.launch {
                                keyboardController?.hide()
                                modalSheetState.hide()
                            }
                            blurBackground = false
                            bottomSheetsScreen = BottomSheetsScreens.NONE
                        }, onSubmit = SetupSipYearSelectedHandler(
                            scope, keyboardController, modalSheetState, bottomSheetsScreenState, blurBackgroundState,
                            yearDurationState
                        ))
                }

                else -> {
                    // With no selector chosen, the sheet content draws nothing; the evaluated
                    // value is discarded.
                    BottomSheetsScreens.NONE
                }
            }

        },
        modifier = Modifier,
        sheetState = modalSheetState,
        sheetGesturesEnabled = false,
        sheetShape = modalSheetShape
    ) {
        val scrollState = rememberScrollState()
        KeyboardAware {
            // The main form receives the holders for every shared value, and the view model, so
            // its edits to installment, frequency, years, limit dialog and sheet state drive the
            // effects and dialogs above.
            SetupSipScreenBlock(
                blurStateInDPState, window, onAction, scrollState, showEstimatedReturnsAmountState,
                estimatedReturnsAmountState, yearDurationState, keyboardController, selectedTabState,
                installmentAmountState, viewModel, maxLimitState, showSipLimitationDialogState, minimumAmountState,
                buttonEnabledStateHolder, scope, selectedDayValueState, selectedDateValueState, bottomSheetsScreenState,
                blurBackgroundState, modalSheetState, sipData
            ).Content()
        }
    }


}

/**
 * A fixed-width, 72 dp frequency tab. The selected tab uses the buy-now colour for both fill and
 * border, and the others use the secondary light fill with the harmonies border.
 */
@Composable
fun TabButton(label: String, isSelected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .width(72.dp) // Adjust width as needed
            .background(
                color = if (isSelected) colorResource(R.color.buy_now_color) else colorResource(R.color.secondaryLightColor),
                shape = RoundedCornerShape(8.dp),
            )
            .border(
                width = 0.5.dp,
                color = if (isSelected) colorResource(R.color.buy_now_color) else colorResource(R.color.harmonies),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable { onClick() },
        contentAlignment = Alignment.Center

    ) {
        // The label keeps a fixed 12 nonScaledSp size and the same text colour whether or not the
        // tab is selected.
        Text(
            text = label,
            modifier = Modifier.padding(vertical = 12.dp),
            style = TextStyle(
                fontSize = 12.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.lexend_medium)),
                fontWeight = FontWeight(500),
                color = colorResource(R.color.secondaryTextColor),
                textAlign = TextAlign.Center,

            )
        )
    }
}
