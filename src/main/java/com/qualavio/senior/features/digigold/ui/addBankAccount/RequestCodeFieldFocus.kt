/*
 * Keyboard-action callback that moves focus to the field attached to the given code focus
 * requester.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class RequestCodeFieldFocus constructor(
    val codeFieldFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The scope argument is ignored, so every keyboard action triggering this behaves the
        // same.
        codeFieldFocusRequester.requestFocus()
    }

}
