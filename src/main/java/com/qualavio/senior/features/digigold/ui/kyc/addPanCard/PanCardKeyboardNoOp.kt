/*
 * Keyboard action callback that ignores its KeyboardActionScope and does nothing.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.text.KeyboardActionScope

internal object PanCardKeyboardNoOp : Function1<KeyboardActionScope, Unit> {
	override fun invoke(p1: KeyboardActionScope) {}
}
