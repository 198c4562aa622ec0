/*
 * Handles the result of a launched activity for an event. Only RESULT_OK does anything: a senior
 * citizen user gets getDataAfterLogin, and any other user gets an SMS share of the event's share
 * message. Other result codes are ignored.
 */
package com.qualavio.senior.features.events.games

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.shareViaSMS

internal class EventGameFragmentShareResultHandler(
    private val fragment: EventGameFragment,
    private val eventsEntity: EventsEntity.EventEntityItem
) : ((ActivityResult) -> Unit) {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            if (UserUtils.isSeniorCitizen()) fragment.getDataAfterLogin()
            else fragment.requireContext().shareViaSMS(fragment.requireContext().getEventShareMessage(eventsEntity))
        }
    }
}
