/*
 * Keyboard action handler that moves focus downward through the given focus manager, ignoring the
 * keyboard action scope it receives.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownOnNext(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
