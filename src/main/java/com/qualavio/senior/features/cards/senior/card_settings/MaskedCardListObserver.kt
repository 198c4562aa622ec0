/*
 * Applies a masked card list result to the card settings screen. It first refreshes the settings
 * UI from the current lock flag, then handles an unhandled event by status. On success, an empty
 * list after removing blocked and replaced cards switches to the blocked-card layout. Otherwise it
 * recomputes the lock flag from the card status and refreshes the UI again. Errors show a dialog
 * or a no-internet snackbar. SUCCESS and ERROR each decrement the view model's ongoing-request
 * count; LOADING and other statuses leave it unchanged.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import android.view.View
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.filterBlockedAndReplacedCards
import com.qualavio.senior.features.cards.getCardStatus
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import timber.log.Timber

suspend fun handleMaskedCardList(
    cardSettingFragment: CardSettingsFragment,
    it: Event<Resource<GetMaskedCardListResponse>>
) {
    // The logged flag is the value from before this result is applied.
    Timber.d("maskedCardListLiveData: ${cardSettingFragment.viewModelSettings.cardIsLocked}")
    // This runs on every call, even when the event was already handled, using whatever
    // cardIsLocked currently holds.
    cardSettingFragment.setSettingUiAccordingCardLockStatus()

    // When contentIfNotHandled returns null, only the refresh above has taken effect.
    it.contentIfNotHandled?.let {
        Timber.d("resource status : ${it.status}")
        when (it.status) {
            Status.SUCCESS -> {
                // Null data skips all UI changes, but the request count is still decremented
                // below.
                it.data?.let { maskedCardListLiveData ->

                    Timber.d("maskedCardListLiveData $maskedCardListLiveData")
                    // no card left after filtering: show the blocked-card layout
                    val filteredMaskedCardList =
                        filterBlockedAndReplacedCards(maskedCardListLiveData)
                    if (filteredMaskedCardList.isEmpty()) {
                        // This branch stores the status but leaves cardIsLocked as it was.
                        cardSettingFragment.viewModelSettings.cardCurrentStatus =
                            getCardStatus(maskedCardListLiveData)

                        // The frozen layout is shown and the after-delivery layout hidden, so only
                        // one of the two is visible.
                        cardSettingFragment.mBinding.layoutCardSettingsWhenCardFreezed.apply {
                            root.visibility = View.VISIBLE
                            cardSettingFragment.mBinding.layoutCardSettingsAfterDelivery.root.visibility =
                                View.GONE
                            labelUnblockCard.text =
                                cardSettingFragment.getString(R.string.unlock_card)
                            cardSettingFragment.context?.let {
                                cardLockUnlock.setBackgroundColor(it.getColor(R.color.old_lace))
                            }
                            labelDeliveryInProgress.text =
                                cardSettingFragment.getString(R.string.card_is_blocked)
                            labelDeliveryInProgress.visibility = View.VISIBLE
                            // On the 0 to 255 alpha scale, 128 draws the card image about half
                            // transparent, marking it unusable.
                            imgCard.imageAlpha = 128
                            cardLockUnlock.visibility = View.GONE
                        }
                    } else {
                        //this code is for setting cardLock status
                        cardSettingFragment.viewModelSettings.cardCurrentStatus =
                            getCardStatus(maskedCardListLiveData)
                        // The match is exact and case-sensitive. For example, "LOCKED" or
                        // "BLOCKED" gives true, while "locked" or "ACTIVE" gives false.
                        cardSettingFragment.viewModelSettings.cardIsLocked =
                            cardSettingFragment.viewModelSettings.cardCurrentStatus.contentEquals(
                                "LOCKED",
                                ignoreCase = false
                            )
                                    || cardSettingFragment.viewModelSettings.cardCurrentStatus.contentEquals(
                                "BLOCKED",
                                ignoreCase = false
                            )
                        // This second refresh applies the lock flag just stored; the blocked
                        // layout above stays as it is.
                        cardSettingFragment.setSettingUiAccordingCardLockStatus()
                    }
                }
                // The response counts as finished even when data was null, so the count drops once
                // per SUCCESS event.
                cardSettingFragment.viewModelSettings.decrementOngoingRequests()
            }

            Status.ERROR -> {
                Timber.d("ERROR :::::: 01")
                // A statusCode of -1 is treated as no internet; any other code opens the error
                // dialog.
                if (it.statusCode != -1)
                    cardSettingFragment.showErrorDialog()
                else
                    makeShortSnackBarNoInternetToCustomMsg(
                        cardSettingFragment.mBinding.root,
                        R.string.msg_no_internet
                    )
                cardSettingFragment.viewModelSettings.decrementOngoingRequests()
            }

            else -> {}
        }
    }
}
