/*
 * Runs the buy-gold action. It copies the entered gold amount, rupee amount and transaction type
 * into Compose state, then builds a purchase lambda, stores it in handleBuyGold and runs it at
 * once. On the IO dispatcher, the lambda logs analytics, picks rupees or grams by the stored type,
 * and either starts the purchase through DigiGoldBuyViewModel or raises the KYC dialog. The Ref
 * holders and state objects are shared with the caller, so the lambda reads their values when it
 * runs.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.ui.common.component.parseAmount
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class BuyGoldActionHandler(
    private val goldValue: Ref.ObjectRef<String>,
    private val transactionType: Ref.ObjectRef<String>,
    private var wasBottomSheetClosed: MutableState<Boolean>,
    private var text: MutableState<String>,
    private var gold: MutableState<Double>,
    private var textRupee: MutableState<Double>,
    private var transactionTypeNew: MutableState<String>,
    private var walletData: State<DigiGoldWalletResponse?>,
    private var coroutineScope: CoroutineScope,
    private var buyGoldViewModel: DigiGoldBuyViewModel,
    private var goldRateData: State<DigiGoldBuyRateResponse?>,
    private var showKYCConfirmDialog: MutableState<DialogState>,
    private var handleBuyGold: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        wasBottomSheetClosed.value = false
        if (!goldValue.element.contentEqualsIgnoreCase("0")
            && !text.value.contentEqualsIgnoreCase("0")
            && transactionType.element.isNotBlank()
        ) {
            gold.value = goldValue.element.toDouble()
            textRupee.value = text.value.toDouble()
            transactionTypeNew.value = transactionType.element
        }
        // The lambda is kept in handleBuyGold, so holders of that state can run the action again.
        // It reads its inputs afresh each time.
        handleBuyGold.value = {
            val wallet = walletData.value
            wallet?.let {
                // With no wallet data loaded, nothing is launched, so neither the analytics nor
                // the purchase happens.
                coroutineScope.launch(Dispatchers.IO) {
                    AnalyticsHelper.trackEvent(
                        "dgold.buy.summary.screen.visit"
                    )
                    // "PRICE" buys by rupee amount (textRupee), and any other type buys by grams
                    // (gold). Every initiate call needs goldRateData to be non-null.
                    if (transactionTypeNew.value == "PRICE") {
                        // A null kycCompleted counts as not completed.
                        if (wallet.kycCompleted == true) {
                            buyGoldViewModel.digiGoldBuyInitiate(
                                textRupee.value,
                                goldRateData.value!!,
                                transactionTypeNew.value
                            )
                        } else {
                            // Without KYC, a total investment reaching 50000 needs the KYC dialog first
                            if (parseAmount(text.value) + wallet.invested_amount!!.toDouble() >= 50000) {
                                // copy(true) sets the dialog state's first property to true and
                                // keeps the rest.
                                showKYCConfirmDialog.value =
                                    showKYCConfirmDialog.value.copy(true)
                            } else {
                                buyGoldViewModel.digiGoldBuyInitiate(
                                    textRupee.value,
                                    goldRateData.value!!,
                                    transactionTypeNew.value
                                )
                            }
                        }
                    } else {
                        if (wallet.kycCompleted == true) {
                            buyGoldViewModel.digiGoldBuyInitiate(
                                gold.value,
                                goldRateData.value!!,
                                transactionTypeNew.value
                            )
                        } else {
                            // The grams path also tests the rupee text. For example, text "2000"
                            // with 49000 invested gives 51000, which reaches 50000 and shows the
                            // dialog instead of buying. invested_amount must be non-null here.
                            if (parseAmount(text.value) + wallet.invested_amount!!.toDouble() >= 50000) {
                                showKYCConfirmDialog.value =
                                    showKYCConfirmDialog.value.copy(true)
                            } else {
                                buyGoldViewModel.digiGoldBuyInitiate(
                                    gold.value,
                                    goldRateData.value!!,
                                    transactionTypeNew.value
                                )
                            }
                        }
                    }
                    // The tap event follows the Ref transactionType, not transactionTypeNew. For
                    // grams it reports the raw goldValue string.
                    if (transactionType.element == "PRICE") {
                        AnalyticsHelper.trackEvent(
                            "dgold.buy.buygold.btn.tap",
                            JSONObject()
                                .put("type", "rupees").put(
                                    "value",
                                    textRupee.value.toString()
                                )
                        )
                    } else {
                        AnalyticsHelper.trackEvent(
                            "dgold.buy.buygold.btn.tap",
                            JSONObject()
                                .put("type", "grams").put(
                                    "value",
                                    goldValue.element
                                )
                        )
                    }
                }
            }
        }
        // Runs the stored action now. The purchase itself happens later, in the launched
        // coroutine.
        handleBuyGold.value?.invoke()
    }

}
