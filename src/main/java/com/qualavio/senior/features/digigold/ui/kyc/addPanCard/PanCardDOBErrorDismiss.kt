/*
 * Click handler that writes a Timber debug line, then runs the supplied onDismiss.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import timber.log.Timber

internal class PanCardDOBErrorDismiss(private val onDismiss: () -> Unit) : Function0<Unit> {
	override fun invoke() {
		Timber.d("Button.onClick::::")
		onDismiss()
	}
}
