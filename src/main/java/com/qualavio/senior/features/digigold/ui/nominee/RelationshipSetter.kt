/*
 * Writes each String it is called with into the wrapped relationship state.
 */
package com.qualavio.senior.features.digigold.ui.nominee

import androidx.compose.runtime.MutableState

internal class RelationshipSetter(private val relationship: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    relationship.value = value
  }
}
