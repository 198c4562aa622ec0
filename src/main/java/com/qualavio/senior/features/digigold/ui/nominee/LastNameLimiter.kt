/*
 * Input callback that truncates long last names rather than rejecting them.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

/** Caps last-name input at `nameLength` characters. */
class LastNameLimiter(
    private val nameLength: Int,
    private val lastName: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        var text = it
        if (text.length > nameLength) {
            // With nameLength 3, Smith becomes Smi, while input at or under the cap is stored
            // unchanged.
            text = text.substring(0, nameLength)
        }
        lastName.value = text
    }
}
