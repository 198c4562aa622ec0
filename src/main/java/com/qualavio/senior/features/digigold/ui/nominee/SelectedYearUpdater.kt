/*
 * Writes each picked year string into the shared state as given, empty included, without checks.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

/** Stores the picked year in `selectedYear`. */
class SelectedYearUpdater(
    private val selectedYear: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        selectedYear.value = it
    }
}
