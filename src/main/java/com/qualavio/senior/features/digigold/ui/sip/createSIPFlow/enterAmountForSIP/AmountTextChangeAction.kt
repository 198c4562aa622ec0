/*
 * Reacts to each edit of the savings amount field by writing shared Compose state. Empty text
 * resets the amount to zero, and text that fails the pattern changes nothing. Text that passes is
 * parsed and either accepted or, above the yearly maximum, refused with the limit dialog. The
 * below-minimum flag is recomputed from the stored amount after each accepted edit.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.qualavio.senior.ui.common.components.DialogState

internal class AmountTextChangeAction(
    private val amountOfSavingState: MutableDoubleState,
    private val showAmountOfSavingState: MutableDoubleState,
    private val minimumAmountEnabledState: MutableState<Boolean>,
    private val minimumAmountState: MutableIntState,
    private val maxAmountForSelectedYearState: MutableState<Double>,
    private val buttonEnabledState: MutableState<Boolean>,
    private val showSipLimitationDialogState: MutableState<DialogState>,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (newValue.isEmpty()) {
            // Clearing the field counts as zero and turns off the below-minimum flag, so no
            // minimum warning shows for an empty box.
            amountOfSavingState.doubleValue = 0.0
            showAmountOfSavingState.doubleValue = amountOfSavingState.doubleValue
            minimumAmountEnabledState.value = false
            return
        }

        // Digits with at most one decimal point
        val amountRegex = "^\\d*\\.?\\d*$".toRegex()
        if (newValue.matches(amountRegex)) {
            minimumAmountEnabledState.value = amountOfSavingState.doubleValue <minimumAmountState.intValue
            // A lone "." passes the pattern but does not parse, so it is stored as 0.0.
            val updatedAmount = newValue.toDoubleOrNull() ?: 0.0
            // With a maximum of 50000, "60000" keeps the previous amount, disables the button and
            // opens the limit dialog.
            if (updatedAmount <= maxAmountForSelectedYearState.value) {
                amountOfSavingState.doubleValue = updatedAmount
                showAmountOfSavingState.doubleValue = amountOfSavingState.doubleValue
            } else {
                buttonEnabledState.value = false
                showSipLimitationDialogState.value = showSipLimitationDialogState.value.copy(showDialog = true)
            }
            // The Double is compared with the Int minimum, so with a minimum of 100 an amount of
            // 99.5 sets the flag.
            minimumAmountEnabledState.value =
                amountOfSavingState.doubleValue <minimumAmountState.intValue
        }
    }
}
