/*
 * Publishes a new UI state for the event's register button, combining event facts passed in by the
 * caller with the current user's status read from UserUtils.
 */
package com.qualavio.senior.features.events.games

import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils

/**
 * userCoins is stored as coinRequired and the timer count as remainingMinutes; every field not set
 * here keeps its value from the current state.
 */
suspend fun EventsViewModel.emitRegisterButtonState(
    isUserRegistered: Boolean,
    isEventStart: Boolean,
    isKCCMember: Boolean,
    userCoins: Int,
    eventDetails: EventsEntity.EventEntityItem?,
    registerButtonTimerCountValue: Long
) {
    // The login, senior, membership and card flags are read fresh on every call rather than passed
    // in.
    _uiState.emit(
        uiState.value.copy(
            isLogin = UserUtils.isUserLoggedIn(),
            isSenior = UserUtils.isSeniorCitizen(),
            isRegistered = isUserRegistered,
            isEventStart = isEventStart,
            membershipActive = UserUtils.isMembershipValid(),
            cardActive = UserUtils.isUserHasCard(),
            eventIsKCC = isKCCMember,
            coinRequired = userCoins,
            eventsEntity = eventDetails,
            remainingMinutes = registerButtonTimerCountValue
        )
    )
}
