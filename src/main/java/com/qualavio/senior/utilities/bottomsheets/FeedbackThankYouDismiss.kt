/*
 * Function object that forwards every call to the given dismiss callback.
 */
package com.qualavio.senior.utilities.bottomsheets

private class FeedbackThankYouDismiss(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDismissRequest()
}
