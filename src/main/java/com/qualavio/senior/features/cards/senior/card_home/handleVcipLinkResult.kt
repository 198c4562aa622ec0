/*
 * Handles the response that asks for a video KYC link. LOADING shows the loader. On success the
 * loader is hidden and the fragment goes to the video KYC screen. Errors show either a no-internet
 * snackbar or a generic message and then hide the loader.
 */
package com.qualavio.senior.features.cards.senior.card_home

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal suspend fun handleVcipLinkResult(event: Event<Resource<VcipLinkResponse?>>,fragment: CardFragment){
    event.getContentIfNotHandled()?.let { resource ->
        when(resource.status){
            Status.SUCCESS -> {
                // The loader is hidden even when the data is null, and in that case no navigation
                // happens.
                fragment.hideLoading()
                resource.data?.let {
                    // Both the link and the full response are passed on, so the next screen can
                    // use more than the URL.
                    fragment.goToVCIPScreen(it.vciplink,it)
                }
            }
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                if (resource.statusCode == -1){
                    fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                }else{
                    fragment.showMessage(R.string.something_gone_wrong)
                }
                // The loader is hidden for either kind of error.
                fragment.hideLoading()
            }
        }
    }
}
