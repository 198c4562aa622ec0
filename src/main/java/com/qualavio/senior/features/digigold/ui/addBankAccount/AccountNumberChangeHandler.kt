/*
 * Writes each typed account number into Compose state and updates a flag that enables the next
 * field.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.MutableState

private class AccountNumberChangeHandler constructor(
    val accountNumber: MutableState<String>,
    val enableNextField: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        accountNumber.value = value
        // Whitespace-only input such as "   " leaves the flag false.
        enableNextField.value = accountNumber.value.isNotEmpty() && value.isNotBlank()
    }

}
