/*
 * Handles edits to the SIP installment amount field. It checks the typed text and stores it in
 * shared Compose state. It then recomputes the projected value through the view model and sets
 * whether the continue button is enabled. Text that is not a number is ignored, and nothing is
 * updated. Numbers outside the allowed range disable the button and open the limit dialog. All
 * results are written into MutableState objects that the setup screen also reads.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.component.formatDecimalAmount
import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.ui.date.daysUntilTargetYearEstimated

import timber.log.Timber

import unnamed.INSTALLMENT_SIP_LIMIT_MAX
import unnamed.SIPFrequency

internal class InstallmentAmountChanged(
    private val viewModel: SetupSipScreenViewModel,
    private val selectedTab: MutableState<SIPFrequency>,
    private val maxLimit: MutableDoubleState,
    private val installmentAmount: MutableState<String>,
    private val showSipLimitationDialog: MutableState<DialogState>,
    private val yearDuration: MutableState<Int>,
    private val estimatedReturnsAmount: MutableState<String>,
    private val showEstimatedReturnsAmount: MutableState<String>,
    private val minimumAmount: MutableState<Int>,
    private val buttonEnabledState: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Values above 15000 disable the button and show the limit dialog
        if ((if (newValue.isNotBlank()) newValue.toDoubleOrNull() ?: return else 0.0) in 0.0..INSTALLMENT_SIP_LIMIT_MAX) {
            val inputDouble = newValue.toDoubleOrNull() ?: 0.0
            // This flag is set on every accepted edit, including a blank field.
            viewModel.isValueEdited = true
            // Only these three frequencies update the fields; any other frequency value leaves
            // them unchanged.
            when (selectedTab.value) {
                SIPFrequency.DAILY, SIPFrequency.WEEKLY, SIPFrequency.MONTHLY -> {
                    maxLimit.value = INSTALLMENT_SIP_LIMIT_MAX

                    if (inputDouble in 0.0..maxLimit.value * 10)
                        installmentAmount.value = newValue

                    if (inputDouble > maxLimit.value) {
                        showSipLimitationDialog.value = showSipLimitationDialog.value.copy(showDialog = true)
                    }

                    // When the stored amount is empty, the projection is 0.0. Otherwise the view
                    // model projects the installment over the estimated days left until the target
                    // year, using the selected frequency.
                    val totalEstimatedReturnAmount = formatDecimalAmount(
                        if (installmentAmount.value.isNotEmpty())
                            viewModel.calculateTargetValue(
                                installmentAmount.value.toDouble(),
                                daysUntilTargetYearEstimated(yearDuration.value),
                                selectedTab.value
                            )
                        else 0.0
                    )

                    estimatedReturnsAmount.value = totalEstimatedReturnAmount
                    showEstimatedReturnsAmount.value = formatAmountWithCommas(estimatedReturnsAmount.value.toDouble())
                    Timber.d("estimatedReturnsAmount :::${estimatedReturnsAmount.value}")
                    // The button is enabled only when the input is between the minimum and the
                    // limit. For example, with a minimum of 100, typing 50 keeps the button
                    // disabled while still showing a projection.
                    buttonEnabledState.value = inputDouble <= maxLimit.value && minimumAmount.value <= inputDouble
                }
            }
        } else {
            buttonEnabledState.value = false
            showSipLimitationDialog.value = showSipLimitationDialog.value.copy(showDialog = true)
        }
    }
}
