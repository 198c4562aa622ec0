/*
 * Stores the confirmation account number typed by the user, with its whitespace removed.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.MutableState

private class ReAccountNumberChangeHandler constructor(
    val reAccountNumber: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Inner spaces are dropped too, so "12 34" is stored as "1234".
        value.filterNot { it.isWhitespace() }.let {
            reAccountNumber.value = it
        }
    }

}
