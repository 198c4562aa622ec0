/*
 * Handles an edit of the amount field. It validates the new text and stores accepted text in text.
 * It then recomputes the converted value in goldValue from taxPrice and reports both through
 * valueChanged. Rupee mode turns an amount into a gold weight, and gram mode turns a weight into a
 * rupee amount.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.runtime.MutableState
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import timber.log.Timber

class ValueChangedHandler(
    private val goldBuyRateResponse: DigiGoldBuyRateResponse?,
    private val valueChanged: (String, String, Boolean, String) -> Unit,
    private val tabButtonState: MutableState<TabButtonState>,
    private val text: MutableState<String>,
    private val goldValue: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (tabButtonState.value.sellInRupees) {
            // Accept the input only if it is a number with at most one decimal point
            if (newValue.isEmpty()
                || newValue == "."
                || newValue.toDoubleOrNull() != null
            ) {
                val parts = newValue.split(".")
                if (parts.size <= 2 && parts.all { part -> part.all { it in '0'..'9' } }) {
                    // Rejected input leaves text unchanged, but the conversion below still runs on
                    // the previous text.
                    text.value = newValue
                }
            }
            try {
                val amount = text.value.toDoubleOrNull() ?: 0.00
                // Clearing the field empties text, so amount is 0 and the equivalent shows 0.
                if (newValue.isBlank() && amount <= 9.9) {
                    goldValue.value = "0"
                } else {
                    goldBuyRateResponse?.taxPrice?.let {
                        val equivalentWeight = calculateGoldEquivalent(it.toDouble(), amount)
                        Timber.d("equivalentWeight::: $equivalentWeight")
                        goldValue.value = equivalentWeight
                    }
                }
            } catch (e: Exception) {
                // An exception from converting taxPrice or from the calculation is only logged,
                // and goldValue keeps its last value.
                Timber.d("Exception1 :::::: $e")
            }
        } else {
            // Accept the input only if it is a number with at most one decimal point
            if (newValue.isEmpty()
                || newValue == "."
                || newValue.toDoubleOrNull() != null
            ) {
                val parts = newValue.split(".")
                if (parts.size <= 2 && parts.all { part -> part.all { it in '0'..'9' } }) {
                    text.value = newValue
                }
            }
            val weight = text.value.toDoubleOrNull() ?: 0.00
            // Here only a blank edit zeroes the equivalent, with no 9.9 threshold as in rupee
            // mode.
            if (newValue.isBlank()) {
                goldValue.value = "0"
            } else {
                goldBuyRateResponse?.taxPrice?.let {
                    val amount = calculateAmountRequired(weight, it.toDouble())
                    goldValue.value = amount.formatDecimalAmount()
                }
            }
        }
        // In both modes the first argument is grams and the second is rupees.
        if (tabButtonState.value.sellInRupees)
            valueChanged(goldValue.value, text.value, true, "PRICE")
        else
            valueChanged(text.value, goldValue.value, false, "GMS")
    }
}
