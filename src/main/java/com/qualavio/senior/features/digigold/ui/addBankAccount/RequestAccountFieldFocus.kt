/*
 * Keyboard-action callback that moves focus to the field attached to the given account focus
 * requester.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class RequestAccountFieldFocus constructor(
    val accountFieldFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Focus moves whichever keyboard action fired, since the scope argument is never read.
        accountFieldFocusRequester.requestFocus()
    }

}
