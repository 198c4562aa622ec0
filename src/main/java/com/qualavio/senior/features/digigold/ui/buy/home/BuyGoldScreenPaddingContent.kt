/*
 * Bundles all the values the buy-gold screen body needs into one object that can be called with
 * PaddingValues. The constructor captures the states, callbacks, view models and coroutine scope.
 * During composition, invoke wraps the content in KeyboardAware and passes all captured values
 * unchanged to BuyGoldScreenContent, then invokes the result at once. Nothing is read, computed or
 * written here, so every state change happens in that content or in the caller.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import android.view.Window

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.ui.common.components.Keyboard
import com.qualavio.senior.ui.common.components.carousell.KeyboardAware

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState parameters, such as text, gold, textRupee, wasBottomSheetClosed and
 * handleBuyGold, are the same objects the caller holds, so a write on either side recomposes
 * readers on both. The State parameters are read-only views. goldValue and transactionType are
 * plain Ref.ObjectRef boxes: assignments to their element are seen by every holder of the same
 * box, but they are not snapshot state and trigger no recomposition.
 */
internal class BuyGoldScreenPaddingContent(
    private val buttonEnabledState: MutableState<Boolean>,
    private val goToKYCScreen: () -> Unit,
    private val scrollState: ScrollState,
    private val showKYCConfirmDialog: MutableState<DialogState>,
    private val window: Window,
    private val backNavigation: () -> Unit,
    private val helpNavigation: () -> Unit,
    private val sipEnabledState: MutableState<Boolean>,
    private val goToSetUpSIPScreen: (data: LocalDataSIP) -> Unit,
    private val goldRateData: State<DigiGoldBuyRateResponse>,
    private val timer: State<String>,
    private val progress: State<Float>,
    private val goldValue: Ref.ObjectRef<String>,
    private val transactionType: Ref.ObjectRef<String>,
    private val buyGoldMinValue: Double,
    private val text: MutableState<String>,
    private val isKeyboardOpen: State<Keyboard>,
    private val goldBuyConfirmData: State<DigiGoldBuyInitiateResponse>,
    private val goldPriceViewModel: GoldPriceViewModel,
    private val successNavigation: (it: DigiGoldBuyInitiateResponse) -> Unit,
    private val wasBottomSheetClosed: MutableState<Boolean>,
    private val gold: MutableState<Double>,
    private val textRupee: MutableState<Double>,
    private val transactionTypeNew: MutableState<String>,
    private val walletData: State<DigiGoldWalletResponse>,
    private val coroutineScope: CoroutineScope,
    private val buyGoldViewModel: DigiGoldBuyViewModel,
    private val handleBuyGold: MutableState<(() -> Unit)?>,
    private val digiGoldBuyConfirmIsLoading: State<Boolean>,
    private val walletDataIsLoading: State<Boolean>,
    private val digiGoldBuyInitiateIsLoading: State<Boolean>
) {
    // Must run inside composition. The operator form lets callers write instance(padding) as if
    // calling a function.
    @Composable
    operator fun invoke(it: PaddingValues) {
        KeyboardAware {
            // A new BuyGoldScreenContent is built from the same captured values each time this
            // scope recomposes. It is invoked immediately, so construction and rendering always
            // happen together inside KeyboardAware.
            BuyGoldScreenContent(
                buttonEnabledState = buttonEnabledState,
                goToKYCScreen = goToKYCScreen,
                scrollState = scrollState,
                showKYCConfirmDialog = showKYCConfirmDialog,
                window = window,
                backNavigation = backNavigation,
                helpNavigation = helpNavigation,
                sipEnabledState = sipEnabledState,
                goToSetUpSIPScreen = goToSetUpSIPScreen,
                goldRateData = goldRateData,
                timer = timer,
                progress = progress,
                goldValue = goldValue,
                transactionType = transactionType,
                buyGoldMinValue = buyGoldMinValue,
                text = text,
                isKeyboardOpen = isKeyboardOpen,
                goldBuyConfirmData = goldBuyConfirmData,
                goldPriceViewModel = goldPriceViewModel,
                successNavigation = successNavigation,
                wasBottomSheetClosed = wasBottomSheetClosed,
                gold = gold,
                textRupee = textRupee,
                transactionTypeNew = transactionTypeNew,
                walletData = walletData,
                coroutineScope = coroutineScope,
                buyGoldViewModel = buyGoldViewModel,
                handleBuyGold = handleBuyGold,
                digiGoldBuyConfirmIsLoading = digiGoldBuyConfirmIsLoading,
                walletDataIsLoading = walletDataIsLoading,
                digiGoldBuyInitiateIsLoading = digiGoldBuyInitiateIsLoading
            )()
        }
    }
}
