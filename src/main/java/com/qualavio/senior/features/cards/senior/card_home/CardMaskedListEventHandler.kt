/*
 * Applies the masked card list to the card screen once per event. On success the list is filtered
 * first. The card status and lock flag are then computed from the unfiltered response and stored
 * on the view model, and the lock label, Add Money button, card-details button and card image
 * alpha follow from them. A null payload or a non-connection error shows the error dialog, no
 * connection shows a snackbar, and every success or error releases one ongoing request.
 */
package com.qualavio.senior.features.cards.senior.card_home

import android.view.View

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.child.network.model.MaskedCard
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.filterBlockedAndReplacedCards
import com.qualavio.senior.features.cards.getCardStatus
import com.qualavio.senior.features.cards.currentCardIsLockedOrBlocked
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.utilities.isNull
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import timber.log.Timber

suspend fun CardFragment.handleMaskedCardListEvent(
    event: Event<Resource<GetMaskedCardListResponse>>,
    model: CardViewModel
) {
    event.getContentIfNotHandled()?.let { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                response?.let {
                    Timber.d("maskedCardListLiveData $response")
                    // Filtering only decides the branch below; getCardStatus and
                    // currentCardIsLockedOrBlocked still read the full response.
                    val cards = filterBlockedAndReplacedCards(response as ArrayList<MaskedCard>)
                    // With no cards left after filtering, the views change only when the status is
                    // BLOCKED; for any other status the screen keeps its previous state.
                    if (cards.isEmpty()) {
                        model.cardCurrentStatus = getCardStatus(response)
                        model.cardIsLocked = currentCardIsLockedOrBlocked(response)
                        mBinding.apply {
                            if (model.cardCurrentStatus.contentEquals("BLOCKED")) {
                                labelCardIsLocked.text =
                                    getString(R.string.card_is_blocked)
                                labelCardIsLocked.visibility =
                                    if (model.cardIsLocked) View.VISIBLE else View.GONE
                                buttonAddMoney.isEnabled = !model.cardIsLocked
                                buttonShowCardDetails.visibility =
                                    if (model.cardIsLocked) View.GONE else View.VISIBLE
                                // imageAlpha ranges from 0 to 255, so 128 draws the card image at
                                // about half opacity.
                                ivCard.imageAlpha = 128
                                cvAccountDetails.visibility = View.GONE
                            }
                        }
                    } else {
                        mBinding.apply {
                            model.cardCurrentStatus = getCardStatus(response)
                            model.cardIsLocked = currentCardIsLockedOrBlocked(response)
                            Timber.d("cardCurrentStatus :::::: ${model.cardCurrentStatus} ")
                            // The label text is set only for LOCKED or BLOCKED, but its visibility
                            // below follows cardIsLocked, so the text may be left over from an
                            // earlier event.
                            if (model.cardCurrentStatus.contentEquals("LOCKED") || model.cardCurrentStatus.contentEquals(
                                    "BLOCKED"
                                )
                            ) {
                                labelCardIsLocked.text = getString(R.string.card_is_locked)
                            }

                            labelCardIsLocked.visibility =
                                if (model.cardIsLocked) View.VISIBLE else View.GONE
                            // Money cannot be added and card details are hidden while the card is
                            // locked; an unlock re-enables both.
                            buttonAddMoney.isEnabled = !model.cardIsLocked
                            buttonShowCardDetails.visibility =
                                if (model.cardIsLocked) View.GONE else View.VISIBLE

                            // Alpha is lowered for a locked card and restored for an unlocked one.
                            if (model.cardIsLocked) {
                                ivCard.let {
                                    it.imageAlpha = 128
                                }
                            } else {
                                ivCard.imageAlpha = 255
                            }
                        }
                    }
                }
                // This check sits outside the let, so a null payload skips all view updates and
                // shows the dialog, yet still decrements the request count.
                if (resource.data.isNull()) {
                    showErrorDialog()
                }
                model.decrementOngoingRequests()
            }

            // Loading leaves the view model counter and the views untouched.
            Status.LOADING -> {

            }

            Status.ERROR -> {
                Timber.d("ERROR :::::: 01")
                if (resource.statusCode == -1) {
                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(
                        R.string.msg_no_internet
                    )
                } else {
                    showErrorDialog()
                }
                model.decrementOngoingRequests()
            }
        }
    }

}
