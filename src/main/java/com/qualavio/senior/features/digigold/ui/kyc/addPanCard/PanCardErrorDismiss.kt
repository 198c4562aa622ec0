/*
 * Writes a Timber debug message on each click, then calls onDismiss.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import timber.log.Timber

internal class PanCardErrorDismiss(private val onDismiss: () -> Unit) : Function0<Unit> {
	override fun invoke() {
		Timber.d("Button.onClick::::")
		onDismiss()
	}
}
