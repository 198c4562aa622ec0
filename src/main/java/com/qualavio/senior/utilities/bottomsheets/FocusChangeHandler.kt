/*
 * Copies a focus change into a boolean state; OptionalLabel shows its hint only while such a flag
 * is false.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusChangeHandler(private val hasFocus: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        hasFocus.value = focusState.isFocused
    }
}
