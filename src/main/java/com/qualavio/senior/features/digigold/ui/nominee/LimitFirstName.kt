/*
 * Truncates typed text to at most nameLength characters before storing it in the first-name state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

class LimitFirstName(
    private val nameLength: Int,
    private val firstName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(firstNameValue: String) {
        // With nameLength 3, input "Annabel" is stored as "Ann".
        firstName.value =
            if (firstNameValue.length > nameLength) firstNameValue.substring(
                0, nameLength
            ) else firstNameValue
    }
}
