/*
 * Builds the next event session UI state by copying the view model's current state and replacing
 * the registration fields with the passed values. The login, senior, membership and card flags are
 * read fresh from UserUtils on each call.
 */
package com.qualavio.senior.features.events.session

import com.qualavio.senior.features.events.EventsViewModel
import com.qualavio.senior.features.events.data.EventsEntity
import com.qualavio.senior.utilities.UserUtils

internal suspend fun emitRegisterButtonState(
    viewModel: EventsViewModel,
    alreadyRegistered: Boolean,
    eventStart: Boolean,
    isEventKCC: Boolean,
    coinReq: Int,
    eventData: EventsEntity.EventEntityItem?,
    eventRemainTimeMin: Long
) {
    // Copying uiState.value keeps every field not listed here. Because emit is suspending, callers
    // must run this inside a coroutine.
    viewModel._uiState.emit(
        value = viewModel.uiState.value.copy(
            isLogin = UserUtils.isUserLoggedIn(),
            isSenior = UserUtils.isSeniorCitizen(),
            isRegistered = alreadyRegistered,
            isEventStart = eventStart,
            membershipActive = UserUtils.isMembershipValid(),
            cardActive = UserUtils.isUserHasCard(),
            eventIsKCC = isEventKCC,
            coinRequired = coinReq,
            eventsEntity = eventData,
            remainingMinutes = eventRemainTimeMin
        )
    )
}
