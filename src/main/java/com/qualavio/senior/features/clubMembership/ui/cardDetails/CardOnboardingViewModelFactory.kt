/*
 * Koin factory function that creates a CardOnboardingViewModel from the membership-card and
 * user-auth repositories found in the given scope; the parameters holder is unused.
 */
package com.qualavio.senior.features.clubMembership.ui.cardDetails

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.MembershipCardRepository
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.CardOnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardOnboardingViewModelFactory : (Scope, ParametersHolder) -> CardOnboardingViewModel {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CardOnboardingViewModel {
        // Both repositories are resolved from the Koin scope on every call, and Koin's get throws
        // if either has no definition there.
        return CardOnboardingViewModel(
            scope.get(MembershipCardRepository::class),
            scope.get(UserAuthRepository::class)
        )
    }
}
