/*
 * Koin definition that builds a UserAuthRepository around an AuthApi resolved from the calling
 * scope, which AuthApiProvider supplies in the preview module.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAuthRepositoryProvider : (Scope, ParametersHolder) -> UserAuthRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserAuthRepository =
        UserAuthRepository(scope.get<AuthApi>())
}
