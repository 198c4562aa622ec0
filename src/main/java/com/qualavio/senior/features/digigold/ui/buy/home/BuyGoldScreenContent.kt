/*
 * Draws the buy-gold screen in Compose: a brown toolbar, a scrolling column with the rate card, an
 * optional SIP suggestion and the SafeGold block, and a buy button pinned to the bottom above that
 * content. All state comes in through the constructor as State, MutableState or Ref holders that
 * the caller owns, so the screen reads and writes shared holders and keeps nothing of its own.
 * Amount entry in the card is handed to AmountChangeAction together with goldValue,
 * transactionType, text and the two enabled flags, and the button passes the same holders on to
 * BuyGoldActionHandler. A non-null goldBuyConfirmData stops the price timer and triggers
 * successNavigation, and a loading overlay covers everything while any of three loading flags is
 * true.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import android.view.Window
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.sipDataFromSipName
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.features.digigold.ui.sip.BuyGoldInvestSIP
import com.qualavio.senior.features.digigold.ui.sip.DashDivider
import com.qualavio.senior.ui.common.component.GoldBuySellCardNew
import com.qualavio.senior.ui.common.component.PoweredByCaratLane
import com.qualavio.senior.ui.common.component.SafeGold
import com.qualavio.senior.ui.common.component.ShowLoading
import com.qualavio.senior.ui.common.component.parseAmount
import com.qualavio.senior.ui.common.components.ButtonWithImage
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.KycConfirmDialog
import com.qualavio.senior.ui.common.components.StatusBarColor
import com.qualavio.senior.ui.common.components.nonScaledSp
import com.qualavio.senior.ui.common.toolbar.CenteredTitleToolbar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.DAYS_IN_YEAR
import unnamed.calculateFinalValue

/**
 * Used like a composable function: the caller builds it with hoisted state and calls invoke()
 * during composition. Because the fields are holders rather than plain values, each recomposition
 * reads their current values.
 */
internal class BuyGoldScreenContent(
    private val buttonEnabledState: MutableState<Boolean>,
    private val goToKYCScreen: () -> Unit,
    private val scrollState: ScrollState,
    private val showKYCConfirmDialog: MutableState<DialogState>,
    private val window: Window?,
    private val backNavigation: () -> Unit,
    private val helpNavigation: () -> Unit,
    private val sipEnabledState: MutableState<Boolean>,
    private val goToSetUpSIPScreen: (LocalDataSIP) -> Unit,
    private val goldRateData: State<DigiGoldBuyRateResponse?>,
    private val timer: State<String>,
    private val progress: State<Float>,
    private val goldValue: Ref.ObjectRef<String>,
    private val transactionType: Ref.ObjectRef<String>,
    private val buyGoldMinValue: Double,
    private val text: MutableState<String>,
    private val isKeyboardOpen: State<Keyboard>,
    private val goldBuyConfirmData: State<DigiGoldBuyInitiateResponse?>,
    private val goldPriceViewModel: GoldPriceViewModel,
    private val successNavigation: (DigiGoldBuyInitiateResponse) -> Unit,
    private val wasBottomSheetClosed: MutableState<Boolean>,
    private val gold: MutableState<Double>,
    private val textRupee: MutableState<Double>,
    private val transactionTypeNew: MutableState<String>,
    private val walletData: State<DigiGoldWalletResponse?>,
    private val coroutineScope: CoroutineScope,
    private val buyGoldViewModel: DigiGoldBuyViewModel,
    private val handleBuyGold: MutableState<(() -> Unit)?>,
    private val digiGoldBuyConfirmIsLoading: State<Boolean>,
    private val walletDataIsLoading: State<Boolean>,
    private val digiGoldBuyInitiateIsLoading: State<Boolean>,
) {

    // Reads the .value of the State fields, so a change to any of them recomposes this content.
    @Composable
    operator fun invoke() {
        // Children are stacked in declaration order, so the bottom button box drawn later sits
        // over the scrolling column. The navigation bar padding keeps the button clear of the
        // system bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.primaryColor))
                .navigationBarsPadding()
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The KYC dialog is composed only while the buy button is enabled, and even then
                // shows only when showDialog is true. The first two lambdas both reset the holder
                // to a hidden DialogState, and the third calls goToKYCScreen.
                if (buttonEnabledState.value) {
                    KycConfirmDialog(
                        showKYCConfirmDialog.value.showDialog,
                        { showKYCConfirmDialog.value = DialogState(showDialog = false) },
                        { showKYCConfirmDialog.value = DialogState(showDialog = false) },
                        { goToKYCScreen() }
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = colorResource(id = R.color.brown))
                        .statusBarsPadding()
                ) {
                    // Window is nullable, and when none is given the status bar colour is simply
                    // not set.
                    if (window != null) {
                        StatusBarColor(window, colorResource(id = R.color.brown))
                    }
                    // A transparent toolbar background lets the brown of the enclosing Box show
                    // behind the title and icons.
                    CenteredTitleToolbar(
                        "Buy Gold",
                        { backNavigation() },
                        { helpNavigation() },
                        Color.Transparent,
                        colorResource(id = R.color.white),
                        0.dp
                    )
                }
                // Padding is applied before verticalScroll, so the 24dp gap stays outside the
                // scrolling region and does not scroll away.
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .verticalScroll(state = scrollState)
                ) {
                    // A new AmountChangeAction is built on every recomposition and receives the
                    // same holders each time, so typing in the card acts on the shared state
                    // rather than on a copy.
                    GoldBuySellCardNew(
                        true,
                        goldRateData.value,
                        timer.value,
                        progress.value,
                        AmountChangeAction(goldValue, transactionType, buttonEnabledState, sipEnabledState, buyGoldMinValue, text)
                    )
                    Spacer(modifier = Modifier.height(height = 8.dp))
                    // The SIP suggestion is only composed while sipEnabledState is true.
                    if (sipEnabledState.value) {
                        DashDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                        )
                        Spacer(modifier = Modifier.height(height = 8.dp))
                        Timber.Forest.d("parseAmount(text)..........." + parseAmount(text.value))
                        val amount = parseAmount(text.value)
                        // Keep the suggested SIP amount inside the supported range
                        val investmentValue: String = if (amount >= 10.0 && amount < 100.0) {
                            "100"
                        } else if (amount > 15000.0) {
                            "15000"
                        } else {
                            // Any other amount passes through Double.toString. For example, 500
                            // becomes "500.0", exactly 100 stays "100.0", 15000 stays "15000.0",
                            // and amounts under 10 such as 5 stay "5.0". The string is then parsed
                            // back with parseAmount wherever it is used.
                            amount.toString()
                        }
                        Timber.Forest.d("amount..........." + amount)
                        Timber.Forest.d("investmentValue..........." + investmentValue)
                        // The 3 passed here matches the 3 * DAYS_IN_YEAR horizon in the callback's
                        // totalSavingAmount, so the two must change together. When a frequency is
                        // chosen, the callback builds an instant_sip LocalDataSIP using the
                        // clamped amount and that frequency, and hands it to goToSetUpSIPScreen.
                        BuyGoldInvestSIP(
                            parseAmount(investmentValue),
                            3,
                            { frequency -> goToSetUpSIPScreen(LocalDataSIP(sipType = sipDataFromSipName("instant_sip"), installmentAmount = parseAmount(investmentValue), frequnecy = frequency, totalSavingAmount = calculateFinalValue(parseAmount(investmentValue), 3 * DAYS_IN_YEAR, frequency))) }
                        )
                        Spacer(modifier = Modifier.height(height = 8.dp))
                        DashDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp)
                        )
                        Spacer(modifier = Modifier.height(height = 8.dp))
                    }
                    SafeGold()
                    // Leave room above the keyboard for the buy button
                    if (isKeyboardOpen.value == Keyboard.Opened) {
                        Spacer(modifier = Modifier.height(height = 52.dp))
                    }
                    // The fixed 32dp spacer lets the last content scroll out from under the pinned
                    // button. With the keyboard open it adds to the 52dp above, giving 84dp of
                    // room.
                    Spacer(modifier = Modifier.height(height = 32.dp))
                }
            }
            // Keyed on the response object, so the effect restarts only when a different value
            // arrives. A null value does nothing, and a non-null value that stays the same across
            // recompositions does not navigate again. The timer is stopped before leaving the
            // screen.
            LaunchedEffect(goldBuyConfirmData.value) {
                goldBuyConfirmData.value?.let { confirmData ->
                    goldPriceViewModel.stopTimer()
                    successNavigation(confirmData)
                }
            }
            // Fills the whole screen only to anchor the button column at BottomCenter over the
            // scrolling content.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The opaque primaryColor background hides content scrolling underneath the button
                // area.
                Column(
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp)
                        .background(color = colorResource(id = R.color.primaryColor))
                ) {
                    // Whether the button can be clicked follows buttonEnabledState, the same flag
                    // that gates the KYC dialog.
                    ButtonWithImage(
                        Modifier
                            .fillMaxWidth()
                            .height(height = 44.dp),
                        R.string.click_to_buy_gold,
                        TextStyle(
                            fontSize = 16.nonScaledSp,
                            fontWeight = FontWeight.W500,
                            fontFamily = FontFamily(Font(R.font.lexend_medium)),
                            textAlign = TextAlign.Center
                        ),
                        R.drawable.ic_right_arrow_2,
                        Modifier
                            .padding(start = 8.dp, top = 4.dp)
                            .size(24.dp),
                        buttonEnabledState.value
                    ) {
                        // A new handler is built on each click from the current holders and
                        // invoked at once by the trailing (). Any state it changes goes back to
                        // the shared holders, for example showKYCConfirmDialog or handleBuyGold.
                        BuyGoldActionHandler(
                            goldValue, transactionType, wasBottomSheetClosed, text, gold, textRupee,
                            transactionTypeNew, walletData, coroutineScope, buyGoldViewModel,
                            goldRateData, showKYCConfirmDialog, handleBuyGold
                        )()
                    }
                    Spacer(modifier = Modifier.height(height = 4.dp))
                    PoweredByCaratLane(Color.Transparent)
                    // The 8dp bottom gap is dropped while the keyboard is open, keeping the button
                    // close to the keyboard.
                    if (isKeyboardOpen.value == Keyboard.Closed) {
                        Spacer(modifier = Modifier.height(height = 8.dp))
                    }
                }
            }
        }
        // Composed after the outer Box, so the loader draws over the entire screen. It stays up
        // while any of the confirm, wallet or initiate requests is loading.
        if (digiGoldBuyConfirmIsLoading.value || walletDataIsLoading.value || digiGoldBuyInitiateIsLoading.value) {
            ShowLoading()
        }
    }
}
