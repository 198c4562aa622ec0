/*
 * Koin definition that builds CardOnboardingViewModel from the MembershipCardRepository and the
 * UserAuthRepository, in that constructor order. Each is resolved by type from the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardOnboardingViewModelDefinition : Function2<Scope, ParametersHolder, CardOnboardingViewModel> {
    /**
     * Both repositories are registered as single, so every view model made here gets the same two
     * instances.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): CardOnboardingViewModel = CardOnboardingViewModel(scope.get<MembershipCardRepository>(
        MembershipCardRepository::class, null, null), scope.get<UserAuthRepository>(UserAuthRepository::class, null, null))
}
