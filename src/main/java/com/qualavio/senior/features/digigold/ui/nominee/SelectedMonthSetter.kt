/*
 * Writes each String it is called with into the wrapped selected-month state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

internal class SelectedMonthSetter(private val selectedMonth: MutableState<String>) :
  (String) -> Unit {
  override fun invoke(value: String) {
    selectedMonth.value = value
  }
}
