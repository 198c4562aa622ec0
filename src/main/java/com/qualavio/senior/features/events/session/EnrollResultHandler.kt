/*
 * Reacts to the enroll result observed from the view model. A true result is handled once, guarded
 * by model.enrollHandled: paid events go on to a coin redeem call, and free ones go straight to
 * the success screen. A false result re-enables the register button, marks the dialog as shown and
 * opens the failure dialog, whose retry reloads the event data.
 */
package com.qualavio.senior.features.events.session

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.utilities.dialog.Dialogs
import com.qualavio.senior.utilities.setEnable

internal class EnrollResultHandler(
    private val model: EventsViewModel,
    private val fragment: EventSessionFragment
) : (Boolean?) -> Unit {

    override fun invoke(enrollObservable: Boolean?) {
        // enrollHandled stays set after the first success, so later emissions are ignored. The
        // false branch never sets it, so repeated failures each show the dialog.
        if (model.enrollHandled) return
        when (enrollObservable) {
            true -> {
                model.enrollHandled = true
                fragment.eventsEntity?.let {
                    // A null coinsRequired counts as 0, so null or 0 skips the redeem call and
                    // opens the success screen with false.
                    val coinsReq = it.coinsRequired ?: 0
                    val eventId = it.uid
                    if (coinsReq > 0) {
                        AnalyticsHelper.bugfenderLog(
                            tag = "EventSessionFragment",
                            "Enroll api returned true. Calling Coin Redeem Api for Event $eventId for $coinsReq coins"
                        )
                        fragment.coinsViewModel.redeemCoinsGameEvents(
                            context = fragment.requireContext(),
                            coins = coinsReq,
                            eventId = eventId,
                            typeOf = "event",
                            rewardId = fragment.eventsEntity!!.reward?._id
                        )

                    } else {
                        fragment.navigateToRegisterSuccessScreen(false)
                    }
                }
            }

            false -> {
                with(fragment) {
                    eventRegistrationFailedHapticFeedback()
                    mBinding.buttonRegisterNow.setEnable(true)
                    viewModel.dialogIsInDisplay = true
                    Dialogs.eventFailedDialog(
                        requireContext(),
                        eventsEntity,
                        EnrollFailedDialogRetry(this)
                    )
                    AnalyticsHelper.bugfenderLog(
                        tag = "EventSessionFragment",
                        "Enroll api returned false"
                    )
                }
            }

            // null means no result yet and is ignored.
            null -> {}
        }
    }
}
