package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.runtime.MutableState

/**
 * Only runs of two or more become a space, so a lone newline stays. Example: "a  \n b" becomes "a
 * b".
 */
internal class FeedbackTextTrimmer(private val feedbackText: MutableState<String>) : (String) -> Unit {
    override fun invoke(feedbackTextValue: String) {
        // Collapses runs of whitespace into one space and caps the text at 500 characters.
        feedbackText.value =
            feedbackTextValue
                .replace("\\s{2,}".toRegex(), " ")
                .take(500)
    }
}
