/*
 * A keyboard action handler, passed as a function value, that ends name editing: it resets the
 * overlay state to 0, clears focus and hides the soft keyboard.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

private class KeyboardDoneListener(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val imageOverlay: MutableState<Int>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        imageOverlay.value = 0
        focusManager.clearFocus()
        // The controller is nullable, so hiding is skipped when none was supplied.
        keyboardController?.hide()
    }
}
