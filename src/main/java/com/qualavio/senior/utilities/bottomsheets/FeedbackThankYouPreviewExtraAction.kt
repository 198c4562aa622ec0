/*
 * Second no-op action for previews: calling it does nothing and returns Unit.
 */
package com.qualavio.senior.utilities.bottomsheets

private object FeedbackThankYouPreviewExtraAction : () -> Unit {
    override fun invoke() = Unit
}
