/*
 * A click handler for the card photo. It logs the tap, then for a senior citizen shows the
 * instructions and logs a camera screen visit; otherwise it calls the photo picker. Finally it
 * resets overlay value 3 and clears focus.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.qualavio.senior.core.AnalyticsHelper

private class PhotoTapAction(
    private val viewModel: CardOnboardingViewModel,
    private val pickPhoto: () -> Unit,
    private val focusManager: FocusManager,
    private val showInstructions: MutableState<Boolean>,
    private val imageOverlay: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent(
            "memcard.create.photo.tap"
        )
        if (viewModel.isSeniorCitizen()) {
            showInstructions.value = true
            AnalyticsHelper.trackEvent(
                "memcard.create.camera.screen.visit"
            )
        } else
            pickPhoto()

        // Only 3 is reset, so other overlay values, such as 1 set by showPhotoHint, are kept.
        if (imageOverlay.value == 3)
            imageOverlay.value = 0

        focusManager.clearFocus()
    }

}
