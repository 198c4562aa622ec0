/*
 * Handles a tap on a quick-select chip. The chip label is reduced to a number and written into
 * text as if the user had typed it. It is then converted to the other unit with taxPrice into
 * goldValue, logged to analytics, and reported through valueChanged. The sellInRupees flag decides
 * whether the label is read as rupees or as grams.
 */
package com.qualavio.senior.ui.common.component

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import org.json.JSONObject
import timber.log.Timber

class QuickSelectAction(
    private val input: String,
    private val goldBuyRateResponse: DigiGoldBuyRateResponse?,
    private val valueChanged: (String, String, Boolean, String) -> Unit,
    private val tabButtonState: MutableState<TabButtonState>,
    private val text: MutableState<String>,
    private val goldValue: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        if (tabButtonState.value.sellInRupees) {
            // Keep only the digits and the decimal point of the chip label
            val numericValue = input.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
            // Rupee picks are cut to whole rupees, so a label of 150.75 becomes 150. A label with
            // two dots fails to parse and becomes 0.
            text.value = numericValue.toInt().toString()
            Timber.d("chip text..if...." + text.value)
            AnalyticsHelper.trackEvent("dgold.buy.qselect.btn.tap",
                JSONObject().put("type", "rupees").put("value", text.value))
            // A blank label parses to 0.0, so it always takes this branch and zeroes the
            // equivalent.
            if (input.isBlank() && numericValue <= 100.00) {
                goldValue.value = "0"
            } else {
                // With no taxPrice, goldValue keeps its previous value.
                goldBuyRateResponse?.taxPrice?.let {
                    val equivalentWeight = calculateGoldEquivalent(it.toDouble(), numericValue)
                    Timber.d("equivalentWeight2::: $equivalentWeight")
                    goldValue.value = equivalentWeight
                }
            }
        } else {
            val weight = input.filter { it.isDigit() || it == '.' }.toDoubleOrNull() ?: 0.0
            // Gram picks keep their fraction but drop a trailing .0, so 2 stays 2 and 0.5 stays
            // 0.5.
            text.value = weight.toString().removeSuffix(".0")
            AnalyticsHelper.trackEvent("dgold.buy.qselect.btn.tap",
                JSONObject().put("type", "grams").put("value", text.value))
            if (input.isBlank()) {
                goldValue.value = "0"
            } else {
                goldBuyRateResponse?.taxPrice?.let {
                    val amount = calculateAmountRequired(weight, it.toDouble())
                    goldValue.value = amount.formatDecimalAmount()
                }
            }
        }
        // Grams always go first and rupees second. In rupee mode goldValue holds the grams, and in
        // gram mode text holds them.
        if (tabButtonState.value.sellInRupees)
            valueChanged(goldValue.value, text.value, true, "PRICE")
        else
            valueChanged(text.value, goldValue.value, false, "GMS")
    }
}
