/*
 * Filters PAN input: empty text clears panCardString1 and leaves showSecondField alone. Other text
 * is upper-cased, kept only if it is alphanumeric and no longer than ten characters, and then
 * checked with isPANCorrect.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.runtime.MutableState

import com.qualavio.senior.ui.common.components.DialogState
import com.qualavio.senior.utilities.ui.StringHelper

import java.util.Locale

internal class PanCardSecondFieldChange(
	private val panCardString1: MutableState<String>,
	private val showSecondField: MutableState<DialogState>) : Function1<String, Unit> {
	override fun invoke(p1: String) {
		if (p1.isEmpty())
			panCardString1.value = p1
		else {
			val panCard = p1.uppercase(Locale.ROOT)
			// Anything rejected, such as an eleventh character or a hyphen, leaves both states
			// unchanged, so the field keeps its previous text.
			if (panCard.length <= 10 && StringHelper.isAlphaNumeric(p1)) {
				panCardString1.value = panCard
				// The isPANCorrect result becomes the first constructor property of a copied
				// DialogState.
				showSecondField.value = showSecondField.value.copy(StringHelper.isPANCorrect(panCard))
			}
		}
	}
}
