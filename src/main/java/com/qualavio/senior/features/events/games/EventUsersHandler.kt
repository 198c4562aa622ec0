/*
 * Applies the attendee response for an event to the event game screen. It stores the rows on the
 * event entity, shows the attendee count and list, and logs the counts to Bugfender. It then works
 * out the remaining spots against maxSeats to fill the seat texts, and when no spots are left it
 * disables registration for users who are not yet registered.
 */
package com.qualavio.senior.features.events.games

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
    private val fragment: EventGameFragment
) : (EventsUsers?) -> Unit {

    override fun invoke(eventsUsers: EventsUsers?) {
        // Changes the entity that was passed in, so other holders of the same item see these rows;
        // a null response clears them.
        eventsEntity.membersRegistered = eventsUsers?.rows
        // A null response or a null total counts as zero attendees.
        val totalPeopleAttending = eventsUsers?.total?.toInt() ?: 0

        // Any count other than zero is shown as the number followed by the person-attending
        // string; zero gets its own string.
        fragment.mBinding.tvPeopleAttending.text = when {
            totalPeopleAttending > 1 -> "$totalPeopleAttending ${fragment.getString(R.string.person_attending)}"
            totalPeopleAttending == 0 -> fragment.getString(R.string.zero_people_attending)
            else -> "$totalPeopleAttending ${fragment.getString(R.string.person_attending)}"
        }

        // The list receives null rows when the response was null.
        fragment.initRecyclerView(eventsUsers?.rows)
        Timber.d("maxSeats::::  " + eventsEntity.maxSeats)

        val message = JSONObject().apply {
            put("screen", "EventGameFragment")
            put("message", "Event user API success response")
            put("maxSeats", eventsEntity.maxSeats)
            put("peopleAttendingCount", totalPeopleAttending)
        }

        AnalyticsHelper.bugfenderLog(message)

        // Seat info is shown only when maxSeats is positive; zero or a negative value hides the
        // icon and both seat texts.
        if (eventsEntity.maxSeats > 0 &&
            eventsEntity.maxSeats >= 0
        ) {
            // Registered seats fall back to the attendee total when the event doesn't report them
            val spotsAvailable = eventsEntity.maxSeats - (eventsEntity.registeredSeats?.toLong()
                ?: eventsUsers?.total
                ?: 0L)

            AnalyticsHelper.bugfenderLog("EventGameFragment", "Spots available $spotsAvailable")

            // Negative results display as 0, so the -2 above appears as zero spots.
            val spots = if (spotsAvailable > 0L) spotsAvailable else 0L

            if (spotsAvailable > 0L) {
                fragment.mBinding.ivSeatsIcon.visibility = View.VISIBLE
                fragment.mBinding.textSpots.visibility = View.VISIBLE
                fragment.mBinding.textSpots.text =
                    String.format(
                        fragment.resources.getString(R.string.spots_v),
                        spots.toString()
                    )
                fragment.mBinding.textSpotsTotal.text = String.format(
                    fragment.resources.getString(R.string.seats_available_v),
                    eventsEntity.maxSeats.toString()
                )
            } else {
                fragment.mBinding.ivSeatsIcon.visibility = View.VISIBLE
                fragment.mBinding.textSpots.visibility = View.VISIBLE
                fragment.mBinding.textSpots.text =
                    String.format(
                        fragment.resources.getString(R.string.spots_v),
                        spots.toString()
                    )
                fragment.mBinding.textSpotsTotal.text = String.format(
                    fragment.resources.getString(R.string.seats_available_v),
                    eventsEntity.maxSeats.toString()
                )
                // When the event is full, a user who is already registered keeps the button as it
                // was.
                if (!eventsEntity.isUserRegistered) {
                    fragment.mBinding.buttonRegisterNow.setEnable(false)
                    Timber.d("setEnable6::::  ")
                }
            }
        } else {
            fragment.mBinding.ivSeatsIcon.visibility = View.GONE
            fragment.mBinding.textSpots.visibility = View.GONE
            fragment.mBinding.textSpotsTotal.visibility = View.GONE

        }
    }
}
