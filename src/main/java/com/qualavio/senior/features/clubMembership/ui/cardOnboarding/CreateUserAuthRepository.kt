/*
 * Koin definition function that builds a new UserAuthRepository around the unqualified AuthApi
 * resolved from the scope, so an AuthApi definition must be registered as well.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateUserAuthRepository : (Scope, ParametersHolder) -> UserAuthRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UserAuthRepository {
        return UserAuthRepository(scope.get<AuthApi>(AuthApi::class, null, null))
    }
}
