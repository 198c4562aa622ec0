/*
 * Consumes a one-shot balance event and writes the result to the card screen. On success the
 * amount is shown without a trailing ".00". On error the user sees either a no-internet snackbar
 * or a message, and the amount shows "--". Both the success and the error branch lower the view
 * model's ongoing-request count, while LOADING and any other status change nothing.
 */
package com.qualavio.senior.features.cards.senior.card_home

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.setAmount
import timber.log.Timber

internal suspend fun handleBalanceResult(
    event: Event<Resource<Balance>>,
    fragment: CardFragment,
    model: CardViewModel) {
    // getContentIfNotHandled returns content only once, so a second delivery of the same event is
    // ignored.
    event.getContentIfNotHandled()?.let { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let {
                    Timber.d("fetchBalanceLiveDataResponse2")
                    // Every ".00" in the string is removed: "1500.00" becomes "1500", while
                    // "1500.50" stays as it is.
                    fragment.balance = it.balance.replace(".00","")
                    fragment.mBinding.tvAmount.setAmount(fragment.balance)
                }
                // This call sits outside the data check, so a success with null data still counts
                // as a finished request.
                model.decrementOngoingRequests()
            }
            Status.ERROR -> {
                Timber.d("ERROR :::::: 01")
                // A status code of -1 is treated as no connection, and any other code as a server
                // failure.
                if (resource.statusCode == -1) {
                    fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                } else {
                    fragment.showMessage("Unable to fetch your card balance. Please try again later.")
                }

                fragment.mBinding.tvAmount.setAmount("--")
                // The count is lowered here as well, so a failed request does not hold the counter
                // up.
                model.decrementOngoingRequests()
            }

            else -> {}
        }
    }
}
