package com.qualavio.senior.features.events.games

import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils

/**
 * Rebuilds the register-button state from the current uiState. Login, age, membership and card
 * flags are read from UserUtils at emit time, so callers pass only event-specific values.
 */
suspend fun EventsViewModel.emitRegisterButtonState(
    isUserRegistered: Boolean,
    isEventStart: Boolean,
    isKCCMember: Boolean,
    userCoins: Int,
    eventDetails: EventsEntity.EventEntityItem,
    registerButtonTimerCountValue: Long
) {
    _uiState.emit(
        uiState.value.copy(
            isUserLoggedIn = UserUtils.isUserLoggedIn(),
            isUser65Plus = UserUtils.isSeniorCitizen(),
            isUserRegistered = isUserRegistered,
            isEventStart = isEventStart,
            isMemberShipValid = UserUtils.isMembershipValid(),
            isCardRegistered = UserUtils.isUserHasCard(),
            isKCCMember = isKCCMember,
            userCoins = userCoins,
            eventDetails = eventDetails,
            registerButtonTimerCountValue = registerButtonTimerCountValue
        )
    )
}
