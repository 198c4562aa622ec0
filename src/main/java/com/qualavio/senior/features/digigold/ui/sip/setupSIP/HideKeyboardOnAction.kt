/*
 * Hides the software keyboard, if a controller is present, whenever the text field's keyboard
 * action fires.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardOnAction(private val keyboardController: SoftwareKeyboardController?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
