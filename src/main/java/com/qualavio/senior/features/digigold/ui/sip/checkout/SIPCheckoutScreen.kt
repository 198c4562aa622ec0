/*
 * Runs the SIP summary screen and its checkout chain. On first composition it asks the view model
 * for the buy rate. A successful rate triggers creation of the SIP, and a successful creation
 * enables the start button and may start a UPI intent payment straight away. paymentProcess turns
 * the view model's stored creation response into UPI SDK parameters, starts the payment and
 * reports the outcome through viewModel.confirmSIPAPI, except when no UPI app is available. The
 * confirm result then picks the success or failure screen through onAction, and each step starts
 * the next, which keeps the order rate, create, pay, confirm.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.gson.Gson
import com.qualavio.core.digigold.sip.CreateSipResponse
import com.qualavio.senior.R
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.createSIP.PaymentParamsDto
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal
import com.qualavio.senior.features.digigold.data.transactions.FailedPayment
import com.qualavio.senior.features.digigold.ui.sip.HorizontalSingleColorDashDivider
import com.qualavio.senior.ui.common.LightUpwardShadow
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.NoUPIErrorDialog
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.getNonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import com.qualavio.senior.utilities.button
import com.qualavio.senior.utilities.caption_1
import com.qualavio.senior.utilities.caption_2
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.datastore.SharedPreferencesUtils
import com.qualavio.senior.utilities.shimmer.BoxForShimmerEffect
import com.qualavio.senior.utilities.ui.StringHelper
import com.payu.upisdk.Upi
import com.payu.upisdk.bean.UpiConfig
import com.payu.upisdk.callbacks.PayUUPICallback
import com.payu.upisdk.generatepostdata.PaymentParamsUpiSdk
import com.payu.upisdk.generatepostdata.PostDataGenerate
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber
import unnamed.SIPFrequency
import unnamed.getSIPFrequency

/**
 * Shows the summary for one SIP request and turns view-model state into navigation through
 * onAction. The view model defaults to a Koin-provided instance. The three state flows are read
 * during composition, and their handlers act each time getContentIfNotHandled returns a state
 * rather than null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SIPCheckoutScreen(
    sipData: CreateSIPRequestLocal,
    viewModel: SIPCheckoutScreenViewModel = koinViewModel(),
    onAction: (SIPCheckoutScreenAction) -> Unit
) {
    val view = LocalView.current
    val context = LocalContext.current
    // The unchecked cast throws ClassCastException when the view's context is not an Activity. The
    // window is used below to colour the status bar.
    val window = (view.context as Activity).window
    val controller = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val verticalScrollState = rememberScrollState()
    // While this is true, the amount, frequency, date, duration and end-date rows show shimmer
    // boxes instead of text.
    val isLoading by viewModel.isLoading()
    val isConfirmPaymentLoading by viewModel.confirmPaymentIsLoading
    val buyGoldRate by viewModel.buyGoldRate.collectAsState()
    val confirmPaymentStateFlow by viewModel.confirmPaymentStateFlow.collectAsState()
    val createSIPStateFlow by viewModel.createSIPStateFlow.collectAsState()
    Timber.d("CreateSIPRequestLocal::::: $sipData")


    val skipPartiallyExpanded by rememberSaveable { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
    // The blur below follows this flag: true animates to 8 and false animates to 0.
    val shouldRunAnimation by remember { mutableStateOf(false) }

    // The start button stays disabled until a createSIP success arrives. A Loading state disables
    // it again, and an Error leaves it as it was.
    var buttonEnabled by remember { mutableStateOf(false) }

    // Passed to every shimmer box as its visibility.
    val shimmerVisibility by remember { mutableStateOf(true) }
    // Filled with the payment end date from the createSIP response. It stays blank when any link
    // of that path is null, which keeps the Till line on its shimmer. It is kept as a MutableState
    // object so it can be handed to PaymentClick.
    val endDate = remember { mutableStateOf("") }
    var mainFrequency by remember { mutableStateOf("") }
    var mainDuration by remember { mutableStateOf("") }

    // The holder object is what PaymentClick receives. The delegated var below reads and writes
    // the same state for the automatic payment path and for the dialog's dismiss lambda.
    val noUPIDialogueStateHolder = remember { mutableStateOf(DialogState(false)) }
    var noUPIDialogueState by noUPIDialogueStateHolder

    // The loading overlay is composed for as long as the confirm call reports loading.
    if (isConfirmPaymentLoading) {
        ShowLoading()
    }
    // Runs once when the screen enters composition. It logs the visit, starts the rate request
    // that begins the whole chain, and fills the frequency and duration strings. mainDuration is
    // empty until this runs.
    LaunchedEffect(Unit) {
        AnalyticsHelper.trackEvent("dgold.sipsummary.scrn.visit")
        viewModel.getBuyGoldRate()
        mainFrequency = StringHelper.toPascalCase(sipData.frequency.getSIPFrequency())
        mainDuration = sipData.targetYears.toString()
    }

    val showDialog = noUPIDialogueState.showDialog

    // Dismissing the dialog copies the state with showDialog set to false. The third argument is
    // an empty action.
    NoUPIErrorDialog(
        showDialog,
        { noUPIDialogueState = noUPIDialogueState.copy(showDialog = false) },
        {}
    )

    // Both specs use a 1 ms tween, so the blur jumps almost at once between 0 and 8 dp.
    val animatedBlur by animateFloatAsState(
        targetValue = if (shouldRunAnimation) 8f else 0f,
        animationSpec = if (shouldRunAnimation) {
            tween(durationMillis = 1, easing = LinearOutSlowInEasing)
        } else {
            tween(durationMillis = 1, easing = FastOutLinearInEasing)
        },
        label = "BlurAnimation"
    )

    // This is the last step of the chain. The confirm result arrives here after a payment callback
    // calls confirmSIPAPI.
    confirmPaymentStateFlow.getContentIfNotHandled()?.let { confirmPaymentUiState ->
        when (confirmPaymentUiState) {
            is ConfirmPaymentUiState.Success -> {
                Timber.d("ConfirmPaymentUiState Response ::::$confirmPaymentUiState")
                // Clearing this flag means a later createSIP success does not start another
                // payment on its own, unless the flag is set again.
                viewModel.showProgressDialog = false
                // A Success without a response body navigates nowhere.
                confirmPaymentUiState.response?.let { response ->
                    Timber.d("ConfirmPaymentUiState data ::::$response")
                    // The status is compared with FAILED ignoring case, so "failed" also goes to
                    // the failure screen. Any other status is treated as success and passes the
                    // response on.
                    if (response.status.contentEqualsIgnoreCase("FAILED")) {
                        onAction(SIPCheckoutScreenAction.GoToFailureScreen)
                    } else {
                        onAction(SIPCheckoutScreenAction.GoToSuccessScreen(response))
                    }
                }
            }

            is ConfirmPaymentUiState.Error -> {
                val errorMessage = confirmPaymentUiState.message
                Timber.d("ConfirmPaymentUiState errorMessage ::::$errorMessage")
                // The toast is shown from an effect rather than straight from the composable body.
                // Keyed on Unit, it runs once while this branch stays composed.
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }
    }

    // This is the second step. A rate success asks the view model at once to create the SIP, using
    // that rate and the request passed to this screen.
    buyGoldRate.getContentIfNotHandled()?.let { digiGoldRateUiState ->
        when (digiGoldRateUiState) {
            is DigiGoldRateUiState.Success -> {
                val rateResponse = digiGoldRateUiState.rateResponse
                Timber.d("DigiGoldRateUiState Response ::::$digiGoldRateUiState")
                viewModel.createSIP(rateResponse, sipData)
            }

            is DigiGoldRateUiState.Error -> {
                val errorMessage = digiGoldRateUiState.message
                Timber.d("DigiGoldRateUiState errorMessage ::::$errorMessage")
                // Same toast-from-effect pattern as the confirm error branch.
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }
    }

    // This is the third step. A success unlocks the button, records the time and may start payment
    // without a tap.
    createSIPStateFlow.getContentIfNotHandled()?.let { createSipUiState ->
        when (createSipUiState) {
            is CreateSipUiState.Success -> {
                Timber.d("CreateSipUiState Response ::::$createSipUiState")
                endDate.value =
                    createSipUiState.response?.paymentFormData?.si_details?.paymentEndDate ?: ""
                buttonEnabled = true
                // Each handled success overwrites paymentTime in the
                // sipCheckoutScreenSharedPreferences store with the current epoch milliseconds.
                SharedPreferencesUtils.saveToPreferences(
                    context,
                    "sipCheckoutScreenSharedPreferences",
                    "paymentTime",
                    System.currentTimeMillis()
                )
                Timber.d("CreateSipUiState Response ::::${createSipUiState.response?.paymentFormData?.si_details?.paymentEndDate}")
                // Payment starts here only when the view model's showProgressDialog flag is set;
                // otherwise nothing is started on this path.
                if (viewModel.showProgressDialog) {
                    paymentProcess(
                        viewModel,
                        context,
                        { response ->
                            onAction(
                                SIPCheckoutScreenAction.GoToPaymentScreen(
                                    response,
                                    sipData.frequency == SIPFrequency.DAILY
                                )
                            )
                        }
                    ) {
                        // Called when the SDK reports that no UPI app is present and collect is
                        // disabled. It opens the no-UPI dialog.
                        noUPIDialogueState = noUPIDialogueState.copy(showDialog = true)
                    }
                }
            }

            is CreateSipUiState.Loading -> {
                buttonEnabled = false
            }

            is CreateSipUiState.Error -> {
                val errorMessage = createSipUiState.message
                Timber.d("CreateSipUiState errorMessage ::::$errorMessage")
                // Same toast-from-effect pattern as the other error branches. The button is not
                // re-enabled here.
                LaunchedEffect(Unit) {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }

            else -> Unit
        }
    }

    // The root box stacks the scrolling summary under a button card pinned to the bottom. Its
    // background fades to copy_background_color_60 while sheetState reports a visible sheet, and
    // animatedBlur blurs everything inside.
    Box(
        Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .statusBarsPadding()
            .background(
                animateColorAsState(
                    colorResource(if (sheetState.isVisible) R.color.copy_background_color_60 else R.color.copy_background_color),
                    label = "ColorAnimation"
                ).value
            )
            .blur(animatedBlur.dp)
    ) {
        // Window can be null, so the status bar is coloured only when one exists. It uses the same
        // background colour as the column.
        window?.let { StatusBarColor(it, colorResource(R.color.copy_background_color)) }
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.copy_background_color)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The help action logs its analytics event before forwarding to onAction. The back
            // action only forwards.
            CenteredTitleToolbar(
                stringResource(R.string.summary),
                onNavigationIconClicked = {
                    onAction(SIPCheckoutScreenAction.OnNavigationIconClicked)
                },
                onActionClicked = {
                    AnalyticsHelper.trackEvent("dgold.sipsummary.help.btn.tap")
                    onAction(SIPCheckoutScreenAction.OnActionClicked)
                },
                Color.Transparent,
                colorResource(R.color.secondaryDarkColor),
                0.dp
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(verticalScrollState),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp, vertical = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(24.dp))
                    Text(
                        stringResource(R.string.you_are_saving),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.tuscany),
                        style = caption_1(TextAlign.Start)
                    )
                    // Shows the instalment as rupees with comma grouping. A 200 by 56 dp shimmer
                    // stands in while loading.
                    if (!isLoading) {
                        Text(
                            "₹ ${formatAmountWithCommas(sipData.installmentAmount)}",
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyle(
                                color = colorResource(R.color.secondaryDarkColor),
                                fontSize = getNonScaledSp(48),
                                fontFamily = FontFamily(Font(R.font.font_lexend_semi_bold)),
                                textAlign = TextAlign.Start
                            )
                        )
                    } else {
                        BoxForShimmerEffect(
                            modifier = Modifier
                                .width(200.dp)
                                .height(56.dp)
                                .align(Alignment.Start),
                            visibility = shimmerVisibility
                        )
                    }
                    Text(
                        stringResource(R.string._3_gst_applicable_on_all_transactions),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.tuscany),
                        style = caption_1(TextAlign.Start)
                    )
                    Spacer(Modifier.height(40.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween, // Distribute space between elements
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "Frequency:",
                            color = colorResource(R.color.tuscany),
                            style = caption_1(TextAlign.Start)
                        )
                        if (!isLoading) {
                            Text(
                                StringHelper.toPascalCase(sipData.frequency.getSIPFrequency()),
                                color = colorResource(R.color.secondaryTextColor),
                                style = caption_1(TextAlign.End)
                            )
                        } else {
                            BoxForShimmerEffect(
                                modifier = Modifier
                                    .width(60.dp)
                                    .height(16.dp),
                                visibility = shimmerVisibility
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    HorizontalSingleColorDashDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.dp), colorRes = R.color.light_brown
                    )
                    Spacer(Modifier.height(8.dp))
                    // Daily plans leave out the whole Date row and its divider.
                    if (sipData.frequency != SIPFrequency.DAILY) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Absolute.SpaceBetween, // Distribute space between elements
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                "Date:",
                                color = colorResource(R.color.tuscany),
                                style = caption_1(TextAlign.Start)
                            )

                            // Builds the text that follows the start date. Monthly plans get an
                            // ordinal suffix, and every other non-daily frequency gets the weekly
                            // wording.
                            val endingText = when (sipData.frequency) {
                                // Monthly plans need a non-null startDate, because the !! throws
                                // on null. Example: for day 22, 22 % 100 = 22 is outside 11..13
                                // and 22 % 10 = 2, so the suffix is "nd". For day 12, 12 % 100 =
                                // 12 hits the first case and gives "th". Day 5 falls through to
                                // "th".
                                SIPFrequency.MONTHLY -> {
                                    // Extract day number
                                    val dayNumber =
                                        sipData.startDate!!.toInt()
                                    // Determine the suffix based on the day number
                                    val suffix = when {
                                        dayNumber % 100 in 11..13 -> "th" // Special cases for 11th, 12th, 13th
                                        dayNumber % 10 == 1 -> "st"       // Ends with 1 but not 11
                                        dayNumber % 10 == 2 -> "nd"       // Ends with 2 but not 12
                                        dayNumber % 10 == 3 -> "rd"       // Ends with 3 but not 13
                                        else -> "th"                       // Most numbers (4-9, 0)
                                    }
                                    // Build the final string
                                    "$suffix of each Month"
                                }

                                else -> {
                                    "of each Week"
                                }
                            }

                        if (!isLoading) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = sipData.startDate.toString(),
                                        color = colorResource(R.color.secondaryTextColor),
                                        style = caption_1(TextAlign.Start)
                                    )
                                    // Only weekly plans get the 4 dp spacer. The monthly suffix
                                    // must touch the number, so day 5 plus "th of each Month"
                                    // reads "5th of each Month".
                                    if (sipData.frequency == SIPFrequency.WEEKLY)
                                        Spacer(Modifier.width(4.dp))
                                    Text(
                                        endingText,
                                        color = colorResource(R.color.secondaryTextColor),
                                        style = caption_2(TextAlign.End)
                                    )
                                }
                            } else {
                                BoxForShimmerEffect(
                                    modifier = Modifier
                                        .width(160.dp)
                                        .height(16.dp),
                                    visibility = shimmerVisibility
                                )
                            }
                        }
                        Spacer(Modifier.height(8.dp))
                        HorizontalSingleColorDashDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(0.dp), colorRes = R.color.light_brown
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween, // Distribute space between elements
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "Duration:",
                            color = colorResource(R.color.tuscany),
                            style = caption_1(TextAlign.Start)
                        )
                        Column(
                            horizontalAlignment = Alignment.End
                        ) {
                            // Only an exact 1 is singular. "1" gives "1 year" and "3" gives "3
                            // years". A blank or non-numeric duration also takes "years", because
                            // toIntOrNull returns null.
                            val durationTime = if (mainDuration.toIntOrNull() == 1) "year" else "years"
                            if (!isLoading) {
                                Text(
                                    "$mainDuration $durationTime",
                                    color = colorResource(R.color.secondaryTextColor),
                                    style = caption_1(TextAlign.End)
                                )
                            } else {
                                BoxForShimmerEffect(
                                    modifier = Modifier
                                        .width(54.dp)
                                        .height(16.dp),
                                    visibility = shimmerVisibility
                                )
                            }
                            Spacer(Modifier.width(4.dp))
                            // The end-date line needs loading to be finished and a non-blank end
                            // date. Until createSIP supplies one, a 160 dp shimmer holds its place
                            // even after loading ends.
                            if (!isLoading && endDate.value.isNotBlank()) {
                                Text(
                                    "Till ${viewModel.formatEndDate(endDate.value)}",
                                    color = colorResource(R.color.tuscany),
                                    style = caption_2(TextAlign.End)
                                )
                            } else {
                                BoxForShimmerEffect(
                                    modifier = Modifier
                                        .width(160.dp)
                                        .height(16.dp),
                                    visibility = shimmerVisibility
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    HorizontalSingleColorDashDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(0.dp), colorRes = R.color.light_brown
                    )
                    Spacer(Modifier.height(32.dp))
                }
            }
        }
        // This column fills the box and pushes its content to the bottom, so the button card
        // overlays the lower part of the scrolling summary.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Box {
                LightUpwardShadow(
                    Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .align(Alignment.TopCenter),  // Ensures it appears at the top
                    24.dp
                )

                // Only the top corners are rounded. The shadow uses the same shape so it follows
                // those corners.
                Card(
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    modifier = Modifier
                        .shadow(
                            elevation = 32.dp,
                            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        )
                        .background(colorResource(R.color.secondaryLightColor)),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 24.dp
                    )
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                colorResource(R.color.secondaryLightColor)
                            )
                            .padding(start = 24.dp, end = 24.dp, top = 0.dp, bottom = 0.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The button is disabled until createSIP succeeds. A click builds a
                        // handler with PaymentClick and calls it at once. endDate and the dialog
                        // holder are passed as MutableState objects rather than as their current
                        // values.
                        ButtonWithImage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 24.dp)
                                .height(44.dp),
                            text = stringResource(R.string.start_saving),
                            textStyle = button(),
                            imageId = R.drawable.ic_right_arrow_2,
                            imageModifier = Modifier
                                .padding(start = 8.dp, top = 4.dp)
                                .size(24.dp),
                            enabled = buttonEnabled,
                            buttonClick = {
                                // Shares the no-UPI dialog state with the automatic payment path,
                                // so both routes open the same dialog.
                                PaymentClick(
                                    coroutineScope,
                                    sipData,
                                    context,
                                    viewModel,
                                    endDate,
                                    controller,
                                    onAction,
                                    noUPIDialogueStateHolder
                                )()
                            })

                        PoweredByCaratLane(colorResource(R.color.transparent), 2)
                    }
                }
            }
        }
    }
}

/**
 * Starts a UPI intent payment for the SIP response held by the view model and routes the SDK
 * callbacks back to it. Nothing happens when viewModel.getResponse() returns null. The context
 * must be an Activity, because it is cast before the SDK call.
 */
fun paymentProcess(
    viewModel: SIPCheckoutScreenViewModel,
    context: Context,
    onAction: (CreateSipResponse) -> Unit,
    noUPIApp: () -> Unit
) {
    viewModel.getResponse()?.let { createSipResponse ->

    Timber.d("createSipResponse12 $createSipResponse")

    AppUtils.isStagingBuild(context)
    // The payment form data from the create response is mapped into a DTO. Its fields, including
    // hash and siParams, are then copied one by one into the SDK's parameter object.
    val paymentParamsDTO = PaymentParamsDto.from(createSipResponse.paymentFormData)
    val paymentParamsUpiSdk = PaymentParamsUpiSdk().apply {
        key = paymentParamsDTO.key
        productInfo = paymentParamsDTO.productInfo
        firstName = paymentParamsDTO.firstName
        email = paymentParamsDTO.email
        txnId = paymentParamsDTO.txnId
        amount = paymentParamsDTO.amount
        surl = paymentParamsDTO.surl
        furl = paymentParamsDTO.furl
        userCredentials = paymentParamsDTO.userCredentials
        phone = paymentParamsDTO.phone
        hash = paymentParamsDTO.hash
        udf1 = paymentParamsDTO.udf1
        udf2 = paymentParamsDTO.udf2
        udf3 = paymentParamsDTO.udf3
        udf4 = paymentParamsDTO.udf4
        udf5 = paymentParamsDTO.udf5
        siParams = paymentParamsDTO.siParams
    }

    // Builds the post data string in INTENT mode. The config below hands this string to the SDK as
    // payuPostData.
    val postDataBuilder = PostDataGenerate.PostDataBuilder(context)
        .setPaymentMode("INTENT")
        .setPaymentParamUpiSdk(paymentParamsUpiSdk)
        .build().toString()

    // Each callback ends in confirmSIPAPI with true or false and this payment's txnId, except the
    // no-UPI failure, which opens the dialog instead. The confirm result comes back to the screen
    // through confirmPaymentStateFlow.
    val payUUPICallback: PayUUPICallback = object : PayUUPICallback() {


        // SDK errors are logged with their code and message as the analytics reason and then
        // confirmed as a failure.
        override fun onUpiErrorReceived(errorCode: Int, errorMsg: String?) {
            super.onUpiErrorReceived(errorCode, errorMsg)
            Timber.d("onUpiErrorReceived $errorCode - $errorMsg")
            AnalyticsHelper.trackEvent("dgold.sip.pay.error", JSONObject().put("reason", "onUpiErrorReceived $errorCode - $errorMsg"))
            viewModel.confirmSIPAPI(false, transactionId = paymentParamsDTO.txnId)
        }

        override fun onPaymentSuccess(payUResponse: String?, mihpayid: String?) {
            super.onPaymentSuccess(payUResponse, mihpayid)
            Timber.d("onPaymentSuccess")
            // Success is confirmed with true. The screen still checks the status in the confirm
            // response before it shows success.
            viewModel.confirmSIPAPI(true, paymentParamsDTO.txnId)
        }

        override fun onPaymentFailure(payuResult: String?, merchantResponse: String?) {
            super.onPaymentFailure(payuResult, merchantResponse)
            Timber.d("onPaymentFailure - payuResult: $payuResult, merchantResponse: $merchantResponse")
            // The failure payload is parsed with Gson into FailedPayment, and its field9 is
            // compared with the no-UPI message ignoring case. A null field9 fails that comparison
            // and takes the else branch. A null payuResult skips parsing and is confirmed as
            // failed through the elvis.
            payuResult?.let { result ->
                val err = Gson().fromJson(result, FailedPayment::class.java).result?.field9
                if (err.equals("No Upi apps present and collect disabled.", true)) {
                    // No confirm call is made on this path, so no confirm state reaches the
                    // screen.
                    noUPIApp()
                    AnalyticsHelper.trackEvent("dgold.sip.pay.error", JSONObject().put("reason", "no-upi-apps"))
                }else{
                    // For other failures, the analytics reason carries the transaction id rather
                    // than the error text.
                    AnalyticsHelper.trackEvent("dgold.sip.pay.error", JSONObject().put("reason", paymentParamsDTO.txnId))
                    viewModel.confirmSIPAPI(false,paymentParamsDTO.txnId)
                }
            } ?: viewModel.confirmSIPAPI(false, paymentParamsDTO.txnId)
        }

    }

    // The config pairs the merchant key with the post data, both built from the same DTO.
    val upiConfig = UpiConfig()
    upiConfig.merchantKey = paymentParamsDTO.key
    upiConfig.payuPostData = postDataBuilder
    upiConfig.disableIntentSeamlessFailure = 0

    // The context is cast to Activity, so a non-Activity context throws ClassCastException here
    // before the SDK is called.
    Upi.getInstance().makePayment(payUUPICallback, context as Activity?, upiConfig)
    }
}
