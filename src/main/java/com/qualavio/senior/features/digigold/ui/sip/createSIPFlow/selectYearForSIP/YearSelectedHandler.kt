/*
 * Handles a picked year label by parsing the year count and goal year from its text. It stores
 * both in shared state, then closes the sheet and removes the blur in a coroutine.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class YearSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val numberOfYears: MutableIntState,
    private val yearOfGoal: MutableState<String>,
    private val bottomSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>
) : (String) -> Unit {

    override fun invoke(valueOfYear: String) {
        // "5 years (2030)" yields "5", and "1 year (2026)" yields "1" through the second branch. A
        // label with neither word yields the Int 0.
        val actualNumberOfYears = when {
            valueOfYear.contains(" years") -> valueOfYear.substringBefore(" years")
            valueOfYear.contains(" year") -> valueOfYear.substringBefore(" year")
            else -> 0
        }
        // Converting through toString unifies the String and Int branches. A non-numeric prefix
        // such as "ten years" makes toInt throw NumberFormatException.
        numberOfYears.intValue = actualNumberOfYears.toString().toInt()

        // The goal year is the text between the parentheses
        val actualYearOfGoal = valueOfYear.substringAfter("(").substringBefore(")")
        // With no parentheses, both substring calls return the full text, so the whole label is
        // stored.
        yearOfGoal.value = actualYearOfGoal
        coroutineScope.launch { hideBottomSheetAndUnblur(bottomSheetState, blurBackground) }
    }
}
