/*
 * A text change handler that accepts a new name only if it has at most 25 characters. Longer input
 * is dropped and the previous text stays unchanged.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class NameInputListener(
    private val textState: MutableState<TextFieldValue>
) : (String) -> Unit {
    override fun invoke(name: String) {
        if (name.length <= 25)
            textState.value = textState.value.copy(text = name)
    }

}
