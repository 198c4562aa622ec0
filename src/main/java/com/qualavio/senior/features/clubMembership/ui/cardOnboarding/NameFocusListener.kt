/*
 * A focus handler for the name field. It acts only when focus is gained: it logs the tap, picks
 * the overlay value from the current name and photo, and empties the placeholder name. Losing
 * focus changes nothing.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import java.io.File

private class NameFocusListener(
    val photo: File?,
    val textState: MutableState<TextFieldValue>,
    val imageOverlay: MutableState<Int>
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            AnalyticsHelper.trackEvent(
                "memcard.create.name.tap"
            )
            // The value is 3 only when the name is not the placeholder (compared ignoring case)
            // and a photo exists. For example, "Ann" with a photo gives 3, while "your name" gives
            // 0.
            imageOverlay.value =
                if (textState.value.text.contentEqualsIgnoreCase("Your Name"))
                    0
                else if (photo == null || textState.value.text == null)
                    0
                else 3
            // Clear the placeholder name so the user can type their own
            if (textState.value.text.contentEqualsIgnoreCase("Your Name")) {
                if (imageOverlay.value == 3)
                    imageOverlay.value = 0
                // copy keeps the other fields of the current value and replaces only the text.
                textState.value = textState.value.copy(text = "")
            }
        }
    }

}
