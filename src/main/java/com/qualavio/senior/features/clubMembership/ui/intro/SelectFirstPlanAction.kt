/*
 * Selects the first plan, index 0, and reports it, but does nothing at all when the screen is in
 * upgrade mode.
 */
package com.qualavio.senior.features.clubMembership.ui.intro

import androidx.compose.runtime.MutableState

internal class SelectFirstPlanAction(
    private val isUpgrade: Boolean,
    private val selectedIndex: MutableState<Int>,
    private val onSelected: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!isUpgrade) {
            selectedIndex.value = 0
            onSelected(0)
        }
    }
}
