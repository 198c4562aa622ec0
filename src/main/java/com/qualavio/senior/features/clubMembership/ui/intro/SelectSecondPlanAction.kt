/*
 * Always selects the second plan, index 1, setting the shared state before notifying the selection
 * callback.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.runtime.MutableState

internal class SelectSecondPlanAction(
    private val selectedIndex: MutableState<Int>,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        val yearlyIndex = 1
        selectedIndex.value = yearlyIndex
        onSelected(yearlyIndex)
    }
}
