/*
 * Koin definition that builds a new CardOnboardingViewModel from a MembershipCardRepository and a
 * UserAuthRepository, both resolved from the calling scope, so each type needs its own definition
 * there.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardOnboardingViewModelProvider : (Scope, ParametersHolder) -> CardOnboardingViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardOnboardingViewModel =
        CardOnboardingViewModel(scope.get<MembershipCardRepository>(), scope.get<UserAuthRepository>())
}
