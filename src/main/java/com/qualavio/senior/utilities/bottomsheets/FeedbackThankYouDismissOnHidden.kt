/*
 * Flow collector that calls the dismiss callback each time a false visibility value arrives and
 * ignores true values.
 */
package com.qualavio.senior.utilities.bottomsheets

import kotlinx.coroutines.flow.FlowCollector

private class FeedbackThankYouDismissOnHidden(
    private val onDismissRequest: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) onDismissRequest()
    }
}
