/*
 * Koin definition function that builds a CardOnboardingViewModel from two dependencies it resolves
 * in the calling scope. The parameters holder goes unused.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateCardOnboardingViewModel : (Scope, ParametersHolder) -> CardOnboardingViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CardOnboardingViewModel {
        // Both lookups pass no qualifier and no parameters. The scope must therefore hold an
        // unqualified MembershipCardRepository and UserAuthRepository, or Koin throws.
        return CardOnboardingViewModel(
            cardRepository = scope.get<MembershipCardRepository>(
                MembershipCardRepository::class,
                null,
                null
            ), userAuthRepository = scope.get<UserAuthRepository>(
                UserAuthRepository::class,
                null,
                null
            )
        )
    }
}
