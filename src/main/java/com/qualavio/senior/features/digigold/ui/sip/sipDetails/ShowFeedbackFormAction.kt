/*
 * A no-argument callback that sets the shared feedback-form flag to true.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.runtime.MutableState

class ShowFeedbackFormAction(
    private val showFeedbackForm: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showFeedbackForm.value = true
    }
}
