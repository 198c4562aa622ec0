/*
 * Applies a card preference fetch result to the card settings fragment. Only an unhandled event is
 * processed. Success builds the after-delivery layouts from the response, and an error shows a
 * generic message or a no-internet snackbar. Both outcomes decrement the ongoing-request count;
 * loading and other statuses do nothing.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.network.model.PreferenceResponse
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

suspend fun handlePreferenceResult(
    event: Event<Resource<PreferenceResponse>>,
    cardSettingFragment: CardSettingsFragment
) {
    event.contentIfNotHandled?.let { res ->
        when (res.status) {
            Status.SUCCESS -> {
                // The data is passed on even when null, so afterDeliveryCardLayouts must accept a
                // missing response.
                cardSettingFragment.afterDeliveryCardLayouts(res.data)
                cardSettingFragment.viewModelSettings.decrementOngoingRequests()
            }
            Status.ERROR -> {
                // A statusCode of -1 means no connectivity; other codes show the generic error.
                if (res.statusCode != -1)
                    cardSettingFragment.showMessage(R.string.something_gone_wrong)
                else
                    makeShortSnackBarNoInternetToCustomMsg(
                        cardSettingFragment.mBinding.root,
                        R.string.msg_no_internet
                    )
                // An error still counts as a finished request, which keeps the ongoing-request
                // count in step with successes.
                cardSettingFragment.viewModelSettings.decrementOngoingRequests()
            }
            else -> {

            }
        }
    }
}
