/*
 * Text-change callback that copies each input value, unchanged, into the shared bank name state.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.MutableState

private class BankNameChangeHandler constructor(
    val bankName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        bankName.value = value
    }

}
