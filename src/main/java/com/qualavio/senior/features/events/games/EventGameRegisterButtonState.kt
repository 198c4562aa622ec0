/*
 * Renders EventGameFragment's register button and seat indicators from one RegisterButtonState,
 * then wires the button's click handler. Each call first logs a JSON snapshot of the state to
 * Bugfender. It then sets the button label by login, registration, seat and club rules, and
 * enables or disables the button by registration-end or event-end time. Finally it shows the
 * seats, attendees and club card. The click handler captures this state, so a newer state only
 * takes effect when this function runs again and replaces the listener.
 */
package com.qualavio.senior.features.events.games

import android.view.View
import android.view.ViewGroup
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.utilities.EVENT_TYPE
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.px
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.setEnableOnly
import com.qualavio.senior.utilities.visible
import java.util.Date
import org.json.JSONObject
import timber.log.Timber

@Suppress("LongMethod", "CyclomaticComplexMethod")
internal suspend fun EventGameFragment.collectRegisterButtonState(state: EventsViewModel.RegisterButtonState) {
    val binding = mBinding
    Timber.d("collectLatest::::  $state")
    // The state fields are nested under "data" beside the screen name. Entity fields that are null
    // are left out, since JSONObject.put with a null value removes the key. activeCoins falls back
    // to 0.
    JSONObject().apply {
        put("screen","EventGameFragment")
        JSONObject().apply {
            put("isLogin", state.isLogin)
            put("isRegistered", state.isRegistered)
            put("eventIsKCC", state.eventIsKCC)
            put("membershipActive", state.membershipActive)
            put("cardActive", state.cardActive)
            put("start_time", state.eventsEntity?.start_time)
            put("end_time", state.eventsEntity?.end_time)
            put("registrationEnd", state.eventsEntity?.registrationEnd)
            put("activeCoins", UserUtils.getMeta()?.activeCoins ?: 0)
            put("reward", state.eventsEntity?.reward?._id)
            put("maxSeats", state.eventsEntity?.maxSeats)
        }.let { eventInfo->
            put("data", eventInfo)
        }
    }.let { log->
        AnalyticsHelper.bugfenderLog(log)
    }
    if (state.isLogin) {
        if (state.isRegistered) {
            // The online check reads the fragment's own eventsEntity, while joinEventInTime gets
            // state.eventsEntity. Registered users of any other event type get a disabled button
            // with the registered label.
            if (eventsEntity?.eventType.toString().contentEqualsIgnoreCase(EVENT_TYPE.ONLINE.toString())) {
                joinEventInTime(requireContext(), state.eventsEntity)
            } else {
                binding.buttonRegisterNow.isEnabled = false
                binding.buttonRegisterNow.text = getString(R.string.you_are_registered)
            }
        } else {

            // Seats count as full only when maxSeats is positive and free seats are zero or fewer.
            // For example, maxSeats 20 with 20 registered disables the button, while maxSeats 0
            // with 5 registered does not, because 0 is treated as unlimited.
            val totalSeats = state.eventsEntity?.maxSeats ?: 0
            val registeredSeats = state.eventsEntity?.registeredSeats ?:  0
            if (state.eventsEntity != null && state.eventsEntity.maxSeats > 0 && (totalSeats - registeredSeats) <= 0) {
                binding.buttonRegisterNow.isEnabled = false
                binding.buttonRegisterNow.text = binding.buttonRegisterNow.context.getString(R.string.all_seats_reserved)

            } else if (state.eventIsKCC && UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isFeatureEnabled(Features.REWARDS)) {
                if (state.membershipActive){
                    // A coinRequired of 1 gives the singular "coin"; any other count, including 0,
                    // gets "coins".
                    binding.buttonRegisterNow.text = if (state.coinRequired == 1) "Register now with ${state.coinRequired} coin" else "Register now with ${state.coinRequired} coins"
                } else{
                    binding.buttonRegisterNow.text = getString(R.string.join_qualavio_club_btn)
                }
            } else {
                binding.buttonRegisterNow.text = getString(R.string.register_now)
            }
        }
    } else {
        binding.buttonRegisterNow.text = getString(R.string.register_now)
    }

    if (state.isLogin) {
        state.eventsEntity?.let { eventsEntity ->
            if (UserUtils.isSeniorCitizen) {
                AnalyticsHelper.bugfenderLog("EventGameFragment", "Fetching event users")
                showUsersInEvent(eventsEntity)
            } else{
                binding.textSpotsTotal.text = getString(R.string.limited_seats)
                binding.textSpotsTotal.visible()
                binding.tvPeopleAttending.gone()
                binding.ivSeatsIcon.visible()
            }
            // Only unregistered users get this time check. registrationEndTime decides when it is
            // present, otherwise end_time does. Both are multiplied by 1000, so they are read as
            // seconds and compared with Date().time in milliseconds.
            if (!state.isRegistered) {
                if (eventsEntity.registrationEndTime != null) {
                    if ((eventsEntity.registrationEndTime?.times(1000) ?: 0L) < Date().time) {
                        binding.buttonRegisterNow.setEnable(false)
                        AnalyticsHelper.bugfenderLog("EventGameFragment", "Registration end time is not null && less than current time")
                    } else{
                        AnalyticsHelper.bugfenderLog("EventGameFragment", "Registration end time is not null & greater than current time")
                    }
                } else {
                    AnalyticsHelper.bugfenderLog("EventGameFragment", "Registration end time is null")
                    // A null end_time becomes 0, which is always in the past, so the button is
                    // disabled.
                    if ((eventsEntity.end_time?.times(1000) ?: 0L) < Date().time) {
                        binding.buttonRegisterNow.setEnable(false)
                        AnalyticsHelper.bugfenderLog("EventGameFragment", "End time < current time")
                    } else{
                        // The button is re-enabled only when seats are not full, so the
                        // all-seats-reserved disable set above is not undone. For example,
                        // maxSeats 10 with 10 registered stays disabled.
                        if (!(eventsEntity.maxSeats > 0 && (eventsEntity.maxSeats - (eventsEntity.registeredSeats ?: 0)) <= 0)) {
                            binding.buttonRegisterNow.setEnableOnly(true)
                        }
                        AnalyticsHelper.bugfenderLog("EventGameFragment", "End time > current time")
                    }
                }
            }
        }
    } else {
        binding.textSpotsTotal.text = getString(R.string.limited_seats)
        binding.textSpotsTotal.visible()
        binding.tvPeopleAttending.gone()
        binding.ivSeatsIcon.visible()
        binding.rvAttendees.gone()
    }


    // to show KCC EVENTS
    if (UserUtils.isFeatureEnabled(Features.CLUB) && state.eventIsKCC && state.eventsEntity != null) {
        setKCCEventsLive(state.eventsEntity)
    } else {
        binding.cvKccEvent.visibility = View.GONE
    }

    // For users who are not senior citizens, a positive maxSeats shows the limited-seats label
    // with adjusted margins. Otherwise the label and seat icon are hidden, overriding what the
    // login branch set.
    if(!UserUtils.isSeniorCitizen) {
        if (state.eventsEntity != null && state.eventsEntity.maxSeats > 0) {
            val layoutParams = binding.textSpotsTotal.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                4.px,
                18.px,
                0,
                0
            )
            binding.textSpotsTotal.layoutParams = layoutParams
            binding.textSpotsTotal.text = getString(R.string.limited_seats)
            binding.textSpotsTotal.visible()
            binding.ivSeatsIcon.visible()
        } else {
            binding.textSpotsTotal.gone()
            binding.ivSeatsIcon.gone()

        }
    }

    // The listener closes over this state. The join branch and both register branches dereference
    // state.eventsEntity with !!, so a logged-in tap needs it to be non-null. Club events check
    // UserUtils.isMembershipValid at click time, not state.membershipActive.
    binding.buttonRegisterNow.setOnClickListener {
        Timber.d("setOnClickListener::::  ")
        if (state.isLogin) {
            if (state.isRegistered) {
                goToZoomForJoiningEvent(state.eventsEntity!!, state.remainingMinutes)
                AnalyticsHelper.bugfenderLog("EventGameFragment", "buttonRegisterNow clicked. User is logged in & registered. Joining zoom event")
            }  else if (UserUtils.isFeatureEnabled(Features.CLUB) && state.eventIsKCC) {
                if (UserUtils.isMembershipValid) {
                    AnalyticsHelper.bugfenderLog("EventGameFragment", "Event is Qualavio Club & membership is valid")
                    registerInEvent(state.eventsEntity!!, true)
                } else {
                    AnalyticsHelper.bugfenderLog("EventGameFragment", "Event is Qualavio Club but membership is not active. opening club intro")
                    openClubIntro("event")
                }
            } else {
                AnalyticsHelper.bugfenderLog("EventGameFragment", "Event is not Qualavio Club")
                registerInEvent(state.eventsEntity!!, false)
            }
        } else {
            // SignInResultListener sets the clicked flag and reloads data only when sign-in
            // returns RESULT_OK.
            launchSignInFlow(SignInResultListener(this))
            AnalyticsHelper.bugfenderLog("EventGameFragment", "buttonRegisterNow clicked. User is not logged. Launching  sign in flow")
        }
    }
}
