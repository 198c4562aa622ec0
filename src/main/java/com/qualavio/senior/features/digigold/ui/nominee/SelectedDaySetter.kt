/*
 * Writes each String it is called with into the wrapped selected-day state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

internal class SelectedDaySetter(private val selectedDay: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    selectedDay.value = value
  }
}
