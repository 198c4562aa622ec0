/*
 * Reacts to a set-PIN request result on CardSettingsFragment. On success it opens the returned URL
 * in the web view under the card_set_pin title and records an analytics visit. Loading shows the
 * spinner. Errors hide it and report either a generic failure or missing connectivity. Only a
 * non-null result from the event is handled.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.cards.senior.card_home.HomeCardFragmentDirections
import com.qualavio.senior.features.cards.senior.network.model.PinResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

internal fun CardSettingsFragment.handlePinResponse(event: Event<Resource<PinResponse>>) {

    event.getContentIfNotHandled()?.let { result ->
        when (result.status) {
            Status.SUCCESS -> {
                hideLoading()
                // When data is null, the spinner is hidden but no navigation or tracking happens.
                result.data?.let {
                    val bundle = HomeCardFragmentDirections.actionHomeCardFragmentToWebviewFragment(
                        getString(R.string.card_set_pin), it.url, "khylapp://close"
                    )
                    findNavController().navigate(
                        bundle
                    )
                    // The visit is tracked after navigate returns, so a failing navigate call
                    // skips the event.
                    AnalyticsHelper.trackEvent("card.setting.setpin.screen.visit")
                }
            }

            Status.LOADING -> {
                this.showLoading()
            }

            Status.ERROR -> {
                // -1 marks a network failure: it gets the no-internet snackbar, and any other code
                // gets the generic message.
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
