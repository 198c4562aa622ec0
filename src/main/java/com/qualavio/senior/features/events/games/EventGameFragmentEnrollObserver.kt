/*
 * Reacts to the Boolean result of an enroll request, with the shared enrollHandled flag on
 * EventsViewModel stopping any result once a true one has been handled. On true it asks
 * coinsViewModel to redeem the event's required coins, or goes straight to the register success
 * screen when no coins apply. On false it gives haptic feedback, may re-enable the register button
 * and opens the failure dialog. A null result is ignored.
 */
package com.qualavio.senior.features.events.games

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.Dialogs

internal class EventGameFragmentEnrollObserver(
    private val eventsViewModel: EventsViewModel,
    private val fragment: EventGameFragment
) : ((Boolean?) -> Unit) {
    override fun invoke(result: Boolean?) {
        // Each enroll result is handled only once.
        if (eventsViewModel.enrollHandled) return
        when (result) {
            true -> {
                // Only a true result sets the flag. False and null leave it clear, so later
                // results are still processed.
                eventsViewModel.enrollHandled = true
                // With rewards off or no event loaded, a true result goes straight to the success screen.
                if (UserUtils.isFeatureEnabled(Features.REWARDS) && fragment.eventsEntity != null) {
                    val deductionCoins: Int? = fragment.eventsEntity!!.coinsRequired
                    // A null coinsRequired counts as 0: for example null becomes 0, fails the > 0
                    // check below and leads to the success screen without a redeem call.
                    val enrolledCoinsAmount: Int = deductionCoins ?: 0
                    val eventId = fragment.eventsEntity!!.uid

                    if (UserUtils.isFeatureEnabled(Features.REWARDS) && enrolledCoinsAmount > 0) {
                        AnalyticsHelper.bugfenderLog(
                            "EventGameFragment",
                            "Enroll api returned true. Calling Coin Redeem Api for Event $eventId for $enrolledCoinsAmount coins"
                        )
                        fragment.coinsViewModel.redeemCoinsGameEvents(
                            fragment.requireContext(),
                            enrolledCoinsAmount,
                            eventId,
                            "tambola",
                            fragment.eventsEntity!!.reward?.get_id()
                        )
                    } else fragment.navigateToRegisterSuccessScreen(false)
                } else fragment.navigateToRegisterSuccessScreen(false)
            }

            false -> {
                fragment.eventRegistrationFailedHapticFeedback()
                // The button is re-enabled only while registration is still open.
                if (!fragment.isRegistrationClosed()) fragment.mBinding.buttonRegisterNow.isEnabled = true
                // Set before the dialog opens so that its close callback finds it set and calls
                // setData(null).
                fragment.viewModel.dialogIsInDisplay = true
                Dialogs.eventFailedDialog(fragment.requireContext(), fragment.eventsEntity) {
                    if (fragment.viewModel.dialogIsInDisplay) fragment.setData(null)
                }
                AnalyticsHelper.bugfenderLog(
                    "EventGameFragment", "Enroll api returned false"
                )
            }

            null -> {}
        }
    }
}
