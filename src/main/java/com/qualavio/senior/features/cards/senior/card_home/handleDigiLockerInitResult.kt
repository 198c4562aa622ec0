/*
 * Starts the DigiLocker step of full KYC. LOADING shows the loader. On success the transaction id
 * is stored in FullKycViewModel, where handleDigiLockerFetchResult later clears it on error. The
 * DigiLocker URL then opens in the webview destination. Errors show either a no-internet snackbar
 * or a generic message and hide the loader.
 */
package com.qualavio.senior.features.cards.senior.card_home

import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response.DigiLockerInitResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal suspend fun handleDigiLockerInitResult(event: Event<Resource<DigiLockerInitResponse?>>,fragment: CardFragment, model: FullKycViewModel){
    event.getContentIfNotHandled()?.let { resource ->
        when(resource.status){
            Status.SUCCESS -> {
                // The loader is hidden before the data check, so a success with null data clears
                // it but does not navigate.
                fragment.hideLoading()
                resource.data?.let {
                    // The id is stored before navigating, so it is in place while the DigiLocker
                    // page is open.
                    model.digiLockerTrans = it.txnid.toString()
                    // The first argument is empty, the second is the DigiLocker URL and the third
                    // is the custom-scheme URL given to the webview destination.
                    val action = HomeCardFragmentDirections.actionHomeCardFragmentToWebviewFragment("",it.url.toString(),"khylapp://close")
                    fragment.findNavController().navigate(action)
                }

            }
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                if (resource.statusCode == -1){
                    fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                }else{
                    fragment.showMessage(R.string.something_gone_wrong)
                }
                // The loader is hidden after both kinds of error.
                fragment.hideLoading()
            }
        }
    }
}
