/*
 * Stateless singleton whose invoke is an empty body.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

internal object PanCardScreenNoOp2 : Function0<Unit> {
	override fun invoke() {}
}
