/*
 * A keyboard action callback that hides the software keyboard when invoked and ignores the action
 * scope. A null controller makes it do nothing.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnDone(val keyboardController:SoftwareKeyboardController?):((KeyboardActionScope)->Unit) {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
