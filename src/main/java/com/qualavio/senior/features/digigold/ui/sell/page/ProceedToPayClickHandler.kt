/*
 * Handles the proceed-to-pay click. When the button is enabled, it checks the wallet's sellable
 * quantity against the entered gold value. If the quantity covers it, the gold value, amount text
 * and rupee flag go to proceedToPayButtonClick; otherwise the insufficient-gold dialog is shown.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.ui.common.components.DialogState
import kotlin.jvm.internal.Ref

// Callback for when the proceed to pay button is clicked
internal class ProceedToPayClickHandler(
    private val buttonEnabledState: Ref.BooleanRef,
    private val goldValue: Ref.ObjectRef<String>,
    private val proceedToPayButtonClick: (String, String, Boolean) -> Unit,
    private val text: Ref.ObjectRef<String>,
    private val sellInRupees: Ref.BooleanRef,
    private val walletData: State<DigiGoldWalletResponse?>,
    private val showInsufficientGoldValueDialog: MutableState<DialogState>
) : () -> Unit {
    override fun invoke() {
        // A disabled button makes the click a no-op.
        if (buttonEnabledState.element) {
            val response = walletData.value

            val sellableQuantity: Double? = response?.sellableQuantity?.toDouble()

            if (sellableQuantity != null && sellableQuantity >= goldValue.element.toDouble()) {
                proceedToPayButtonClick(goldValue.element, text.element, sellInRupees.element)
            } else {
                // Sets the first property to true; the dismiss actions set it back to false.
                showInsufficientGoldValueDialog.value =
                    showInsufficientGoldValueDialog.value.copy(true)
            }
        }
    }
}
