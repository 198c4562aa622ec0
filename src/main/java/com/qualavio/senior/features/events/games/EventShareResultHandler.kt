/*
 * Handles the result of an activity launched for an event. On an OK result, senior citizens get
 * the fragment's data reloaded through getDataAfterLogin, while other users share the event's
 * message through WhatsApp.
 */
package com.qualavio.senior.features.events.games

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.shareViaWhatsApp
import com.qualavio.senior.utilities.UserUtils

class EventShareResultHandler(
    private val fragment: EventGameFragment,
    private val eventsEntity: EventsEntity.EventEntityItem
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // A cancelled or other non-OK result does nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            if (UserUtils.isSeniorCitizen()) {
                fragment.getDataAfterLogin()
            } else {
                // The message comes from the event captured at construction, not from the result's
                // data.
                val shareMessage = fragment.requireContext().getEventShareMessage(eventsEntity)
                fragment.requireContext().shareViaWhatsApp(shareMessage)
            }
        }
    }
}
