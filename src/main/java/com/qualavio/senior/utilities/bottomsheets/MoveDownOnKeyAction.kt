/*
 * Keyboard action that ignores its scope and asks the focus manager to move focus down to the next
 * focusable element.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class MoveDownOnKeyAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
