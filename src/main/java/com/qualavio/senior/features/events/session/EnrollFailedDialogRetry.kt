/*
 * Retry callback for the failed-enroll dialog that re-runs setData only while dialogIsInDisplay is
 * true.
 */
package com.qualavio.senior.features.events.session

internal class EnrollFailedDialogRetry(private val fragment: EventSessionFragment) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            if (viewModel.dialogIsInDisplay) {
                setData(eventsEntity)
            }
        }
    }
}
