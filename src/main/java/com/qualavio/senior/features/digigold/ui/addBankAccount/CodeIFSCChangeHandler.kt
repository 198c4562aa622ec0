/*
 * Uppercases typed code input and stores it, using a whitespace-stripped form when that form fits
 * in 11 characters.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.MutableState
import java.util.Locale

private class CodeIFSCChangeHandler constructor(
    val codeIFSC: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Assigned first, so input whose stripped form is longer than 11 characters is still
        // stored uppercased, with its spaces.
        codeIFSC.value = value.uppercase(Locale.getDefault())
        // Use the whitespace-free code when it fits in 11 characters
        value.uppercase(Locale.getDefault()).filterNot { it.isWhitespace() }.let {
            // For example, "abcd 0123456" strips to "ABCD0123456" (11 characters), which replaces
            // the spaced value.
            if (it.length <= 11) {
                codeIFSC.value = it
            }
        }
    }

}
