/*
 * Keyboard action that moves focus to the field held by secondFieldFocusRequester; the requester
 * must be attached to a composed field, or requestFocus fails.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester

internal class PanCardNextFocus(private val secondFieldFocusRequester: FocusRequester) : Function1<KeyboardActionScope, Unit> {
	override fun invoke(p1: KeyboardActionScope) {
		secondFieldFocusRequester.requestFocus()
	}
}
