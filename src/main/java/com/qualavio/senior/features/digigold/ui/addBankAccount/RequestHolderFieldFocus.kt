/*
 * Keyboard-action callback that moves focus to the field attached to the given holder focus
 * requester.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

private class RequestHolderFieldFocus constructor(
    val accountHolderFieldFocusRequester: FocusRequester,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Because the scope argument is never read, each keyboard action that triggers this moves
        // focus.
        accountHolderFieldFocusRequester.requestFocus()
    }

}
