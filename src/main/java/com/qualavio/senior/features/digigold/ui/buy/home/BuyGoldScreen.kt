/*
 * Drives a gold purchase from amount entry to the server's confirmation. BuyGoldScreen collects
 * the rate from GoldPriceViewModel and the wallet, initiate and confirm results from
 * DigiGoldBuyViewModel. A non-null initiate result slides the summary sheet up, then
 * readyForGatewayCall hides it and hands the form to payGoldBuy, whose every SDK callback asks the
 * view model to confirm by transaction id. A FAILED confirmation stops the rate timer and calls
 * navigateToMilestone; any other one reaches the content through confirmedBuy. When the locked
 * rate runs out, the sheet closes and the price-expired dialog opens.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.payu.upisdk.Upi
import com.payu.upisdk.bean.UpiConfig
import com.payu.upisdk.callbacks.PayUUPICallback
import com.payu.upisdk.generatepostdata.PaymentParamsUpiSdk
import com.payu.upisdk.generatepostdata.PostDataGenerate
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitNew
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.PriceExpiredDialog
import com.qualavio.senior.ui.common.components.keyboardAsState
import com.qualavio.senior.ui.common.components.nonScaledSp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The buy screen: the rate card and amount entry (BuyGoldScreenContent), then a summary sheet for
 * the payment form the server opened, the UPI payment, and the server's confirmation, which leads
 * to the success screen, or to the failed screen when the buy ends FAILED.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuyGoldScreen(
    viewModel: DigiGoldBuyViewModel,
    goldPriceViewModel: GoldPriceViewModel,
    clickOnback: () -> Unit,
    clickOnHelp: () -> Unit,
    navigateSuccess: (DigiGoldBuyInitiateResponse) -> Unit,
    clickOnContinue: () -> Unit,
    navigateToMilestone: () -> Unit,
    navigateToSetupSIPScreen: (LocalDataSIP) -> Unit,
) {
    val context = LocalContext.current
    // Null when the view's context is not an Activity; the content then gets a null window.
    val window = (LocalView.current.context as? Activity)?.window
    val coroutineScope = rememberCoroutineScope()
    // The sheet only rests hidden or fully expanded: skipHalfExpanded drops the half state, and
    // each requested change is also passed through ModalSheetNotHalfExpanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = ModalSheetNotHalfExpanded,
        skipHalfExpanded = true
    )
    val goldRateData = goldPriceViewModel.loadGoldRateData.collectAsState()
    // remember keeps one flow across recompositions, so collectAsState does not restart
    // collection; the value is null until the first wallet value arrives.
    val walletData = remember { viewModel.loadWalletData }.collectAsState(initial = null)
    val goldBuyInitiateData = viewModel.digiGoldBuyInitiateData.collectAsState()
    val goldBuyConfirmData = viewModel.digiGoldBuyConfirmData.collectAsState()
    // Only a buy the server confirmed goes on to the success screen
    val confirmedBuy = remember { derivedStateOf { goldBuyConfirmData.value?.takeIf { it.status != "FAILED" } } }
    val text = remember(calculation = BuyGoldScreenTextStateInit)
    val wasBottomSheetClosed = remember(calculation = BuyGoldScreenWasBottomSheetClosedInit)
    val showKYCConfirmDialog = remember { mutableStateOf(DialogState(false)) }
    val showPriceExpiredDialog = remember { mutableStateOf(DialogState(false)) }
    val handleBuyGold = remember { mutableStateOf<(() -> Unit)?>(null) }
    val buttonEnabledState = remember { mutableStateOf(false) }
    val sipEnabledState = remember { mutableStateOf(false) }
    // Ref.ObjectRef is a plain mutable box, not Compose state: the content can write the gram
    // value without recomposing this screen. It starts at "0".
    val goldValue = remember { Ref.ObjectRef<String>().apply { element = "0" } }
    // Same kind of plain box as goldValue, starting at "PRICE"; transactionTypeNew below starts at
    // the same value but is observable state.
    val transactionType = remember { Ref.ObjectRef<String>().apply { element = "PRICE" } }
    val gold = remember { mutableStateOf(0.0) }
    val textRupee = remember { mutableStateOf(0.0) }
    val transactionTypeNew = remember { mutableStateOf("PRICE") }
    val isKeyboardOpen = keyboardAsState()

    // Keyed on the initiate result, so each new payment form opens the sheet again; going back to
    // null re-runs the effect but shows nothing.
    LaunchedEffect(goldBuyInitiateData.value) {
        if (goldBuyInitiateData.value != null) modalSheetState.show()
    }
    // Payment starts only when the flag is true and a form exists. hide() suspends until the sheet
    // is down, so the SDK screen opens over a closed sheet.
    LaunchedEffect(viewModel.readyForGatewayCall.value) {
        val form = goldBuyInitiateData.value
        if (viewModel.readyForGatewayCall.value && form != null) {
            modalSheetState.hide()
            // Confirmation is keyed by the same txnid that the SDK received as txnId.
            payGoldBuy(context, form) { viewModel.digiGoldBuyConfirm(form.txnid.toString()) }
        }
    }
    // Only FAILED acts here; stopTimer is called before navigateToMilestone.
    LaunchedEffect(goldBuyConfirmData.value) {
        if (goldBuyConfirmData.value?.status == "FAILED") {
            goldPriceViewModel.stopTimer()
            navigateToMilestone()
        }
    }

    // The first lambda closes the dialog, calls clearInItData and fetches a new price, so the next
    // pay starts from a fresh rate; the second lambda does nothing.
    PriceExpiredDialog(showPriceExpiredDialog.value.showDialog, false, {
        showPriceExpiredDialog.value = DialogState(false)
        viewModel.clearInItData()
        goldPriceViewModel.fetchGoldPrice()
    }, {})

    // The sheet always holds the summary of the current form; priceExpired launches in the
    // screen's scope because hiding the sheet is a suspend call.
    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        sheetContent = {
            BuyGoldSummarySheet(
                goldBuyInitiateData.value,
                pay = PayGoldBuyAction(coroutineScope, goldBuyInitiateData, viewModel),
                close = CloseSummarySheetAction(coroutineScope, wasBottomSheetClosed, modalSheetState),
                priceExpired = {
                    coroutineScope.launch {
                        // Reached from SummaryBox's countdown when the locked rate reaches zero:
                        // the sheet goes down first, then the dialog opens.
                        hideSheetAndShowPriceExpiredDialog(modalSheetState, OpenPriceExpiredDialogAction(showPriceExpiredDialog))
                    }
                }
            )
        }
    ) {
        // The trailing () invokes what BuyGoldScreenContent returns; it is handed every state
        // holder above, so its writes land in this screen's state.
        BuyGoldScreenContent(
            buttonEnabledState = buttonEnabledState,
            goToKYCScreen = clickOnContinue,
            scrollState = rememberScrollState(),
            showKYCConfirmDialog = showKYCConfirmDialog,
            window = window,
            backNavigation = clickOnback,
            helpNavigation = clickOnHelp,
            sipEnabledState = sipEnabledState,
            goToSetUpSIPScreen = navigateToSetupSIPScreen,
            goldRateData = goldRateData,
            timer = goldPriceViewModel.remainingTime,
            progress = goldPriceViewModel.progress,
            goldValue = goldValue,
            transactionType = transactionType,
            buyGoldMinValue = 10.0,
            text = text,
            isKeyboardOpen = isKeyboardOpen,
            goldBuyConfirmData = confirmedBuy,
            goldPriceViewModel = goldPriceViewModel,
            successNavigation = navigateSuccess,
            wasBottomSheetClosed = wasBottomSheetClosed,
            gold = gold,
            textRupee = textRupee,
            transactionTypeNew = transactionTypeNew,
            walletData = walletData,
            coroutineScope = coroutineScope,
            buyGoldViewModel = viewModel,
            handleBuyGold = handleBuyGold,
            digiGoldBuyConfirmIsLoading = viewModel.digiGoldBuyConfirmIsLoading,
            walletDataIsLoading = viewModel.walletDataIsLoading,
            digiGoldBuyInitiateIsLoading = viewModel.digiGoldBuyInitiateIsLoading
        )()
    }
}

/**
 * The payment form's quantity, rate, GST and amount with the time left on the locked rate, a pay
 * button and a close button.
 */
@Composable
private fun BuyGoldSummarySheet(
    form: DigiGoldBuyInitNew?,
    pay: () -> Unit,
    close: () -> Unit,
    priceExpired: () -> Unit
) {
    // Null until the server has opened a form; then the summary box is left out and the pay button
    // gets false as its last argument.
    val details = form?.transactionDetails
    Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                text = stringResource(R.string.summary),
                color = colorResource(R.color.secondaryTextColor),
                style = TextStyle(fontSize = 18.nonScaledSp, fontWeight = FontWeight.W600)
            )
            TextButton(onClick = close) { Text(text = stringResource(R.string.digigold_close)) }
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (details != null) {
            // Each shown value is made into text by a string template, so a missing one appears as
            // the word null; tax and expiredAt go in unchanged.
            SummaryBox(
                SummaryData(
                    "${details.quantity}",
                    "${details.price}",
                    "${details.rate?.value}",
                    "${form.amount}",
                    false,
                    "${details.time}",
                    details.rate?.tax,
                    details.expiredAt
                ),
                priceExpired
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        ButtonWithImage(
            Modifier.fillMaxWidth().height(44.dp),
            R.string.digigold_pay_now,
            TextStyle(fontSize = 16.nonScaledSp, fontWeight = FontWeight.W500),
            R.drawable.ic_right_arrow_2,
            Modifier.padding(start = 8.dp, top = 4.dp).size(24.dp),
            details != null
        ) { pay() }
    }
}

/**
 * Pays the payment form through the PayU UPI SDK (intent mode). Whatever the SDK answers, the
 * server is asked to confirm the buy: it alone knows whether the payment arrived.
 */
internal fun payGoldBuy(context: Context, form: DigiGoldBuyInitNew, onDone: () -> Unit) {
    // The SDK parameters are taken straight from the server's form; the phone number also serves
    // as userCredentials.
    val params = PaymentParamsUpiSdk().apply {
        key = form.key
        productInfo = form.productinfo
        firstName = form.firstName
        email = form.email
        txnId = form.txnid
        amount = form.amount
        surl = "khyl://success-close"
        furl = "khyl://failure-close"
        userCredentials = form.phone
        phone = form.phone
        hash = form.upiPaymentHash
        udf1 = ""
        udf2 = ""
        udf3 = ""
        udf4 = ""
        udf5 = ""
    }
    // The post data is built from these params in INTENT mode, then UpiConfig carries it together
    // with the merchant key.
    val postData = PostDataGenerate.PostDataBuilder(context)
        .setPaymentMode("INTENT")
        .setPaymentParamUpiSdk(params)
        .build()
    val config = UpiConfig().apply {
        merchantKey = form.key
        payuPostData = postData
        disableIntentSeamlessFailure = 0
    }
    // All three callbacks end in onDone, so the server is asked to confirm whether the SDK reports
    // an error, a success or a failure.
    Upi.getInstance().makePayment(object : PayUUPICallback() {
        override fun onUpiErrorReceived(errorCode: Int, errorMessage: String?) {
            Timber.d("onUpiErrorReceived $errorCode - $errorMessage")
            onDone()
        }

        override fun onPaymentSuccess(payuResponse: String?, merchantResponse: String?) {
            onDone()
        }

        override fun onPaymentFailure(payuResponse: String?, merchantResponse: String?) {
            Timber.d("onPaymentFailure $payuResponse")
            onDone()
        }
    }, context as Activity, config)
}
