/*
 * Handles the result of fetching a DigiLocker transaction on the card home screen. LOADING shows
 * the loader, and SUCCESS takes no action here. On an error with no connection the user stays on
 * this screen. Any other error clears the stored transaction and moves to the Aadhaar number
 * screen.
 */
package com.qualavio.senior.features.cards.senior.card_home

import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.response.DigiLockerFetchTransactionResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal suspend fun handleDigiLockerFetchResult(event:Event<Resource<DigiLockerFetchTransactionResponse?>>,fragment: CardFragment){
    event.getContentIfNotHandled()?.let { resource ->
        when(resource.status){
            Status.SUCCESS -> {

            }
            Status.LOADING -> fragment.showLoading()
            Status.ERROR -> {
                // When the status code is -1, only the snackbar shows. The transaction id in
                // kycViewModel is kept and no navigation happens.
                if (resource.statusCode == -1){
                    fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                }else{
                    fragment.showMessage(R.string.something_gone_wrong)
                    // The DigiLocker KYC failed (its transaction is done with): full KYC goes on the
                    // Aadhaar captcha/OTP way.
                    fragment.kycViewModel.digiLockerTrans = ""
                    // Navigation goes through this fragment's own nav controller, so it must run
                    // while the fragment is still attached.
                    fragment.findNavController().navigate(R.id.action_homeCardFragment_to_aadharNumberFragment)
                }
                // The loader is hidden after either kind of error.
                fragment.hideLoading()
            }
        }
    }
}
