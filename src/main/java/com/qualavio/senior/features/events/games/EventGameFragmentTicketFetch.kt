/*
 * Turns each state of the tambola ticket request into screen changes. LOADING only shows the
 * spinner and does not hide the UI. SUCCESS logs an analytics event and opens the ticket link.
 * ERROR logs a failure event and shows a message picked from the status code. Both SUCCESS and
 * ERROR hide the spinner.
 */
package com.qualavio.senior.features.events.games

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.utilities.shortToast
import com.qualavio.senior.utilities.ui.WebViewUtils
import org.json.JSONObject

/**
 * Handles the one-shot tambola ticket fetch result: opens the ticket link or reports the failure.
 */
internal fun handleTicketFetch(
    resource: Event<Resource<TambolaTicketEntity>>,
    fragment: EventGameFragment,
) {
    // When contentIfNotHandled yields null, nothing on screen changes.
    val res = resource.contentIfNotHandled ?: return
    when (res.status) {
        Status.SUCCESS -> {
            val data = res.data
            if (data != null) {
                val newEvent = JSONObject().put("ticket URL", data.link.toString())
                AnalyticsHelper.trackEvent("event.game.ticket.fetch.success", newEvent)

                // A Custom Tab is used when the device supports it. Otherwise the fragment
                // navigates to the in-app web view, passing title and url through the bundle.
                if (WebViewUtils.isCustomTabSupported(fragment.requireContext())) {
                    WebViewUtils.openUrl(
                        fragment.requireContext(),
                        data.link.toString(),
                        true
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("tittle", fragment.getString(R.string.ticket))
                    bundle.putString("url", data.link.toString())
                    bundle.putString("callback_url", "")

                    fragment.findNavController()
                        .navigate(R.id.action_eventGameFragment_to_webviewFragment, bundle)
                }
            } else {
                // Null data is still tracked under the success event name, with the string "null"
                // as the URL, and nothing is opened.
                val newEvent = JSONObject().put("ticket URL", "null")
                AnalyticsHelper.trackEvent("event.game.ticket.fetch.success", newEvent)
            }
            fragment.hideLoading()
        }

        Status.LOADING -> fragment.showLoading()
        Status.ERROR -> {
            AnalyticsHelper.trackEvent("event.game.ticket.fetch.failed")
            // A statusCode of -1 gets the no-internet snackbar. Any other code gets the
            // ticket-not-found toast.
            if (res.statusCode != -1) {
                fragment.shortToast(fragment.getString(R.string.ticket_not_found))
            } else {
                fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
            }
            fragment.hideLoading()
        }

        else -> {}
    }
}
