/*
 * Applies an attendee-list response to the event session screen. It stores the returned rows on
 * the event entity, shows the attendee count, fills the fragment's list and logs the response.
 * When the event has a positive seat limit, it works out the remaining spots and shows them. A
 * full event also disables registration for a user who is not yet registered. Otherwise the seat
 * views are hidden. It writes straight into the fragment's binding, so it has to run while that
 * view exists.
 */
package com.qualavio.senior.features.events.session

import android.view.View
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.features.events.data.EventsUsers
import com.qualavio.senior.utilities.setEnable
import org.json.JSONObject
import timber.log.Timber

class EventUsersHandler(
    private val eventsEntity: EventsEntity.EventEntityItem,
    private val fragment: EventSessionFragment
) : (EventsUsers?) -> Unit {
    override fun invoke(eventsUsers: EventsUsers?) {
        eventsEntity.membersRegistered = eventsUsers?.rows
        // A null response or a null total both count as zero attendees.
        val paxCount = eventsUsers?.total?.toInt() ?: 0
        // Only zero gets its own string; every other count, including 1, shows the number followed
        // by person_attending.
        fragment.mBinding.tvPeopleAttending.text =
            if (paxCount > 1) "$paxCount " + fragment.getString(R.string.person_attending)
            else if (paxCount == 0) fragment.getString(R.string.zero_people_attending)
            else "$paxCount " + fragment.getString(R.string.person_attending)
        fragment.initRecyclerView(eventsUsers?.rows)
        Timber.d("maxSeats::::  " + eventsEntity.maxSeats)
        AnalyticsHelper.bugfenderLog(JSONObject().apply {
            put("screen", "EventSessionFragment")
            put("message", "Event user API success response")
            put("maxSeats", eventsEntity.maxSeats)
            put("peopleAttendingCount", paxCount)
        })
        // The two checks together mean the seat limit must be strictly positive.
        if (eventsEntity.maxSeats != 0 && eventsEntity.maxSeats >= 0) {
            // Falls back to the attendee total when the event has no registered seat count
            val registeredSeatsForSum = eventsUsers?.total ?: 0L
            // The entity's own registered count wins over the response total. For example,
            // maxSeats 20 with registeredSeats null and total 5 gives 15 spots.
            val registeredSeats = (eventsEntity.registeredSeats ?: registeredSeatsForSum).toLong()
            val spotsRemaining = eventsEntity.maxSeats - registeredSeats
            AnalyticsHelper.bugfenderLog("EventSessionFragment", "Spots available $spotsRemaining")

            // Overbooked events clamp to zero, so maxSeats 20 with 23 registered shows 0 spots.
            val spotsDisplay = if (spotsRemaining > 0) spotsRemaining else 0
            if (spotsRemaining > 0) {
                fragment.mBinding.ivSeatsIcon.visibility = View.VISIBLE
                fragment.mBinding.textSpots.visibility = View.VISIBLE
                fragment.mBinding.textSpots.text =
                    String.format(fragment.resources.getString(R.string.spots_v), spotsDisplay.toString())
                fragment.mBinding.textSpotsTotal.text = String.format(
                    fragment.resources.getString(R.string.seats_available_v),
                    eventsEntity.maxSeats.toString()
                )
            } else {
                fragment.mBinding.ivSeatsIcon.visibility = View.VISIBLE
                fragment.mBinding.textSpots.text =
                    String.format(fragment.resources.getString(R.string.spots_v), spotsDisplay.toString())
                fragment.mBinding.textSpotsTotal.text = String.format(
                    fragment.resources.getString(R.string.seats_available_v),
                    eventsEntity.maxSeats.toString()
                )
                // Event is full: block registration for users not yet registered
                if (!eventsEntity.isUserRegistered) {
                    // Users already registered keep the button untouched, so they can still act on
                    // their registration.
                    fragment.mBinding.buttonRegisterNow.setEnable(false)
                    Timber.d("setEnable6::::  ")
                }
            }

        } else {
            // Hide the seat info when max seats is zero or negative
            fragment.mBinding.ivSeatsIcon.visibility = View.GONE
            fragment.mBinding.textSpots.visibility = View.GONE
            fragment.mBinding.textSpotsTotal.visibility = View.GONE
        }
    }
}
