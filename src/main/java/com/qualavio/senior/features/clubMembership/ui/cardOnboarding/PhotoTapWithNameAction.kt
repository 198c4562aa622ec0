/*
 * A card photo click handler that also checks the entered name. It logs the tap and resets overlay
 * value 3. A senior citizen then gets either instructions or overlay 3; anyone else gets the photo
 * picker. Focus is cleared last.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import com.qualavio.senior.core.AnalyticsHelper
import java.io.File

private class PhotoTapWithNameAction(
    private val viewModel: CardOnboardingViewModel,
    private val photo: File?,
    private val pickPhoto: () -> Unit,
    private val focusManager: FocusManager,
    private val imageOverlay: MutableState<Int>,
    private val textState: MutableState<TextFieldValue>,
    private val showInstructions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.trackEvent(
            "memcard.create.photo.tap"
        )
        // The reset comes before the branch, so the senior path can set 3 again below.
        if (imageOverlay.value == 3)
            imageOverlay.value = 0

        if (viewModel.isSeniorCitizen()) {
            AnalyticsHelper.trackEvent(
                "memcard.create.camera.screen.visit"
            )
            // Instructions open when the photo is missing or the name is blank. When both are
            // present the overlay becomes 3 instead, for example with a photo set and the name
            // "Ann".
            if (photo == null || textState.value.text.isBlank()) {
                showInstructions.value = true
            } else
                imageOverlay.value = 3
        } else
            pickPhoto()

        focusManager.clearFocus()
    }
}
