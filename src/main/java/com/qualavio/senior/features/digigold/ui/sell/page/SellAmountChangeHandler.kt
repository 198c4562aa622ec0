/*
 * Records each new gold and amount value into the Ref holders, remembers the rupee flag and
 * recomputes whether the sell button is enabled. The fourth argument is ignored.
 */
package com.qualavio.senior.features.digigold.ui.sell.page

import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.component.parseAmount
import kotlin.jvm.internal.Ref

// Callback for when the user changes sell amount
internal class SellAmountChangeHandler(
    private val text: Ref.ObjectRef<String>,
    private val goldValue: Ref.ObjectRef<String>,
    private val buttonEnabledState: MutableState<Boolean>,
    private val sellInRupees: Ref.BooleanRef
) : (String, String, Boolean, String) -> Unit {
    override fun invoke(
        newGoldValue: String,
        newAmountValue: String,
        isSellInRupees: Boolean,
        unused: String
    ) {

        text.element = newAmountValue
        goldValue.element = newGoldValue
        text.element = newAmountValue

        // The button is enabled only when both strings are non-empty and parseAmount of the amount
        // is above 9.9, so an amount parsing to 10 enables it and 9.9 does not.
        buttonEnabledState.value =
            text.element.isNotEmpty() && goldValue.element.isNotEmpty() && parseAmount(text.element) > 9.9

        sellInRupees.element = isSellInRupees
    }
}
