/*
 * Keyboard-action callback that hides the software keyboard and does not read the action scope.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardOnDone constructor(
    val keyboardController: SoftwareKeyboardController?,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // With a null controller the safe call skips hiding, so nothing happens.
        keyboardController?.hide()
    }

}
