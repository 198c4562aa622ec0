/*
 * Turns an EventsViewModel.RegisterButtonState into the register button's text, enabled state and
 * click action, along with the seat and club-card views on the fragment's binding. Each call first
 * logs the state. It then runs these passes in order: button text, seat display with the
 * registration-window check, the club card, a final seat-label pass for users who are not senior
 * citizens, and a new click listener. Later passes can overwrite views that earlier passes set, so
 * the order of the blocks matters. Actions are handed to EventSessionFragment methods.
 */
package com.qualavio.senior.features.events.session

import android.view.View
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.gone
import com.qualavio.senior.utilities.setEnable
import com.qualavio.senior.utilities.setEnableOnly
import com.qualavio.senior.utilities.visible
import java.util.Date
import org.json.JSONObject
import timber.log.Timber

class RegisterButtonStateCollector(
    private val fragment: EventSessionFragment
) {
    fun collect(state: EventsViewModel.RegisterButtonState) {
        val binding = fragment.mBinding
        Timber.d("collectLatest::::  $state")

        // Analytics helper
        AnalyticsHelper.bugfenderLog(
            JSONObject().apply {
                put("screen", "EventSessionFragment")
                put("data", JSONObject().apply {
                    put("isLogin", state.isLogin)
                    put("isRegistered", state.isRegistered)
                    put("eventIsKCC", state.eventIsKCC)
                    put("membershipActive", state.membershipActive)
                    put("cardActive", state.cardActive)
                    put("start_time", state.eventsEntity?.start_time)
                    put("end_time", state.eventsEntity?.end_time)
                    put("registrationEnd", state.eventsEntity?.registrationEnd)
                    // When UserUtils.getMeta() returns null, 0 is logged as activeCoins.
                    put("activeCoins", UserUtils.getMeta()?.activeCoins ?: 0)
                    put("reward", state.eventsEntity?.reward?._id)
                    put("maxSeats", state.eventsEntity?.maxSeats)
                })
            }
        )

        // Handle button state and text
        if (state.isLogin) {
            if (state.isRegistered) {
                val event = state.eventsEntity
                // A registered event counts as a contest only if its tags contain "event-contest".
                // Otherwise, including when the event is null, joinEventInTime handles it.
                if (event != null && !event.tags.isNullOrEmpty() && event.tags?.contains("event-contest") == true) {
                    fragment.contestButton(event)
                } else {
                    fragment.joinEventInTime(fragment.requireContext(), event)
                }
            } else {
                // Check if all seats are reserved
                val maxSeats = state.eventsEntity?.maxSeats ?: 0
                val registeredSeats = state.eventsEntity?.registeredSeats ?: 0
                // maxSeats of 0 or null means seats are unlimited, so the button never shows
                // all_seats_reserved. Example: maxSeats 20 with 20 registered gives 0, so the
                // button is disabled and the label changes.
                if ((state.eventsEntity?.maxSeats ?: 0) > 0 && maxSeats - registeredSeats <= 0) {
                    binding.buttonRegisterNow.apply {
                        isEnabled = false
                        text = context.getString(R.string.all_seats_reserved)
                    }
                } else if (state.eventIsKCC && UserUtils.isFeatureEnabled(Features.CLUB) && UserUtils.isFeatureEnabled(
                        Features.REWARDS
                    )
                ) {
                    if (state.membershipActive) {
                        // Only exactly 1 coin takes the singular "coin". Any other value,
                        // including 0, reads "coins".
                        binding.buttonRegisterNow.text = if (state.coinRequired == 1) {
                            "Register now with ${state.coinRequired} coin"
                        } else {
                            "Register now with ${state.coinRequired} coins"
                        }
                    } else {
                        binding.buttonRegisterNow.text =
                            fragment.getString(R.string.join_qualavio_club_btn)
                    }
                } else {
                    binding.buttonRegisterNow.text = fragment.getString(R.string.register_now)
                }
            }
        } else {
            // Logged-out users always see register_now, and a click starts the sign-in flow.
            binding.buttonRegisterNow.text = fragment.getString(R.string.register_now)
        }

        // Handle seats display
        if (state.isLogin) {
            // A null event skips both the seat display and the registration-window checks.
            state.eventsEntity?.let { event ->
                if (UserUtils.isSeniorCitizen()) {
                    AnalyticsHelper.bugfenderLog("EventSessionFragment", "Fetching event users")
                    fragment.showUsersInEvent(event)
                } else {
                    binding.textSpotsTotal.text = fragment.getString(R.string.limited_seats)
                    binding.textSpotsTotal.visible()
                    binding.tvPeopleAttending.gone()
                    binding.ivSeatsIcon.visible()
                }

                // Handle registration end logic
                if (!state.isRegistered) {
                    val registrationEndTime = event.registrationEndTime
                    val currentTime = Date().time
                    if (registrationEndTime != null) {
                        // registrationEndTime is in seconds, so it is multiplied by 1000 to
                        // compare with Date().time in milliseconds. For example, 1700000000
                        // becomes 1700000000000 ms.
                        if (registrationEndTime * 1000 < currentTime) {
                            binding.buttonRegisterNow.setEnable(false)
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "Registration end time is not null && less than current time"
                            )
                        } else {
                            // The button is enabled when seats are unlimited (maxSeats is 0 or
                            // less) or at least one seat is free. Example: maxSeats 10 with 9
                            // registered leaves 1, so it is enabled.
                            binding.buttonRegisterNow.setEnableOnly(
                                (event.maxSeats ?: 0) <= 0 || (event.maxSeats ?: 0) - (event.registeredSeats ?: 0) > 0
                            )
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "Registration end time is not null & greater than current time"
                            )
                        }
                    } else {
                        AnalyticsHelper.bugfenderLog(
                            "EventSessionFragment",
                            "Registration end time is null"
                        )
                        // With no registration end, the event's end_time in seconds is the cutoff.
                        // A null end_time becomes 0, which is always before now, so the button is
                        // disabled.
                        val endTime = (event.end_time ?: 0L) * 1000
                        if (endTime < currentTime) {
                            binding.buttonRegisterNow.setEnable(false)
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "End time < current time"
                            )
                        } else {
                            binding.buttonRegisterNow.setEnableOnly(
                                (event.maxSeats ?: 0) <= 0 || (event.maxSeats ?: 0) - (event.registeredSeats ?: 0) > 0
                            )
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "End time > current time"
                            )
                        }
                    }
                }
            }
        } else {
            binding.textSpotsTotal.text = fragment.getString(R.string.limited_seats)
            binding.textSpotsTotal.visible()
            binding.tvPeopleAttending.gone()
            binding.ivSeatsIcon.visible()
            // The attendee list is hidden only in the logged-out path.
            binding.rvAttendees.gone()
        }

        // Handle KCC event visibility
        if (UserUtils.isFeatureEnabled(Features.CLUB) && state.eventIsKCC && state.eventsEntity != null) {
            fragment.setKCCEventsLive(state.eventsEntity)
        } else {
            binding.cvKccEvent.visibility = View.GONE
        }

        // Final seats display logic
        if (!UserUtils.isSeniorCitizen()) {
            if ((state.eventsEntity?.maxSeats ?: 0) > 0) {
                binding.textSpotsTotal.text = fragment.getString(R.string.limited_seats)
                binding.textSpotsTotal.visible()
                binding.ivSeatsIcon.visible()
            } else {
                binding.textSpotsTotal.gone()
                binding.ivSeatsIcon.gone()
            }
        }

        // Set click listener for buttonRegisterNow
        binding.buttonRegisterNow.setOnClickListener {
            Timber.d("setOnClickListener::::  ")
            if (state.isLogin) {
                if (state.isRegistered) {
                    // When logged in, eventsEntity is expected to be non-null here, because !!
                    // throws otherwise.
                    fragment.goToZoomForJoiningEvent(state.eventsEntity!!, state.remainingMinutes)
                    AnalyticsHelper.bugfenderLog(
                        "EventSessionFragment",
                        "buttonRegisterNow clicked. User is logged in & registered. Joining zoom event"
                    )
                } else {
                    AnalyticsHelper.bugfenderLog(
                        "EventSessionFragment",
                        "buttonRegisterNow clicked. User is logged in but not registered"
                    )
                    if (UserUtils.isFeatureEnabled(Features.CLUB) && state.eventIsKCC) {
                        // At click time, membership is checked again through
                        // UserUtils.isMembershipValid, not through state.membershipActive, which
                        // only chose the label.
                        if (UserUtils.isMembershipValid()) {
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "Event is Qualavio Club & membership is valid"
                            )
                            // The second argument is true for a club registration and false for
                            // the ordinary path below.
                            fragment.registerInEvent(state.eventsEntity!!, true)
                        } else {
                            AnalyticsHelper.bugfenderLog(
                                "EventSessionFragment",
                                "Event is Qualavio Club but membership is not active. opening club intro"
                            )
                            fragment.openClubIntro("event")
                        }
                    } else {
                        AnalyticsHelper.bugfenderLog(
                            "EventSessionFragment",
                            "Event is not Qualavio Club"
                        )
                        fragment.registerInEvent(state.eventsEntity!!, false)
                    }
                }
            } else {
                // On a successful sign-in, RegisterSignInResultCallback sets the fragment's click
                // flag and reloads the data.
                fragment.launchSignInFlow(RegisterSignInResultCallback(fragment))
                AnalyticsHelper.bugfenderLog(
                    "EventSessionFragment",
                    "buttonRegisterNow clicked. User is not logged. Launching  sign in flow"
                )
            }
        }
    }
}
