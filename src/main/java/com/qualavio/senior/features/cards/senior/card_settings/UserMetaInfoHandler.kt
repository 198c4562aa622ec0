/*
 * Applies a user meta-info result to CardSettingsFragment state. Success sets the full-KYC flag on
 * viewModelSettings and may replace vcipLink. Both success and error decrement viewModelSettings'
 * ongoing-request counter, so each handled result balances one request. LOADING and other statuses
 * change nothing here.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import timber.log.Timber

internal fun CardSettingsFragment.handleUserMetaInfo(event: Event<Resource<UserMetaInfoResponse>>) {
    event.getContentIfNotHandled()?.let { result ->
        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let { response ->
                    Timber.d("getUserMetaData $response")
                    // With no user in the response, fullKyc and vcipLink keep their previous
                    // values.
                    response.user?.let { user ->
                        viewModelSettings.fullKyc = user.kycStatus.contentEquals("FULL_KYC")
                        user.meta?.vcipLink?.let {
                            vcipLink = it
                        }
                    }
                }

                // This runs even when data is null, so every success result lowers the counter
                // exactly once.
                viewModelSettings.decrementOngoingRequests()
            }

            Status.ERROR -> {
                Timber.d("ERROR :::::: 01")
                // A -1 status code gets the no-internet snackbar; any other error code opens the
                // error dialog.
                if (result.statusCode != -1)
                    showErrorDialog()
                else
                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet);
                viewModelSettings.decrementOngoingRequests()
            }

            else -> {}
        }
    }
}
