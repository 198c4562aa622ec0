package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Keypad Next on the phone field: moves focus to the next field below. */
class MoveFocusDownFromPhone(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    /**
     * The scope argument is unused; Down picks the nearest focusable below, so screen order
     * decides the target.
     */
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
