/*
 * Writes each Boolean it is called with into the wrapped month-expanded state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

internal class MonthExpandedToggle(private val monthExpanded: MutableState<Boolean>) :
  (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    monthExpanded.value = value
  }
}
