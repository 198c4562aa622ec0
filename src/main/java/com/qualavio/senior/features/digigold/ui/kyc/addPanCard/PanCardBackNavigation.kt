/*
 * Back handler: while panCardUI1IsVisible reads true it runs backNavigation; otherwise it calls
 * viewModel.firstScreenIsVisible(true) and does not navigate back.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.runtime.State

internal class PanCardBackNavigation(
	private val backNavigation: () -> Unit,
	private val viewModel: PanCardViewModel,
	private val panCardUI1IsVisible: State<Boolean>) : Function0<Unit> {
	override fun invoke() =
		if (panCardUI1IsVisible.value)
			backNavigation()
		else
			viewModel.firstScreenIsVisible(true)
}
