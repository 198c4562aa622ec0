/*
 * Builds a ProfileViewModel for Koin from three repositories looked up in the calling scope.
 * UserAuthRepository and MembershipCurrentRepository are the same types MainViewModelDefinition
 * resolves, so whether the two view models share instances depends on how those types are
 * registered.
 */
package com.qualavio.senior.di.module

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.features.profile.ProfileViewModel
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition :
    Function2<Scope, ParametersHolder, ProfileViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ProfileViewModel {

        return ProfileViewModel(
            scope.get(clazz = UserAuthRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = MembershipCurrentRepository::class ,qualifier = null, parameters = null),
                scope.get(clazz = PlanRepository::class ,qualifier = null, parameters = null),
        )
    }
}
