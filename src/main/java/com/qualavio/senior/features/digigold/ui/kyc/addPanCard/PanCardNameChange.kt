/*
 * Text-change callback that passes each new value unchanged to viewModel.setPanCardName.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

internal class PanCardNameChange(private val viewModel: PanCardViewModel) : Function1<String, Unit> {
	override fun invoke(p1: String) = viewModel.setPanCardName(p1)
}
