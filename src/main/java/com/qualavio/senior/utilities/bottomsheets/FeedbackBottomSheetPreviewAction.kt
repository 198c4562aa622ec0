/*
 * No-op action for previews: calling it does nothing and returns Unit.
 */
package com.qualavio.senior.utilities.bottomsheets

private object FeedbackBottomSheetPreviewAction : () -> Unit {
    override fun invoke() = Unit
}
