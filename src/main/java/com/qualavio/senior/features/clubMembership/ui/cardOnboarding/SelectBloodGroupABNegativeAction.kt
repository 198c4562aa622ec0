/*
 * Writes index 5 to the shared selection that ContinueBloodGroupAction looks up in its map.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState

class SelectBloodGroupABNegativeAction(private val selectedBloodGroup: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectedBloodGroup.value = 5
    }

}
