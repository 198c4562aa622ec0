/*
 * Consumes a one-shot event-details result and updates the session fragment. Only content not yet
 * handled is acted on, so a re-delivered event does nothing. Loading hides the UI behind the
 * loader. Success and error both end by hiding the loader and showing the UI again.
 */
package com.qualavio.senior.features.events.session

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.makeShortSnackBarNoInternetToCustomMsg
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import timber.log.Timber

internal fun handleEventDetails(
    event: Event<Resource<EventsEntity.EventEntityItem?>>,
    fragment: EventSessionFragment
) {
    event.contentIfNotHandled?.let { res ->
        with(fragment) {
            when (res.status) {
                Status.SUCCESS -> {
                    // With null data, the previous eventsEntity and screen contents stay as they
                    // were, and only a log line is written.
                    if (res.data != null) {
                        AnalyticsHelper.bugfenderLog(
                            tag = "EventSessionFragment",
                            log = "Event details API success"
                        )
                        this.eventsEntity = res.data
                        setEventData(res.data)
                    } else {
                        AnalyticsHelper.bugfenderLog(
                            tag = "EventSessionFragment",
                            log = "Event details API success but data is null"
                        )
                    }
                    hideLoading()
                    showUi(true)
                }

                Status.ERROR -> {
                    Timber.d("ERROR :::::: 01 ")
                    // A missing status code becomes 0. Only -1 gets the no-internet snackbar; any
                    // other code, such as 500 or 0, gets the generic error message.
                    val statusCode = res.statusCode ?: 0
                    if (statusCode == -1) {
                        mBinding.root.makeShortSnackBarNoInternetToCustomMsg(R.string.msg_no_internet)
                    } else {
                        showMessage(R.string.something_gone_wrong)
                    }
                    hideLoading()
                    showUi(true)
                }

                Status.LOADING -> {
                    showLoading()
                    showUi(false)
                }
            }
        }
    }
}
