/*
 * Handles an activity result tied to sharing an event on WhatsApp. Only RESULT_OK acts. A
 * senior-citizen user gets getDataAfterLogin on the fragment instead of a share. Any other user
 * gets a WhatsApp share of the event message, which is built even when eventsEntity is null.
 */
package com.qualavio.senior.features.events.session

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getEventShareMessage
import com.qualavio.senior.utilities.shareViaWhatsApp

internal class ShareViaWhatsAppResult(
    private val fragment: EventSessionFragment,
    private val eventsEntity: EventsEntity.EventEntityItem?
) : (ActivityResult) -> Unit {

    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            if (UserUtils.isSeniorCitizen()) {
                fragment.getDataAfterLogin()
            } else {
                shareViaWhatsApp(
                    fragment.requireContext(),
                    fragment.requireContext().getEventShareMessage(eventsEntity)
                )
            }
        }
    }
}
