/*
 * Turns the result of a card preference update into feedback on the card settings fragment. A new
 * event goes through contentIfNotHandled, and the resource's status picks the branch. A successful
 * payload triggers haptic feedback and a short coloured snackbar naming the channel and its new
 * on/off state. LOADING shows the loading indicator. ERROR shows a generic message or a
 * no-internet snackbar. Both SUCCESS and ERROR end by hiding the loading indicator, so each call
 * that showed it is closed by a later SUCCESS or ERROR.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.qualavio.senior.R
import com.qualavio.senior.features.cards.senior.network.model.CardPreferenceStatus
import com.qualavio.senior.features.cards.senior.network.model.CardPreferenceType
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateResponseLiveData
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

suspend fun handleCardPreferenceUpdate(
    event: Event<Resource<CardUpdateResponseLiveData>>,
    cardSettingFragment: CardSettingsFragment
) {
    // When contentIfNotHandled returns null, the whole call does nothing, including no loading
    // change.
    event.contentIfNotHandled?.let {
        when (it.status) {
            Status.SUCCESS -> {
                // Null data or a payload with success false skips all feedback, but hideLoading
                // below still runs.
                it.data?.let { data ->
                    if (data.success) {
                        cardSettingFragment.callHapticFeedback()
                        // The request type string is compared with each enum constant's toString.
                        // Any type other than ATM, CONTACTLESS or ECOM, including unexpected
                        // values, falls through to the POS label.
                        val channelStr = when {
                            data.updatePreferenceRequest.type == CardPreferenceType.ATM.toString() -> {
                                cardSettingFragment.getString(R.string.atm_withdrawal)
                            }
                            data.updatePreferenceRequest.type == CardPreferenceType.CONTACTLESS.toString() -> {
                                cardSettingFragment.getString(R.string.tap_n_pay)
                            }
                            data.updatePreferenceRequest.type == CardPreferenceType.ECOM.toString() -> {
                                cardSettingFragment.getString(R.string.online_n_e_commerce)
                            }
                            else -> {
                                cardSettingFragment.getString(R.string.POS)
                            }
                        }

                        // Only an exact, case-sensitive match with ALLOWED counts as turned on;
                        // every other status string shows as OFF with the dark brown background.
                        val isTurnOn = data.updatePreferenceRequest.status.contentEquals(
                            CardPreferenceStatus.ALLOWED.toString()
                        )
                        val turnOnOffStr: String =
                            if (isTurnOn) cardSettingFragment.getString(R.string.ON) else
                                cardSettingFragment.getString(R.string.OFF)
                        // This holds a colour resource id, not a colour, so it has to be resolved
                        // through a Context before use.
                        val colorBg =
                            if (isTurnOn) R.color.light_green else R.color.dark_brown

                        val hasbeenturned: String = cardSettingFragment.resources.getString(
                            R.string.has_been_turned
                        )
                        // The format string is filled positionally, with the channel label first
                        // and the on/off label second, so its placeholders must accept two strings
                        // in that order.
                        val msg = String.format(
                            hasbeenturned,
                            channelStr,
                            turnOnOffStr
                        )

                        // With no fragment view, for example after the view is destroyed, no
                        // snackbar is shown and the function moves on to hideLoading.
                        cardSettingFragment.view?.run {
                            val snackbar =
                                Snackbar.make(this, msg, Snackbar.LENGTH_SHORT)
                            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE)

                            // Without an attached context the snackbar keeps its default
                            // background.
                            cardSettingFragment.context?.let { context ->
                                snackbar.view.setBackgroundColor(
                                    ContextCompat.getColor(context, colorBg)
                                )
                            }
                            snackbar.show()
                        }
                    }
                }
                cardSettingFragment.hideLoading()
            }
            Status.LOADING -> {
                cardSettingFragment.showLoading()
            }
            Status.ERROR -> {
                // A statusCode of -1 is handled as no connectivity; any other code gets the
                // generic error message.
                if (it.statusCode != -1)
                    cardSettingFragment.showMessage(R.string.something_gone_wrong)
                else
                    makeShortSnackBarNoInternetToCustomMsg(
                        cardSettingFragment.mBinding.root,
                        R.string.msg_no_internet
                    )
                cardSettingFragment.hideLoading()
            }

            else -> {}
        }
    }
}
