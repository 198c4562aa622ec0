/*
 * Turns each state of the event details request into screen changes: LOADING shows the spinner and
 * hides the UI, and SUCCESS and ERROR both hide the spinner and show the UI again. A SUCCESS with
 * data stores the event on the fragment and binds it, and ERROR picks its message from the status
 * code.
 */
package com.qualavio.senior.features.events.games

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import timber.log.Timber

/**
 * Handles the one-shot event details result and updates the screen accordingly.
 */
internal fun handleEventDetails(
    resource: Event<Resource<EventsEntity.EventEntityItem?>>,
    fragment: EventGameFragment,
) {
    // When contentIfNotHandled yields null, nothing on screen changes.
    val res = resource.contentIfNotHandled ?: return
    when (res.status) {
        Status.SUCCESS -> {
            if (res.data != null) {
                AnalyticsHelper.bugfenderLog(
                    "EventGameFragment",
                    "Event details API success",
                )
                // Stored on the fragment before binding, because other handlers such as the enroll
                // observer read fragment.eventsEntity.
                fragment.eventsEntity = res.data
                Timber.d("......data........${res.data}")
                fragment.setEventData(res.data)
            } else {
                AnalyticsHelper.bugfenderLog(
                    "EventGameFragment",
                    "Event details API success but data is null",
                )
            }

            fragment.hideLoading()
            fragment.showUi(true)
        }

        Status.LOADING -> {
            fragment.showLoading()
            fragment.showUi(false)
        }

        Status.ERROR -> {
            Timber.d("ERROR :::::: 02 ")
            // A statusCode of -1 gets the no-internet snackbar. Any other code gets the generic
            // error message.
            if (res.statusCode != -1) {
                fragment.showMessage(R.string.something_gone_wrong)
            } else {
                fragment.mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
            }
            fragment.hideLoading()
            fragment.showUi(true)
        }

        else -> {}
    }
}
