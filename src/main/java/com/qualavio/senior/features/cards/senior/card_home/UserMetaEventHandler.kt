/*
 * Reads the user meta response once per event, storing vcipLink and the KYC status on the fragment
 * and setting fullKyc on the view model. Known statuses are mapped to codes posted to _kycState.
 * Errors show a snackbar or a dialog. Both outcomes release one ongoing request.
 */
package com.qualavio.senior.features.cards.senior.card_home

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.senior.network.CardViewModel
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import timber.log.Timber

suspend fun CardFragment.handleUserMetaEvent(
    event: Event<Resource<UserMetaInfoResponse>>,
    model: CardViewModel
) {
    event.getContentIfNotHandled()?.let { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                response?.let {
                    Timber.d("getUserMetaData $response")
                    it.user?.let { user ->
                        user.meta?.vcipLink?.let {
                            // This is overwritten only when present, so a missing link keeps the
                            // previous value.
                            vcipLink = it
                        }
                        user.kycStatus?.let { status ->
                            model.fullKyc = status.contentEquals("FULL_KYC")
                            // FULL_KYC posts 0, MIN_KYC posts 5 and FULL_KYC_INITIATED posts 6;
                            // any other status posts nothing but is still saved to kycStatus.
                            if (status.contentEquals("FULL_KYC").not()) {
                                if (status.contentEquals("MIN_KYC")) {
                                    // postValue hands the value to the main thread, so observers
                                    // see it later rather than during this call.
                                    _kycState.postValue(5)
                                }
                                if (status.contentEquals("FULL_KYC_INITIATED")) {
                                    _kycState.postValue(6)
                                }

                            } else {
                                _kycState.postValue(0)
                            }
                            kycStatus = status
                        }
                    }
                }
                // This runs even when the payload or user is null.
                model.decrementOngoingRequests()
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

            Status.LOADING -> {
            }
        }
    }

}
