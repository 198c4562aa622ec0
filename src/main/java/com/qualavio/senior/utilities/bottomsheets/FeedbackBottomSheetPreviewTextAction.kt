/*
 * No-op text callback for previews that ignores the text passed in.
 */
package com.qualavio.senior.utilities.bottomsheets

private object FeedbackBottomSheetPreviewTextAction : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
