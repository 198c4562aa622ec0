/*
 * Handles the response that asks for the card details URL. On success the URL is stored on the
 * fragment and the flip animation to the details web view starts. LOADING shows the loader. Errors
 * show either a no-internet snackbar or a generic message, and no flip happens.
 */
package com.qualavio.senior.features.cards.senior.card_home

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.network.model.ViewCardResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal suspend fun handleViewCardResult(event: Event<Resource<ViewCardResponse>>,fragment: CardFragment){
    event.getContentIfNotHandled()?.let { resource ->
        when(resource.status){
            Status.SUCCESS -> {
                fragment.hideLoading()
                // cardUrl must be set before showCardDetailsWithAnimation runs, because
                // ShowCardDetailsAnimationListener reads it when the first animation ends.
                resource.data?.let { it ->
                    fragment.cardUrl = it.url
                    fragment.showCardDetailsWithAnimation()
                }
            }
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                if (resource.statusCode == -1){
                    fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                }else{
                    fragment.showMessage(R.string.something_gone_wrong)
                }
                // The loader is hidden for both kinds of error, and the card view stays as it was.
                fragment.hideLoading()
            }
        }
    }
}
