/*
 * Saves the latest gold value, amount text and transaction type into shared holders, then works
 * out from the saved values whether the main button and the SIP option are enabled.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.component.parseAmount

import kotlin.jvm.internal.Ref

internal class AmountChangeAction(
    private val goldValue: Ref.ObjectRef<String>,
    private val transactionType: Ref.ObjectRef<String>,
    private val buttonEnabledState: MutableState<Boolean>,
    private val sipEnabledState: MutableState<Boolean>,
    private val buyGoldMinValue: Double,
    private val amountText: MutableState<String>,
) : (String, String, Boolean, String) -> Unit {
    override fun invoke(
        newGoldValue: String,
        newAmountValue: String,
        disableCustomAmount: Boolean,
        transactionsType: String,
    ) {
        goldValue.element = newGoldValue
        amountText.value = newAmountValue
        transactionType.element = transactionsType
        // Both bounds are strict: an amount that parses to 9.9 keeps the button disabled, 10.0
        // enables it, and 100000.0 itself is rejected.
        buttonEnabledState.value =
            amountText.value.isNotEmpty() && goldValue.element.isNotEmpty() && amountText.value.parseAmount() > 9.9 && amountText.value.parseAmount() < 100000.0
        // The SIP check has no upper bound and includes its minimum, so an amount equal to
        // buyGoldMinValue passes.
        sipEnabledState.value =
            amountText.value.isNotEmpty() && goldValue.element.isNotEmpty() && amountText.value.parseAmount() >= buyGoldMinValue
    }
}
