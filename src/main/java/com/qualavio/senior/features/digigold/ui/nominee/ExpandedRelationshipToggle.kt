/*
 * Writes each Boolean it is called with into the wrapped relationship-expanded state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

internal class ExpandedRelationshipToggle(private val expandedRelationship: MutableState<Boolean>) :
  (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    expandedRelationship.value = value
  }
}
