/*
 * Hides the instructions by setting the shared Compose flag to false, which recomposes every
 * reader.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState

private suspend fun hideInstructions(showInstructions: MutableState<Boolean>) {
    showInstructions.value = false
}
