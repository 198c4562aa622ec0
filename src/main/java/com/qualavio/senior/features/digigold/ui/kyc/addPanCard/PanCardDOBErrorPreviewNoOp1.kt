/*
 * Stateless singleton callback whose invoke does nothing when called.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

internal object PanCardDOBErrorPreviewNoOp1 : Function0<Unit> {
	override fun invoke() {}
}
