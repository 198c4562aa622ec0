/*
 * Koin definition that creates a UserAuthViewModel from three repositories resolved in the scope.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.UserAuthViewModel
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAuthViewModelDefinition : (Scope, ParametersHolder) -> UserAuthViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAuthViewModel {
        // UserAuthRepository, MembershipCurrentRepository and PlanRepository are resolved in this
        // order and passed positionally, so any missing registration fails resolution before the
        // view model is constructed.
        return UserAuthViewModel(
            scope.get<UserAuthRepository>(),
            scope.get<MembershipCurrentRepository>(),
            scope.get<PlanRepository>()
        )
    }
}
