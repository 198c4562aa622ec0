/*
 * Singleton zero-argument callback; calling invoke changes nothing.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

internal object PanCardNoOp : Function0<Unit> {
	override fun invoke() {}
}
