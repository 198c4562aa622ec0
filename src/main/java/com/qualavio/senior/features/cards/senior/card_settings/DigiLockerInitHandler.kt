/*
 * Turns one DigiLocker init result into UI work on CardSettingsFragment. On success it stores the
 * returned transaction id on the FullKycViewModel that was passed in and navigates to the web view
 * with the returned URL. Loading shows the spinner. Errors hide it and show either a generic
 * message or a no-internet snackbar. The fragment is expected to call this from its observer of
 * the DigiLocker init event.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragmentDirections
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response.DigiLockerInitResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel.FullKycViewModel
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal fun CardSettingsFragment.handleDigiLockerInit(event: Event<Resource<DigiLockerInitResponse?>>, viewModelPayment: FullKycViewModel) {
    // When the event yields null, nothing runs and the loading state is left untouched.
    event.getContentIfNotHandled()?.let { result ->
        when (result.status) {
            Status.SUCCESS -> {
                hideLoading()
                // A success carrying null data only hides the spinner and does not navigate.
                result.data?.let {
                    // The id is saved before navigating, so it is already on viewModelPayment when
                    // the web view opens.
                    viewModelPayment.digiLockerTrans = it.txnid.toString()

                    val bundle = HomeCardFragmentDirections.actionHomeCardFragmentToWebviewFragment("", it.url.toString(), "khylapp://close")
                    findNavController().navigate(
                        bundle
                    )

                }
            }

            Status.LOADING -> {
                this.showLoading()
            }

            Status.ERROR -> {
                // A statusCode of -1 stands for no connection. For example, 500 shows
                // something_gone_wrong, while -1 shows the no-internet snackbar.
                if (result.statusCode != -1)
                    this.showMessage(R.string.something_gone_wrong)
                else
                    mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet);
                this.hideLoading()
            }

            else -> {}
        }
    }
}
