/*
 * Callback that calls fragment.setData(null), but only while the view model's dialogIsInDisplay
 * flag is set.
 */
package com.qualavio.senior.features.events.games

internal class EventGameFragmentRedeemFailedDialogReset(private val fragment: EventGameFragment) : (() -> Unit) {
    override fun invoke() {
        if (fragment.viewModel.dialogIsInDisplay) fragment.setData(null)
    }
}
