/*
 * Function object whose invocation sets the given Compose state to true, so composables reading it
 * recompose.
 */
package com.qualavio.senior.features.clubMembership.ui.details

import androidx.compose.runtime.MutableState

class FaqCardShowMoreAction(private val showMore: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showMore.value = true
    }
}
