/*
 * Keyboard-action callback that moves focus to the field attached to the given
 * confirmation-account focus requester.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class RequestReAccountFieldFocus constructor(
    val reAccountFieldFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The scope argument goes unused, so focus moves for every keyboard action that triggers
        // this.
        reAccountFieldFocusRequester.requestFocus()
    }

}
